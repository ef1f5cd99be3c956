/*
 * Shows each MaterialInfo's title in a row and hides the split divider under the last row only.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main

import cn.com.cynovo.common_base.bean.MaterialInfo
import cn.com.cynovo.qinghaimeteor.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportAdapter protected constructor(): BaseQuickAdapter<MaterialInfo, BaseViewHolder>(
    layoutResId = 0
) {

    override fun convert(helper: BaseViewHolder, item: MaterialInfo) {
        helper.setText(R.id.tvReport, item?.getTITLE())

        // Both branches are set because recycled rows keep their earlier visibility. With 3 items,
        // position 2 hides the divider and positions 0 and 1 show it.
        if(helper.adapterPosition == data.size-1) {
            helper.setVisible(R.id.split, false)
        } else {
            helper.setVisible(R.id.split, true)
        }
    }
}
