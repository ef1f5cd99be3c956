/*
 * Binds tab titles in a horizontal list and splits the list's inner width evenly across them once
 * it is known. Attaching to a RecyclerView stores the list and posts a full rebind. The rebind
 * happens after layout, when convert can size each item. bindTab colours the title and shows the
 * indicator for selectedPosition.
 */
package cn.com.cynovo.common_base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Tab row whose tabs share the list's width equally; the selected tab shows its indicator.
 */
open class CommonFillTabSelectAdapter(layoutResId: Int, data: MutableList<String>?) :
    CommonTabSelectAdapter(layoutResId, data) {

    /** Sets the selected tab before the list is shown, without a redraw. */
    fun setCurrentPos(position: Int) {
        // No change notification is sent, so the tab must be set before binding or the caller must
        // refresh.
        selectedPosition = position
    }

    /**
     * Stays null until the adapter is attached, and convert skips sizing while it is null.
     */
    private var list: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        list = recyclerView
        // Item widths depend on the list's width, known only after its first layout.
        recyclerView.post { notifyDataSetChanged() }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val list = list
        if (list != null && itemCount > 0) {
            // Inner width is divided by the item count, and any remainder pixels stay unused. For
            // 1080 pixels with 24 pixels of padding on each side and 4 tabs, each tab gets 258
            // pixels. A width of 0 before layout leaves the item's own width until the posted
            // rebind.
            val width = list.width - list.paddingLeft - list.paddingRight
            if (width > 0) holder.itemView.layoutParams.width = width / itemCount
        }
        // Selection is compared against the holder's adapter position.
        bindTab(holder, item, holder.adapterPosition == selectedPosition)
    }

    /** The title and indicator are tv_select_title and view_tab_indicator, or tv and v in the live-weather tab (common_tab_item). */
    protected fun bindTab(holder: BaseViewHolder, item: String, selected: Boolean) {
        // Looks for tv_select_title first, then tv, so one binder serves both tab layouts. The
        // indicator is optional and skipped when neither id exists.
        val title = holder.getViewOrNull<TextView>(R.id.tv_select_title) ?: holder.getView(R.id.tv)
        title.text = item
        title.setTextColor(context.resources.getColor(if (selected) R.color.tab_text_selected else R.color.tab_text_normal))
        (holder.getViewOrNull<View>(R.id.view_tab_indicator) ?: holder.getViewOrNull<View>(R.id.v))?.visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
    }
}
