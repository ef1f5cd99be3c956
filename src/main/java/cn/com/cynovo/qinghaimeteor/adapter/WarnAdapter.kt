/*
 * Binds Warn items into a row as a title and an issue time. The title starts with the most
 * specific place that is not null, from station down to province, followed by signal type and
 * level, each left blank when missing.
 */
package cn.com.cynovo.qinghaimeteor.adapter

import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.main.Warn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Warning signal rows: where, signal type and level, and the issue time.
 */
class WarnAdapter(layoutResId: Int, data: List<*>?) :
    BaseQuickAdapter<Warn?, BaseViewHolder>(layoutResId, data as MutableList<Warn?>?) {

    override fun convert(holder: BaseViewHolder, item: Warn?) {
        if (item == null) return
        // For example, with no station or county name but a city, the city name starts the title.
        val place = item.getSTATIONNAME() ?: item.getCOUNTY() ?: item.getCITY() ?: item.getPROVINCE() ?: ""
        holder.setText(R.id.tv_warn_title, "$place${item.getSIGNALTYPE() ?: ""}${item.getSIGNALLEVEL() ?: ""}预警")
        holder.setText(R.id.tv_warn_time, item.getISSUETIME() ?: "")
    }
}
