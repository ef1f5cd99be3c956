package cn.com.cynovo.liveweather.ui.pro.farm

import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/**
 * Picks the area of a farm ranking page and filters the cached result by it.
 */
class AreaPickedListener(val target: FarmBaseFragment) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, item: Any?) {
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
