package liveweather.listeners

import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.liveweather.databinding.LiveweatherFragmentBinding
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/** Type picker of the live-weather page (kind 0 of the merged app.ui.dispatch.FragmentDispatcher's onOptionPicked). */
class TypePickedListener(val target: BaseFragment<*, *>) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {
        // Each branch casts target to the page type its kind implies; a kind that does not
        // match the fragment throws ClassCastException at this cast.
        target as LiveWeatherFragment
        target.currentTypeIndex = position

        (target.binding as LiveweatherFragmentBinding).tvType.text = target.typeNames[position]

        // Position 1 is the only type that switches to dataType 1 with mode 4; every other
        // index falls back to dataType 0 with mode 1.
        if (position == 1) {
            target.dataType = 1
            target.mode = 4
        } else {
            target.dataType = 0
            target.mode = 1
        }

        // dataType was assigned on both branches just above, so the non-null assertion
        // cannot fail here; mode is not passed and is only left on the fragment.
        target.requestData(target.dataType!!, 0)

    }
}
