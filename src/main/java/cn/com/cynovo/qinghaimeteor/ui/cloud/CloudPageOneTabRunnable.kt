/*
 * Applies the selected style to the first cloud page's current tab once its list is laid out. If
 * the layout manager is missing or the tab view is not laid out, nothing happens.
 */
package cn.com.cynovo.qinghaimeteor.ui.cloud

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Styles the current tab once the list is laid out (kind 13 of the merged androidx.activity.a_2). */
class CloudPageOneTabRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        // once laid out, the current tab's view takes the selected style
        (target as CloudPageOneFragment).let { f ->
            tabView(f.binding.recyclerView, f.currentIndex)?.let { f.bindTabViews(it) }
        }
    }

    private fun tabView(list: RecyclerView, position: Int): View? =
        list.layoutManager?.findViewByPosition(position)
}
