/*
 * When run, scrolls the RadarPageFourFragment's list smoothly to the position that the tab click
 * listener stored in selectedIndex.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro

/** Scrolls the list to the selected item (kind 21 of the merged androidx.activity.a_2). */
class SelectedScrollRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        (target as RadarPageFourFragment).let { f ->
            f.binding.recyclerView.smoothScrollToPosition(f.selectedIndex)
        }
    }
}
