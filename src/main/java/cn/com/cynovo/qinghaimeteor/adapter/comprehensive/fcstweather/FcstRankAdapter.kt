/*
 * Binds each FcstRank to a row of a ranked list: it alternates row backgrounds, gives the last row
 * a bottom drawable, and fills in the 1-based rank, station name and value. An optional compare
 * column shows WeatherHelpers.windLevel of the same value. showValue is read on every bind, so
 * changing it only affects rows bound after the change.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.fcstweather

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather.FcstRank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.jvm.internal.WeatherHelpers

open class FcstRankAdapter(layoutResourceId: Int) : BaseQuickAdapter<FcstRank, BaseViewHolder>(layoutResourceId) {

    /**
     * 是否展示对比值
     */
    var showValue = false

    override fun convert(helper: BaseViewHolder, item: FcstRank) {
        val color = context.resources.getColor(R.color.common_white_f2)

        // 奇偶行交替背景色
        when (helper.adapterPosition % 2) {
            // Odd positions get the common_white_f2 colour and even positions plain white, so
            // position 0 is white and position 1 is coloured.
            1 -> helper.setBackgroundColor(R.id.main_layout, color)
            else -> helper.setBackgroundColor(R.id.main_layout, Color.WHITE)
        }

        // The last row replaces the flat colour with a bottom drawable that keeps the same parity.
        // With 5 items, position 4 is even and gets the white variant.
        if (helper.adapterPosition == data.size - 1) {
            helper.setBackgroundResource(
                R.id.main_layout,
                if (helper.adapterPosition % 2 == 0) R.drawable.rank_bottom_background_white else R.drawable.rank_bottom_background_colored
            )
        }

        // The rank comes from the adapter position rather than from the item, so the order of data
        // sets the ranks: position 0 shows "1".
        helper.setText(R.id.frLocation, "${helper.adapterPosition + 1}")
        helper.setText(R.id.frStation, item.stationName)
        helper.setText(R.id.frValue, "${item.value}")

        val frValue = helper.getView<TextView>(R.id.frCompare)
        val view = helper.getView<View>(R.id.view2)

        if (showValue) {
            frValue.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            frValue.text = WeatherHelpers.windLevel(item.value).toString()
        } else {
            // GONE rather than INVISIBLE, so the compare column and its view2 separator take no
            // space when hidden.
            frValue.visibility = View.GONE
            view.visibility = View.GONE
        }
    }
}
