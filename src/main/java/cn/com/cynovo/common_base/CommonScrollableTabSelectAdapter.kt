/*
 * A scrolling variant of the tab row: each tab takes its title's width instead of an equal share
 * of the list.
 */
package cn.com.cynovo.common_base

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Tab row for many tabs: each tab is as wide as its title and the row scrolls.
 */
open class CommonScrollableTabSelectAdapter(layoutResId: Int, data: MutableList<String>?) :
    CommonFillTabSelectAdapter(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Replaces the parent's equal split. The parent's posted rebind still runs, but it reaches
        // only this convert.
        holder.itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        bindTab(holder, item, holder.adapterPosition == selectedPosition)
    }
}
