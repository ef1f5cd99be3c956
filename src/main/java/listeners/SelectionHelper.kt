/*
 * Applies a wheel picker choice to the lite ranking page: the position indexes the fragment's
 * parallel lists, and onSelectionChanged runs after either branch.
 */
package listeners

import cn.com.cynovo.liveweather.ui.lite.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/**
 * The lite ranking page's picker result: kind 0 a city (filters the list and reloads the area's
 * image), any other kind a station type (position 0, 1, 2 is type 1, 2, 3).
 */
class SelectionHelper(val fragment: LiveWeatherBaseFragment<*, *>, val kind: Int) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {
        if (kind == 0) {
            fragment.positionC = position
            // cityList and cacheList line up by index: position 2 takes the name at cityList[2]
            // and the area code at cacheList[2].
            fragment.countyName = fragment.cityList[position] as String
            fragment.areaCode = fragment.cacheList[position] as String
            fragment.setTitleText(fragment.countyName)
            // The host keeps the choice, so the other element pages take it when they show.
            (fragment.parentFragment as LiveWeatherFragment).apply {
                elementKey = fragment.countyName
                elementValue = fragment.areaCode
            }
            // The cached result list is filtered again by the new area code; no fresh request is
            // made here.
            @Suppress("UNCHECKED_CAST")
            val data = (fragment.viewModel as LiveWeatherBaseVM<*>).resultLiveData.value as MutableList<Nothing>?
            (fragment as LiveWeatherBaseFragment<*, Nothing>).filterAndSort(fragment.areaCode, data)
        } else {
            // The +1 is needed because type numbers start at 1 while picker positions start at 0.
            fragment.typeIndex = position + 1
            fragment.setTypeText(fragment.typeIndex)
        }
        fragment.onSelectionChanged()
    }
}
