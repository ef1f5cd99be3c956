/*
 * Handles clicks on the traffic screen, with kind choosing the action: go back, pick the start or
 * end field, swap the endpoints, or clear the route. The start field is textView15 and the end
 * field is textView17. Each field keeps its label in text and its LatLonPoint in tag, and the swap
 * and reset actions always change both together.
 */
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

    override fun onClick(view: View) {
        // Kinds 0 to 3 map to fixed actions, and every other value resets.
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
        // Records which field was clicked before the search view opens; a view that is not a
        // TextView throws here.
        fragment.currentInputView = view as TextView
        (fragment.binding as TrafficFragmentBinding).searchView.showSearch(true)
    }

    private fun onEnd(view: View) {
        fragment.currentInputView = view as TextView
        (fragment.binding as TrafficFragmentBinding).searchView.showSearch(true)
    }

    // Swaps start and end locations, then searches the route again.
    private fun onSwap() {
        val binding = fragment.binding as TrafficFragmentBinding
        // A swap needs both endpoints chosen; if either tag is null, nothing happens.
        if (binding.textView15.tag != null && binding.textView17.tag != null) {
            val startText = binding.textView15.text.toString().trim { it <= ' ' }
            val endText = binding.textView17.text.toString().trim { it <= ' ' }
            val startPoint = binding.textView15.tag as LatLonPoint
            binding.textView15.tag = binding.textView17.tag
            binding.textView17.tag = startPoint
            binding.textView15.text = endText
            binding.textView17.text = startText
            // The tags are read again after the exchange, so the search uses the new order: start
            // is the old end and end is the old start.
            val start = binding.textView15.tag
            val end = binding.textView17.tag
            if (start != null && end != null) {
                fragment.searchRoute(start, end)
            }
        }
    }

    private fun onReset() {
        val binding = fragment.binding as TrafficFragmentBinding
        binding.textView15.text = ""
        binding.textView15.tag = null
        binding.textView17.text = ""
        binding.textView17.tag = null
        // Clears both fields and removes every drawn route section from the map.
        fragment.routeSections.forEach { it.removeFromMap() }
    }
}
