package cn.com.cynovo.common_base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Tab row whose tabs share the list's width equally; the selected tab shows its indicator.
 */
open class CommonFillTabSelectAdapter(layoutResId: Int, data: MutableList<String>?) :
    CommonTabSelectAdapter(layoutResId, data) {

    /** Sets the selected tab before the list is shown, without a redraw. */
    fun setCurrentPos(position: Int) {
        selectedPosition = position
    }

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
            val width = list.width - list.paddingLeft - list.paddingRight
            if (width > 0) holder.itemView.layoutParams.width = width / itemCount
        }
        bindTab(holder, item, holder.adapterPosition == selectedPosition)
    }

    protected fun bindTab(holder: BaseViewHolder, item: String, selected: Boolean) {
        holder.setText(R.id.tv_select_title, item)
        holder.setTextColor(
            R.id.tv_select_title,
            context.resources.getColor(if (selected) R.color.tab_text_selected else R.color.tab_text_normal)
        )
        holder.getViewOrNull<View>(R.id.view_tab_indicator)?.visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
    }
}
