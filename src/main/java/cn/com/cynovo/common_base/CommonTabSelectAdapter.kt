/*
 * Base adapter for a row of string tabs that tracks one selected index and redraws every item when
 * it changes. Item clicks are routed to the replaceable onItemClickListener field.
 */
package cn.com.cynovo.common_base

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.callback.OnChildClickListener

abstract class CommonTabSelectAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {


    /**
     * Starts at 0, so the first tab is selected; assigning the field directly skips the redraw
     * done by setSelectedPosition.
     */
    @JvmField
    var selectedPosition = 0

    /** Receives the tab clicks; set it instead of the adapter's own item click listener. */
    @JvmField
    var onItemClickListener: OnChildClickListener? = null

    init {
        // The lambda reads the field at click time, so the listener can be set or replaced later;
        // while it is null, clicks do nothing.
        setOnItemClickListener { adapter, view, position ->
            onItemClickListener?.onItemClick(adapter, view, position)
        }
    }

    fun setSelectedPosition(value: Int) {
        // Selecting the current index returns early and avoids a full notifyDataSetChanged.
        if (selectedPosition == value) return
        selectedPosition = value
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) = setSelectedPosition(position)

    /**
     * Matches the shape of a click callback so it can be passed as a method reference; adapter and
     * view are ignored.
     */
    fun selectTab(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        setSelectedPosition(position)

}
