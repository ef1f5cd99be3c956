/*
 * Runnable carrying an index and a kind. On run, kind 1 sets the impending fragment's time axis to
 * that index, and any other kind does nothing.
 */
package androidx.core.content.res

import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment

/** A task posted with an index; kind 1 moves the impending screen's timeline to that index. */
class IndexedRunnable(@JvmField val index: Int, @JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (target as ImpendingFragment).binding.timeAxis.setProgressIndex(index)
        }
    }
}
