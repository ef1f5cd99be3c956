/*
 * Shows the station trend for the element keyed rh_current, labelled with a percent sign, as a
 * line chart plus past and future item lists. initData computes a one-day window from the host
 * StationFragment, binds the two adapters and subscribes a TrendSubscriber to HourAnyPoint events
 * from AppManager. initListener observes pointDataLiveData through a StationTrendObserver, and
 * both are given this fragment and the code 4. convertTrends maps LiveHumidityTrend records to
 * LiveStationBean, and updateChart draws such beans.
 */
package cn.com.cynovo.liveweather.ui.station

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import rx.AppManager
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.adapter.CurrWeatherStationTrendAdapter
import cn.com.cynovo.liveweather.bean.BaseLiveTrend
import cn.com.cynovo.liveweather.bean.HourAnyPoint
import cn.com.cynovo.liveweather.bean.LiveHumidityTrend
import cn.com.cynovo.liveweather.bean.LiveStationBean
import cn.com.cynovo.liveweather.bean.LiveTrendChart
import cn.com.cynovo.liveweather.data.ViewModelFactory
import cn.com.cynovo.liveweather.databinding.LiveweatherStationElementFragmentBinding
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM
import com.github.mikephil.charting.data.Entry
import app.chart.LineChartHelper
import app.chart.StringUtils
import io.reactivex.rxjava3.disposables.Disposable
import app.coroutine2.TimeFormatter
import app.trend.TrendSubscriber

/**
 * 实况天气时间序列内的"相对湿度"板块
 */
class StationElement5Fragment<T : BaseLiveTrend> :
    LazyFragment<LiveweatherStationElementFragmentBinding, LiveWeatherStationBaseVM>() {

    @JvmField
    val element = "rh_current"
    @JvmField
    val unit = "  %"

    lateinit var pastTrendAdapter: CurrWeatherStationTrendAdapter
    lateinit var futureTrendAdapter: CurrWeatherStationTrendAdapter
    @JvmField
    var hourPoint: HourAnyPoint? = null

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.liveweather_station_element_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        // 单位
        binding.unitText.text = unit

        // Requires the host fragment to be a StationFragment, or the cast throws.
        val parent = parentFragment as StationFragment
        // Both ends are in ms: with a parent startTime of T, the window runs from T - 86,400,000
        // to T.
        val startDate = parent.startTime - 1000 * 60 * 60 * 24
        val endDate = startDate + 1000 * 60 * 60 * 24

        val startTime = TimeFormatter.formatDateTime(startDate)
        val endTime = TimeFormatter.formatDateTime(endDate)

        pastTrendAdapter = CurrWeatherStationTrendAdapter(R.layout.liveweather_station_item, 1)
        futureTrendAdapter = CurrWeatherStationTrendAdapter(R.layout.liveweather_station_item, 2)

        binding.statBinding.pastList.adapter = pastTrendAdapter
        binding.statBinding.futureList.adapter = futureTrendAdapter

        // 接收 HourAnyPoint 数据
        val dis: Disposable = (AppManager.getInstance().observeType(HourAnyPoint::class.java) as Observable<HourAnyPoint>)
            .subscribe(
                TrendSubscriber(
                    this,
                    parent,
                    startTime,
                    endTime,
                    4
                )
            )
        // Handing the Disposable to the view model keeps a reference to the subscription instead
        // of discarding it.
        viewModel.addDisposable(dis)
    }

    override fun getVariableId(): Int {
        return 3
    }

    override fun createViewModel(): LiveWeatherStationBaseVM {
        // Keyed on this fragment, the view model survives configuration changes but is not shared
        // with sibling fragments.
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(LiveWeatherStationBaseVM::class.java)
    }

    override fun initListener() {
        (viewModel as LiveWeatherStationBaseVM).pointDataLiveData.observe(
            this,
            StationTrendObserver(this, 4)
        )
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    fun updateChart(index: Int, beans: ArrayList<LiveStationBean>) {
        val trendChart = LiveTrendChart()
        val xValue = ArrayList<String>()
        val yValue = ArrayList<Entry>()
        // Filters in place and back to front, because removing while moving forward would skip the
        // bean that slides into a removed slot. The caller sees its list shortened.
        var i = beans.size - 1
        while (i >= 0) {
            if (beans[i].value == null) {
                beans.removeAt(i)
            }
            --i
        }

        val defaultColor = resources.getColor(R.color.station_past_color)
        val specialColor = resources.getColor(R.color.station_future_color)
        val colors = ArrayList<Int>()

        for (_i in beans.indices) {
            val item = beans[_i]
            var x = StringUtils.concat(TimeFormatter.formatHour(item.time), "时")
            // When the hour part formats as 00, the label switches to formatDay's output with 日.
            if (x == "00时") {
                x = StringUtils.concat(TimeFormatter.formatDay(item.time), "日")
            }
            // index is a position in the filtered list: with 24 remaining beans and index 20,
            // points 20 to 23 use the future colour and labels ending in _.
            if (_i >= index) {
                xValue.add("${x}_")
                colors.add(specialColor)
            } else {
                xValue.add(x)
                colors.add(defaultColor)
            }
            // value!! cannot fail after the filtering, and x is the index, so points are evenly
            // spaced whatever their times.
            yValue.add(Entry(_i.toFloat(), item.value!!.toFloat()))


        }

        trendChart.line = yValue
        trendChart.times = xValue
        LineChartHelper(context, binding.lineChart).updateChart(trendChart, 5, colors)
    }

    fun convertTrends(data: List<LiveHumidityTrend>): MutableList<LiveStationBean> {
        val list = mutableListOf<LiveStationBean>()
        data.forEach {
            list.add(
                LiveStationBean(it.getRH_CURRENT_HAPPENTIME(), it.getRH_CURRENT_VALUE()?.toDouble())
            )
        }
        return list
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
