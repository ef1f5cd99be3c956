/*
 * Rainfall ranking rows built on CurrWeatherRankBaseAdapter. Holders created for non-header view
 * types get tighter tv_3 margins once. Each bind runs the base binding first, then styles tv_3 by
 * rainfall level and fills rank, station, rainfall, city and county, using "-" where values are
 * empty or null.
 */
package cn.com.cynovo.liveweather.adapter

import screen.ScreenUtils
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.bean.LiveRankRainRank
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.WeatherHelpers

/**
 * @description 类介绍：实况雨适配器
 */
open class CurrWeatherRankRainAdapter(
    rankType: Int// 排名类型
) : CurrWeatherRankBaseAdapter<LiveRankRainRank>(rankType) {

    /**
     * @description 方法介绍：创建ViewHolder对象所用的布局
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Margins are adjusted here once per created holder rather than on every bind.
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        // 头部视图类型不调整边距
        if (viewType != 268435729) {
            val layoutParams =
                (baseViewHolder.getView<TextView>(R.id.tv_3).layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.topMargin = ScreenUtils.dp2px(5f)
            layoutParams.bottomMargin = ScreenUtils.dp2px(5f)
        }
        return baseViewHolder
    }

    final override fun convert(holder: BaseViewHolder, item: LiveRankRainRank) {
        super.convert(holder, item)

        // Level styling runs only for non-null rainfall; otherwise tv_3 background and colour are
        // left as they are.
        item.getRAIN_SUM_VALUE()?.let {
            val resIdRainBackground = WeatherHelpers.rainLevelBackground(it.toFloat())
            // -1 means no level drawable, so the cleared background and titleColor reset a reused
            // view.
            if (resIdRainBackground != -1) {
                holder.run {
                    setBackgroundResource(R.id.tv_3, resIdRainBackground)
                    setTextColor(R.id.tv_3, context.resources.getColor(R.color.white))
                }
            } else {
                holder.run {
                    getView<View>(R.id.tv_3).setBackgroundDrawable(null)
                    setTextColor(R.id.tv_3, context.resources.getColor(R.color.titleColor))
                }
            }
        }

        holder.run {
            // 序号，去掉Title
            setText(R.id.tv_1, "${adapterPosition + 1 - (if (hasHeaderLayout()) 1 else 0)}")
            setText(R.id.tv_2, if (item.getSTATIONNAME().isEmpty()) "-" else item.getSTATIONNAME())// 站点名
            setText(R.id.tv_3, if (item.getRAIN_SUM_VALUE() == null) "-" else item.getRAIN_SUM_VALUE().toString())// 降雨量
            // City is shown as is, while station name and county fall back to "-" when empty.
            setText(R.id.tv_county, item.getCITY())// 县
            setText(R.id.tv_township, if (item.getCOUNTY().isNotEmpty()) item.getCOUNTY() else "-")// 乡
        }

    }

}
