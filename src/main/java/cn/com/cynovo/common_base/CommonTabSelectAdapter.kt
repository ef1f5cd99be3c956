package cn.com.cynovo.common_base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class CommonTabSelectAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {


    var selectedIndex = 0
        set(value) {
            // Reselecting the current index skips the redraw. Any other value redraws every row.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

}
