/*
 * Builds one station trend panel for the element keyed wind_exmax, made of a unit label, two item
 * lists and a line chart. initData takes a 24-hour window from the host StationFragment, attaches
 * the past and future adapters, and subscribes a TrendSubscriber to HourAnyPoint events from
 * AppManager. initListener hangs a StationTrendObserver on the view model's pointDataLiveData, and
 * both it and the TrendSubscriber are given this fragment and the code 2. updateChart turns
 * LiveStationBean values into chart points, labels and colours. The lateinit adapters exist only
 * once initData has run.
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
 * 实况天气时间序列内的"风速"板块
 */
class StationElement3Fragment<T : BaseLiveTrend> :
    LazyFragment<LiveweatherStationElementFragmentBinding, LiveWeatherStationBaseVM>() {

    @JvmField
    val element = "wind_exmax"
    @JvmField
    val unit = "m/s"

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

        // Throws unless this fragment sits inside a StationFragment.
        val parent = parentFragment as StationFragment
        // The window is the 24 hours ending at the parent's startTime: with startTime
        // 1,000,086,400,000 ms, startDate is 1,000,000,000,000 and endDate equals startTime again.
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
            .subscribe(TrendSubscriber(this, parent, startTime, endTime, 2))
        // The subscription's Disposable is passed to the view model rather than dropped.
        viewModel.addDisposable(dis)
    }

    override fun getVariableId(): Int {
        return 3
    }

    override fun createViewModel(): LiveWeatherStationBaseVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(LiveWeatherStationBaseVM::class.java)
    }

    override fun initListener() {
        (viewModel as LiveWeatherStationBaseVM).pointDataLiveData.observe(this, StationTrendObserver(this, 2))
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    fun updateChart(index: Int, beans: ArrayList<LiveStationBean>) {
        val trendChart = LiveTrendChart()
        val xValue = ArrayList<String>()
        val yValue = ArrayList<Entry>()
        // Walking backwards keeps the unvisited indices stable across removeAt, and the caller's
        // own list loses its null-valued beans.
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
            // A point whose hour formats as 00 is labelled with formatDay's output and 日 instead.
            if (x == "00时") {
                x = StringUtils.concat(TimeFormatter.formatDay(item.time), "日")
            }
            // index counts positions after filtering: values [1, null, 3, 4] with index 2 become
            // [1, 3, 4], and only the third point gets the future colour and a trailing _.
            if (_i >= index) {
                xValue.add("${x}_")
                colors.add(specialColor)
            } else {
                xValue.add(x)
                colors.add(defaultColor)
            }
            // X is the position, not the time, and value!! cannot throw since the nulls were
            // removed above.
            yValue.add(Entry(_i.toFloat(), item.value!!.toFloat()))
        }

        trendChart.line = yValue
        trendChart.times = xValue
        LineChartHelper(context, binding.lineChart).updateChart(trendChart, 3, colors)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
