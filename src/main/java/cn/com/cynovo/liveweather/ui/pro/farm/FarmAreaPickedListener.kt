/*
 * Reacts to a pick in the farm area picker by storing the picked index and area name on the farm
 * fragment. It then shows that name, shares it with the parent LiveWeatherFragment, and re-filters
 * the cached ranking for that area.
 */
package cn.com.cynovo.liveweather.ui.pro.farm

import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/** Area picker of the farm ranking pages (kind 1 of the merged app.ui.dispatch.FragmentDispatcher). */
class FarmAreaPickedListener(val target: FarmBaseFragment) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {
        target as FarmBaseFragment
        // pageIndex is written before the areas lookup, so an out-of-range position leaves it
        // changed even though the lookup then throws.
        target.pageIndex = position
        // position must be a valid index into areas, otherwise this throws before any
        // label or filter is updated.
        target.areaName = target.areas[position]
        target.setAreaLabel(target.areaName)
        (target.parentFragment as cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment).regionName =
            target.areaName
        // Filtering uses the latest cached result; if nothing has loaded yet, the value
        // passed is null.
        target.filterAndShow(
            target.areaName,
            (target.viewModel as LiveWeatherBaseVM<*>).resultLiveData.value as MutableList<cn.com.cynovo.liveweather.bean.LiveRankComparable>?

        )
    }
}
