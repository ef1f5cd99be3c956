/*
 * Reacts to one published value on behalf of a station element child fragment. Kinds 0 to 4 select
 * element fragments 1 to 5, and any other kind selects fragment 6. Each branch casts the value to
 * HourAnyPoint and stores it on the child, except the sixth, which only casts it. It then asks the
 * child's view model to load the hour trend for the parent's station code, the captured start and
 * end times and the child's element.
 */
package app.trend

import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.liveweather.bean.HourAnyPoint
import cn.com.cynovo.liveweather.ui.station.StationElement1Fragment
import cn.com.cynovo.liveweather.ui.station.StationElement2Fragment
import cn.com.cynovo.liveweather.ui.station.StationElement3Fragment
import cn.com.cynovo.liveweather.ui.station.StationElement4Fragment
import cn.com.cynovo.liveweather.ui.station.StationElement5Fragment
import cn.com.cynovo.liveweather.ui.station.StationElement6Fragment
import cn.com.cynovo.liveweather.ui.station.StationFragment
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM
import io.reactivex.rxjava3.functions.Consumer

class TrendSubscriber(
    private val child: LazyFragment<*, *>,
    private val parent: StationFragment,
    private val startTime: String?,
    private val endTime: String?,
    private val kind: Int
) : Consumer<Any> {
    /**
     * A child or value of the wrong type makes a cast throw ClassCastException out of accept, and
     * no trend is loaded.
     */
    @Throws(Throwable::class)
    override fun accept(value: Any) {
        // The kind must match the child's concrete class, because each branch casts the child to
        // one fragment type.
        if (kind == 0) {
            val child = this.child as StationElement1Fragment<*>
            val point = value as HourAnyPoint
            child.hourPoint = point
            (child.viewModel as LiveWeatherStationBaseVM).loadHourTrend(parent.stationCode, startTime, endTime, child.element)
        } else if (kind == 1) {
            val child = this.child as StationElement2Fragment<*>
            val point = value as HourAnyPoint
            child.hourPoint = point
            (child.viewModel as LiveWeatherStationBaseVM).loadHourTrend(parent.stationCode, startTime, endTime, child.element)
        } else if (kind == 2) {
            val child = this.child as StationElement3Fragment<*>
            val point = value as HourAnyPoint
            child.hourPoint = point
            (child.viewModel as LiveWeatherStationBaseVM).loadHourTrend(parent.stationCode, startTime, endTime, child.element)
        } else if (kind == 3) {
            val child = this.child as StationElement4Fragment<*>
            val point = value as HourAnyPoint
            child.hourPoint = point
            (child.viewModel as LiveWeatherStationBaseVM).loadHourTrend(parent.stationCode, startTime, endTime, child.element)
        } else if (kind == 4) {
            val child = this.child as StationElement5Fragment<*>
            val point = value as HourAnyPoint
            child.hourPoint = point
            (child.viewModel as LiveWeatherStationBaseVM).loadHourTrend(parent.stationCode, startTime, endTime, child.element)
        } else {
            val child = this.child as StationElement6Fragment<*>
            // The cast still rejects a non-HourAnyPoint value here, but the point is not stored on
            // the sixth fragment.
            value as HourAnyPoint
            (child.viewModel as LiveWeatherStationBaseVM).loadHourTrend(parent.stationCode, startTime, endTime, child.element)
        }
    }
}
