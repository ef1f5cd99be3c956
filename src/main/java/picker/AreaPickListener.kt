/*
 * Handles a pick in the nowcasting city wheel: it records the index, shows the name and refilters
 * the map polygons.
 */
package picker

import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/** City picker of the nowcasting screen: the first entry (the whole province) shows every county. */
class AreaPickListener(val fragment: ImpendingFragment) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {
        fragment.areaIndex = position
        fragment.binding.tvArea.text = fragment.areas[position]
        // The name is read from areas at the same position, so areas must match the picker's
        // options.
        fragment.filterPolygons(if (position == 0) "" else fragment.areas[position])
    }
}
