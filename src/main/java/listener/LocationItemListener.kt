/*
 * Maps a tap on the saved-locations list to the fragment; position indexes the list given at
 * construction, so that must be the list the adapter shows.
 */
package listener

import androidx.recyclerview.widget.RecyclerView
import cn.com.cynovo.qinghaimeteor.adapter.main.LocationsAdapter
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment

/** Taps on the saved locations: a tap hands that place back to the page that asked. */
class LocationItemListener(val fragment: LocationsFragment, val list: List<LocationPrev>) :
    LocationsAdapter.ItemClickListener {

    override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
        // The false flag is passed as is; its meaning lies in finishWithLocation.
        fragment.finishWithLocation(list[position], false)
    }

    // Saved places are deleted by swiping (LocationSwipeCallback); a long press only keeps the tap from firing.
    override fun onItemLongClick(position: Int, holder: RecyclerView.ViewHolder) {
    }
}
