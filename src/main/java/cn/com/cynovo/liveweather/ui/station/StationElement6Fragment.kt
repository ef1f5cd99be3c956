/*
 * Shows one station element's readings as a line chart and a past-trend list, hiding the future
 * list and its header. initData builds both adapters and works out a one-day date window from the
 * parent StationFragment's startTime. It then subscribes a TrendSubscriber to HourAnyPoint events
 * from AppManager and hands the disposable to the view model. initListener sends pointDataLiveData
 * to a StationTrendObserver, and setTrendData turns a list of station points into chart entries,
 * axis labels and per-point colors.
 */
package cn.com.cynovo.liveweather.ui.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.chart.LineChartHelper
import app.chart.StringUtils
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.adapter.CurrWeatherStationTrendAdapter
import cn.com.cynovo.liveweather.bean.BaseLiveTrend
import cn.com.cynovo.liveweather.bean.HourAnyPoint
import cn.com.cynovo.liveweather.bean.LiveStationBean
import cn.com.cynovo.liveweather.bean.LiveTrendChart
import cn.com.cynovo.liveweather.data.ViewModelFactory
import cn.com.cynovo.liveweather.databinding.LiveweatherStationElementFragmentBinding
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM
import com.github.mikephil.charting.data.Entry
import app.coroutine2.TimeFormatter
import rx.AppManager
import app.trend.TrendSubscriber

class StationElement6Fragment<T : BaseLiveTrend> :
    LazyFragment<LiveweatherStationElementFragmentBinding, LiveWeatherStationBaseVM>() {

    lateinit var pastTrendAdapter: CurrWeatherStationTrendAdapter
    lateinit var futureTrendAdapter: CurrWeatherStationTrendAdapter

    override fun getLayoutId(inflater: LayoutInflater) = R.layout.liveweather_station_element_fragment

    val element = "stapressure_current"
    /**
     * Written straight into unitText, so the two leading spaces are the gap shown before the unit.
     */
    val unit = "  hpa"
    override fun initData(savedInstanceState: Bundle?) {

        // Swipe-to-refresh is disabled, so the user cannot start a refresh from this page.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimary,
                null
            )
        )

        binding.unitText.text = unit

        // The fragment must be hosted inside a StationFragment or this cast throws, and the
        // parent's startTime must already be parsed by its initData.
        val fragment = parentFragment as StationFragment
        // 24 * 60 * 60 * 1000 is one day in milliseconds (86,400,000), so the window runs from one
        // day before startTime up to startTime.
        val pastDateTime = fragment.startTime - 24 * 60 * 60 * 1000
        val currDateTime = fragment.startTime

        val pastDate = TimeFormatter.formatDate(pastDateTime)
        val currDate = TimeFormatter.formatDate(currDateTime)

        val layout = R.layout.liveweather_station_item
        // Both adapters share the item layout and differ only in the integer passed in.
        pastTrendAdapter = CurrWeatherStationTrendAdapter(
            layout,
            1
        )
        futureTrendAdapter = CurrWeatherStationTrendAdapter(
            layout,
            2
        )
        // Only the past list gets the rounded white bottom background, since the future list is
        // hidden below.
        pastTrendAdapter.backgroundRes = R.drawable.corner_bottom_solid_white_10
        val pastRecycler = binding.statBinding.pastList
        pastRecycler.adapter = pastTrendAdapter

        val futureRecycler = binding.statBinding.futureList
        futureRecycler.adapter = futureTrendAdapter

        // Only the past trend is shown for this element
        val pastHeader = binding.statBinding.tvPastTitle
        val futureHeader = binding.statBinding.tvFutureTitle
        val futureRecyclerView = binding.statBinding.futureList
        futureHeader.visibility = View.GONE
        pastHeader.setBackgroundResource(R.drawable.liveweather_station_air_past_bg)
        futureRecyclerView.visibility = View.GONE

        // The subscription gets the parent fragment and the formatted past and current dates, and
        // it stays alive until the view model disposes it.
        val disposable = AppManager.getInstance().observeType(HourAnyPoint::class.java)
            .subscribe(
                TrendSubscriber(
                    this,
                    fragment,
                    pastDate,
                    currDate,
                    5
                )
            )
        viewModel.addDisposable(disposable)
    }

    override fun getVariableId() = 3

    override fun createViewModel(): LiveWeatherStationBaseVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory)[LiveWeatherStationBaseVM::class.java]
    }

    override fun initListener() {
        (viewModel as LiveWeatherStationBaseVM).pointDataLiveData.observe(this, StationTrendObserver(this, 5))
    }

    override fun interceptBackPressed() = false

    /**
     * index is the first position, counted after null values are removed, that is labelled and
     * colored as forecast. The caller's list is modified in place.
     */
    fun setTrendData(index: Int, list: ArrayList<LiveStationBean>) {
        val trendChart = LiveTrendChart()
        val dates: MutableList<String> = ArrayList()
        val values: MutableList<Entry> = ArrayList()
        var size = list.size
        // Drop points that have no value
        for (i in size - 1 downTo 0) {
            if (null == list[i].value) list.removeAt(i)
        }
        val colors = ArrayList<Int>()
        val pastColor = resources.getColor(R.color.station_past_color)
        val futureColor = resources.getColor(R.color.station_future_color)
        size = list.size
        // The x value is the position in the filtered list, so the remaining points are evenly
        // spaced even where nulls were dropped.
        for (i in 0 until size) {
            val point = list[i]
            val description = StringUtils.concat(TimeFormatter.formatHour(point.time), "时")
            // At midnight the hour label "00时" is replaced by the day-of-month label with "日",
            // which marks where each new day starts on the axis.
            val desc: String = if ("00时" == description) {
                StringUtils.concat(TimeFormatter.formatDay(point.time), "日")
            } else {
                description
            }
            // Points from index on are forecasts and get a trailing underscore
            if (i < index) {
                dates.add(desc)
                colors.add(pastColor)
            } else {
                dates.add("${desc}_")
                colors.add(futureColor)
            }
            values.add(Entry(i.toFloat(), point.value.toFloat()))
        }
        trendChart.setLine(values)
        trendChart.times = dates
        LineChartHelper(context, binding.lineChart).updateChart(trendChart, 6, colors)
    }
}
