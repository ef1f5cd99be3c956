/*
 * Shows the saved locations on LocationsFragment. The first result builds a LocationsAdapter
 * around the list with a LocationItemListener. It wraps the adapter in a HeaderAndFooterWrapper
 * that carries the fragment's headerView, sets the wrapper on rvLocations and attaches swipe
 * handling. The fragment keeps the adapter and the wrapper in its own fields, so later results
 * find the wrapper already set.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.ItemTouchHelper
import app.listener2.LocationSwipeCallback
import cn.com.cynovo.common_base.libs.recyclerview.wrapper.HeaderAndFooterWrapper
import cn.com.cynovo.qinghaimeteor.adapter.main.LocationsAdapter
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import listener.LocationItemListener

/** Saved locations list of the locations page (kind 16 of the merged app.liveweather.listeners.DataObserverCallback). */
class LocationsListCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        run {
            val prevList = p1 as List<LocationPrev>
            (target as LocationsFragment).run {
                val wrapper = headerFooterWrapper
                // The adapter chain and swipe helper are built only on the first result.
                // Later calls only notify the wrapper, and the list passed in then is not
                // handed to the adapter.
                if (wrapper == null) {
                    // The listener and the adapter both receive the same prevList instance.
                    val listener = LocationItemListener(this, prevList)
                    val adapter = LocationsAdapter(context, prevList, listener)
                    locationsAdapter = adapter
                    val headerAndFooterWrapper = HeaderAndFooterWrapper<LocationPrev>()
                    val headerViews = SparseArrayCompat<View>()
                    // The wrapper's header map, footer map and inner adapter are assigned directly
                    // to its fields before it is attached to the list.
                    headerAndFooterWrapper.mHeaders = headerViews
                    headerAndFooterWrapper.mFooters = SparseArrayCompat<View>()
                    headerAndFooterWrapper.mInnerAdapter = adapter
                    headerFooterWrapper = headerAndFooterWrapper
                    // header view types start at 100000
                    headerViews.put(headerViews.size() + 100000, headerView)
                    binding.rvLocations.adapter = headerFooterWrapper
                    // The ItemTouchHelper is created only in this branch, so swipe handling is
                    // attached once, together with the wrapper.
                    ItemTouchHelper(LocationSwipeCallback(this)).attachToRecyclerView(binding.rvLocations)
                } else {
                    wrapper.notifyDataSetChanged()
                }
            }
        }
        return Unit
    }
}
