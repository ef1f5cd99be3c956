package app.traffic

import android.view.View
import android.widget.TextView
import cn.com.cynovo.qinghaimeteor.databinding.TrafficFragmentBinding
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment
import com.amap.api.services.core.LatLonPoint

class TrafficClickListener(
    val fragment: TrafficFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kind selects the action: 0 back, 1 start, 2 end, 3 swap, anything else reset.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> onBack()
            1 -> onStart(view)
            2 -> onEnd(view)
            3 -> onSwap()
            else -> onReset()
        }
    }

    private fun onBack() {
        fragment.parentFragmentManager.popBackStack()
    }

    private fun onStart(view: View) {
        // Records which field the search panel result should fill.
        fragment.currentInputView = view as TextView
        (fragment.binding as TrafficFragmentBinding).searchPanel.show(true)
    }

    private fun onEnd(view: View) {
        fragment.currentInputView = view as TextView
        (fragment.binding as TrafficFragmentBinding).searchPanel.show(true)
    }

    // Swaps start and end locations, then searches the route again.
    private fun onSwap() {
        val binding = fragment.binding as TrafficFragmentBinding
        // Swapping only happens when both fields already hold a picked point.
        if (binding.startInput.tag != null && binding.endInput.tag != null) {
            val startText = binding.startInput.text.toString().trim { it <= ' ' }
            val endText = binding.endInput.text.toString().trim { it <= ' ' }
            // Keeps the start point before its tag is overwritten by the end tag.
            val startPoint = binding.startInput.tag as LatLonPoint
            binding.startInput.tag = binding.endInput.tag
            binding.endInput.tag = startPoint
            binding.startInput.text = endText
            binding.endInput.text = startText
            val start = binding.startInput.tag
            val end = binding.endInput.tag
            // Both tags were checked non-null above, so the route search runs after every swap.
            if (start != null && end != null) {
                fragment.searchRoute(start, end)
            }
        }
    }

    private fun onReset() {
        val binding = fragment.binding as TrafficFragmentBinding
        // Clearing tags as well as text makes swap do nothing until both points are chosen again.
        binding.startInput.text = ""
        binding.startInput.tag = null
        binding.endInput.text = ""
        binding.endInput.tag = null
        // Removes every drawn section from the map.
        fragment.routeSections.forEach { it.removeFromMap() }
    }
}
