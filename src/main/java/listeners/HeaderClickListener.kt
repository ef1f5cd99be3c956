/*
 * Serves the lite ranking page's header and list controls from one class, choosing the action by
 * the kind fixed at construction and acting on the fragment's own fields and binding.
 */
package listeners

import android.view.View
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherBaseFragment
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM
import com.github.gzuliyujiang.wheelpicker.OptionPicker

/**
 * Clicks of the lite ranking page: 0 back to top, 1 and 2 the city picker, 3 flips the sort
 * order, 4 the station type picker.
 */
class HeaderClickListener(val fragment: LiveWeatherBaseFragment<*, *>, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.binding.rvRank.scrollToPosition(0)
                // scrolledY is zeroed along with the jump so it matches the new position, and the
                // go-top button is hidden.
                fragment.scrolledY = 0
                fragment.binding.goTopView.visibility = View.GONE
            }

            1, 2 -> fragment.showCityPicker()

            3 -> {
                // The flag flips first, so the re-sort below reads the new order; it reuses the
                // current result list and the host's chosen area, with no new request.
                fragment.areaAsc = !fragment.areaAsc
                @Suppress("UNCHECKED_CAST")
                val data = (fragment.viewModel as LiveWeatherBaseVM<*>).resultLiveData.value as MutableList<Nothing>?
                (fragment as LiveWeatherBaseFragment<*, Nothing>).filterAndSort(
                    (fragment.parentFragment as LiveWeatherFragment).elementValue, data
                )
            }

            else -> OptionPicker(fragment.activity).apply {
                titleView.text = "站点类型"
                okView.text = "确认"
                setData(fragment.stationList)
                setOnOptionPickedListener(SelectionHelper(fragment, 1))
            }.show()
        }
    }
}
