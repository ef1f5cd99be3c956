/*
 * Finds the view at position 0 in the fragment's ivRealWeather list and selects it through
 * selectItem. If the list has no layout manager, or that position has no view yet, it does
 * nothing.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Selects the first tab once the tab list is laid out (kinds 15 to 18 of the merged androidx.activity.a_2). */
class FirstTabSelectRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        (target as BaseFcstWeatherFragment).let { f ->
            tabView(f.binding.ivRealWeather, 0)?.let { f.selectItem(it) }
        }
    }

    private fun tabView(list: RecyclerView, position: Int): View? =
        list.layoutManager?.findViewByPosition(position)
}
