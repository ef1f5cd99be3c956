/*
 * Applies a station type choice to the professional live-weather host and passes it to the host's
 * visible child page, which reloads at once.
 */
package liveweather.listeners

import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/** Combined-station picker of the professional live-weather page (kind 0 of the merged FragmentDispatcher.onOptionPicked). */
class TypePickedListener(val target: BaseFragment<*, *>) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {
        // Each branch casts target to the page type its kind implies; a kind that does not
        // match the fragment throws ClassCastException at this cast.
        target as LiveWeatherFragment
        // selectedStation keeps the raw 0-based position as the picker reports it.
        target.selectedStation = position
        // Position i of stationOptions is station type i + 1.
        target.rankType = position + 1

        // The shown page reloads now; the others re-read rankType when they become visible.
        val page = target.childFragmentManager.fragments
            .firstOrNull { it.userVisibleHint && it is LiveWeatherBaseFragment<*, *> } as LiveWeatherBaseFragment<*, *>?
        if (page != null) {
            // The page's own rankType is updated before its tab label and its request; if no
            // visible child is a LiveWeatherBaseFragment, nothing reloads here.
            page.rankType = target.rankType
            page.updateTabLabel(page.rankType)
            page.requestData()
        }

    }
}
