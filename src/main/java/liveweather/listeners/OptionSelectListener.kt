/*
 * Handles a pick from the OptionPicker dialogs opened by ClickListenerHelper, with kind matching
 * the dialog. Kind 0 stores the chosen city and shows its ranking, while any other kind switches
 * the station-group tab and resets the fragment. Each choice is also copied onto the parent
 * LiveWeatherFragment, and the cast fails if the parent is not that type.
 */
package liveweather.listeners

import cn.com.cynovo.liveweather.bean.LiveRankComparable
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment

class OptionSelectListener(
    val fragment: LiveWeatherBaseFragment<*, *>,
    val kind: Int
) : com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {
        when (kind) {
            0 -> {
                // 选择城市
                fragment.selectedCityIndex = position
                // position indexes cityList directly, so it must come from a picker fed that same
                // list.
                fragment.regionName = fragment.cityList[position]
                fragment.binding.tvAreaRank.text = fragment.regionName
                (fragment.parentFragment as LiveWeatherFragment).regionName =
                    fragment.regionName
                fragment.sortAndShow(
                    fragment.regionName,
                    fragment.viewModel.resultLiveData.value as MutableList<LiveRankComparable>?
                )
            }

            else -> {
                // 组合站选择
                fragment.selectedTabIndex = position
                // Maps the picker position to a rankType one greater, so position 2 gives 3. Any
                // other position falls back to 1.
                fragment.rankType = when (position) {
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
                fragment.updateTabLabel(fragment.rankType)
                (fragment.parentFragment as LiveWeatherFragment).rankType =
                    fragment.rankType

                fragment.setExpanded(false)
                fragment.onReset()
            }
        }
    }
}
