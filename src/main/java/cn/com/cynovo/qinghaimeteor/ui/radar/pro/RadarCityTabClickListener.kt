/*
 * Handles taps on the city tab list of RadarPageFourFragment. secondary holds the fragment and
 * primary the tab adapter, and both are cast again on every click.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro

import android.view.View
import cn.com.cynovo.common_base.CommonScrollableTabSelectAdapter
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageFourBinding
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** City tab clicks of the single-station radar page (kind 4 of the merged rx.AppManager). */
class RadarCityTabClickListener(val secondary: Any?, val primary: Any?) : OnItemClickListener {
  /**
   * Tapping the already selected tab only records the position. Any other tab scrolls, selects,
   * loads the city's frames and stops the running playback.
   */
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val fragment = this.secondary as RadarPageFourFragment
    // The index is stored before the comparison, so a tap on the current tab also refreshes it.
    // SelectedScrollRunnable later scrolls back to this value.
    fragment.selectedIndex = position
    if (position != (this.primary as CommonScrollableTabSelectAdapter).selectedPosition) {
      (fragment.binding as RadarFragmentPageFourBinding).recyclerView.smoothScrollToPosition(position)
      (this.primary as CommonScrollableTabSelectAdapter).selectPosition(position)
      fragment.loadCity(position)
      val control: ImagePlayControl = fragment.radarHelper
      // Playback is stopped after the new city has been requested, so the previous city's frames
      // stop running.
      control.stop()
    }
  }
}
