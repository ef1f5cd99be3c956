/*
 * Binds each rain-trend entry into one table row. The row background alternates by adapter
 * position, and the last row gets a rounded-bottom drawable. The time is formatted by
 * TimeFormatter, and the rainfall cell is styled by the level drawable from
 * WeatherHelpers.rainLevelBackground.
 */
package cn.com.cynovo.liveweather.adapter

import app.coroutine2.TimeFormatter
import android.graphics.Color
import android.view.View
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.bean.LiveRainTrend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.WeatherHelpers

/**
 * @description 类介绍：实况雨 —— 降水趋势
 */
open class CurrWeatherRainTrendAdapter protected constructor() :
    BaseQuickAdapter<LiveRainTrend, BaseViewHolder>(0) {

    final override fun convert(holder: BaseViewHolder, item: LiveRainTrend) {
        // Position drives both the stripe colour and the last-row check, e.g. positions 0 and 2
        // get white and position 1 gets list_item.
        val position = holder.adapterPosition
        val listColor = context.resources.getColor(R.color.list_item)
        // 换色
        holder.run {
            if (position % 2 == 0) {
                setBackgroundColor(R.id.cl, Color.WHITE)
            } else {
                setBackgroundColor(R.id.cl, listColor)
            }
            // 是否是最后一条数据
            if (position == data.size - 1) {
                if (position % 2 == 0) {
                    setBackgroundResource(
                        R.id.cl,
                        R.drawable.corner_bottom_solid_white_10
                    )
                } else {
                    setBackgroundResource(
                        R.id.cl,
                        R.drawable.liveweather_corner_bottom
                    )
                }
            }
            // 时间
            setText(R.id.tv_1, TimeFormatter.formatTime(item.getHAPPENTIME()))
            val id: Int = R.id.tv_2
            // 当前降水
            setText(id, "${item.getRAIN_SUM_VALUE()}")
            // 按降雨量取背景
            val resIdRainBackground = WeatherHelpers.rainLevelBackground(item.getRAIN_SUM_VALUE()?.toFloat() ?: 0f)
            // -1 means no level drawable applies, so the background is cleared and the text
            // returns to titleColor, resetting a recycled view that may carry another row's level
            // style.
            if (resIdRainBackground != -1) {
                setBackgroundResource(id, resIdRainBackground)
                setTextColor(id, context.resources.getColor(R.color.white))
            } else {
                getView<View>(id).setBackgroundDrawable(null)
                setTextColor(id, context.resources.getColor(R.color.titleColor))
            }
        }
    }

}
