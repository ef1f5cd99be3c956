/*
 * Binds hourly HourWeatherBean rows: the hour with a 时 suffix, weather text from the weather code,
 * rainfall in mm and a temperature string. The divider is hidden under the last row. An initial
 * list can be passed to the constructor.
 */
package cn.com.cynovo.qinghaimeteor.adapter.torvanor

import cn.com.cynovo.common_base.bean.HourWeatherBean
import cn.com.cynovo.qinghaimeteor.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.jvm.internal.WeatherHelpers

open class TorvaNorRankAdapter(layoutResourceId: Int, item: MutableList<HourWeatherBean>?) :
    BaseQuickAdapter<HourWeatherBean, BaseViewHolder>(layoutResourceId, item) {

    override fun convert(helper: BaseViewHolder, item: HourWeatherBean) {
        helper.setText(R.id.tvHour, "${item.getHOUR()}时")
        // An empty weather text is shown as "-".
        val weatherStr = WeatherHelpers.weatherText(item.getWEATHERCODE()).let {
            it.ifEmpty { "-" }
        }
        helper.setText(R.id.weather, weatherStr)
        helper.setText(R.id.tvDim, if (item.getRAIN() == null) "-" else "${item.getRAIN()}mm")
        val max = item.getMAXTEMP()
        val min = item.getMINTEMP()
        // Temperature rules: min 2 and max 9 give "2~9℃"; equal values give "2℃"; if only one
        // value exists, that value is shown; if neither exists, the text stays "-".
        var maxmin = "-"
        if (max != null && min != null) {
            maxmin = if (max.equals(min)) "$min℃" else "$min~$max℃"
        } else if(max != null){
            maxmin = max.toString() + "℃"
        }else if(min != null){
            maxmin = min.toString() +"℃"
        }
        helper.setText(R.id.tvTemperature, maxmin)

        // Both branches are set because recycled rows keep their earlier visibility, and only the
        // last position hides the divider.
        if (helper.adapterPosition == data.size - 1) {
            helper.setVisible(R.id.divider, false)
        } else {
            helper.setVisible(R.id.divider, true)
        }
    }
}
