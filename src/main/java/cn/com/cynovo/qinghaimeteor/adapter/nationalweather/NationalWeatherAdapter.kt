/*
 * Binds WeekWeatherBean days into a list with load-more support taken from the LoadMoreModule
 * interface defaults. The row position picks the background drawable and the divider visibility.
 * After that, each row gets its weekday, date, start and later weather icons, a combined weather
 * description and a temperature range.
 */
package cn.com.cynovo.qinghaimeteor.adapter.nationalweather

import cn.com.cynovo.common_base.bean.WeekWeatherBean
import cn.com.cynovo.qinghaimeteor.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.jvm.internal.WeatherHelpers

import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule as BaseAdapterModule

open class NationalWeatherAdapter(layoutResourceId:Int) : BaseQuickAdapter<WeekWeatherBean, BaseViewHolder>(layoutResourceId),AdapterModule {


    // 沿用接口的默认实现
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseAdapterModule {
        return super.addLoadMoreModule(baseQuickAdapter)

    }

    override fun convert(helper: BaseViewHolder, item:  WeekWeatherBean) {

        // Branches are tried in order, so position 0 is matched before data.size-1. A single-item
        // list therefore gets rank_day_white, not the bottom background.
        when(helper.adapterPosition){
            0->{
                if( data.size==1){
                    helper.setBackgroundResource(R.id.main_layout,  R.drawable.rank_day_white)
                }else{
                    helper.setBackgroundResource(R.id.main_layout,  R.drawable.rank_day_top_head)
                }
            }

            // Only reached when there are at least two items: the last row hides its divider and
            // uses the bottom drawable.
            data.size-1->{
                helper.setVisible(R.id.divider,false)
                helper.setBackgroundResource(R.id.main_layout,  R.drawable.rank_bottom_background_white)

            }

            else ->{
                helper.setVisible(R.id.divider,true)
                helper.setBackgroundResource(R.id.main_layout,  R.drawable.rank_day_white)
            }
        }
         helper.setText(R.id.tvWeek, item.WEEK)
        helper.setText(R.id.tvLocalDate, item.DATE)
        helper.setBackgroundResource(R.id.tvWeatherIcBefore, item.WEATHER_RES_ID_BEGIN)
        helper.setBackgroundResource(R.id.tvWeatherIcAfter, item.WEATHER_RES_ID_LATER)

        val weather: String?
        if (!(item.WEATHERDESC_BEGIN == null || item.WEATHERDESC_LATER == null || item.WEATHERDESC_BEGIN.equals(item.WEATHERDESC_LATER))) {
            weather = item.WEATHERDESC_BEGIN +"转" +item.WEATHERDESC_LATER
            helper.setGone(R.id.tvWeatherIcAfter, false)
        } else {
            weather = item.WEATHERDESC_BEGIN
            helper.setGone(R.id.tvWeatherIcAfter, true)
        }

        // A range "low-high℃" is built only when both values exist and differ, with each end
        // passed through WeatherHelpers.rounded. Equal values show the low value alone. A null low
        // shows "-", even when the high value is present.
        val temp: String = if (item.getTEMPERATURE_LOW() != null && item.getTEMPERATURE_HIGH() != null && !item.getTEMPERATURE_LOW()!!.equals(
                item.getTEMPERATURE_HIGH()
            )
        ) {
            WeatherHelpers.rounded(item.getTEMPERATURE_LOW()!!.toFloat()).toString() + "-" + WeatherHelpers.rounded(item.getTEMPERATURE_HIGH()!!.toFloat()).toString() + "℃"

        } else {
            item.getTEMPERATURE_LOW()?.let { WeatherHelpers.rounded(it.toFloat()).toString() + "℃" } ?: "-"
        }

        helper.setText(R.id.tvWeather, weather)
        helper.setText(R.id.tvTemperature, temp)
    }

}
