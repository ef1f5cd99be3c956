package liveweather.listeners

import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment

/**
 * Receives the picker's chosen position; kind 0 means a city, any other kind a station type.
 */
class OptionSelectListener(
    val fragment: LiveWeatherBaseFragment,
    val kind: Int
) : com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {
        when (kind) {
            0 -> {
                // 选择城市
                fragment.selectedCityIndex = position
                // position indexes cityList, the same list the picker was filled with.
                fragment.selectedRegionName = fragment.cityList[position]
                fragment.binding.tvCity.text = fragment.selectedRegionName
                (fragment.parentFragment as LiveWeatherFragment).regionName =
                    fragment.selectedRegionName
                fragment.loadData(
                    fragment.selectedRegionName,
                    fragment.viewModel.resultLiveData.value
                )
            }

            else -> {
                // 组合站选择
                fragment.selectedTabIndex = position
                // Positions 0, 1 and 2 map to report 1, 2 and 3; any other position falls back to
                // 1.
                fragment.selectReport = when (position) {
                    0 -> {
                        1
                    }

                    1 -> {
                        2
                    }

                    2 -> {
                        3
                    }

                    else -> {
                        1
                    }
                }
                // The parent fragment is given the same report value as this fragment.
                fragment.updateTab(fragment.selectReport)
                (fragment.parentFragment as LiveWeatherFragment).rankType =
                    fragment.selectReport

                fragment.setRefreshing(false)
                fragment.onSelectionChanged()
            }
        }
    }
}
