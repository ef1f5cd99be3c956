/*
 * Builds the station trend panel for the element keyed visibility_current, with the km unit label,
 * past and future item lists and a line chart. initData derives a 24-hour window from the host
 * StationFragment and subscribes a TrendSubscriber, given this fragment and the code 3, to
 * HourAnyPoint events. initListener observes pointDataLiveData through a StationTrendObserver with
 * the same code. convertTrends scales visibility records by 1/1000 into LiveStationBean values,
 * and updateChart plots such beans, colouring points from a given index on as future.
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
import cn.com.cynovo.liveweather.bean.LiveVisTrend
import cn.com.cynovo.liveweather.data.ViewModelFactory
import cn.com.cynovo.liveweather.databinding.LiveweatherStationElementFragmentBinding
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM
import com.github.mikephil.charting.data.Entry
import app.chart.LineChartHelper
import app.chart.StringUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import app.coroutine2.TimeFormatter
import app.trend.TrendSubscriber

/**
 * 实况天气时间序列内的"能见度"板块
 */
class StationElement4Fragment<T : BaseLiveTrend> :
    LazyFragment<LiveweatherStationElementFragmentBinding, LiveWeatherStationBaseVM>() {

    @JvmField
    val element = "visibility_current"
    @JvmField
    val unit = " km"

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

        // Fails with an exception if the host is not a StationFragment.
        val parent = parentFragment as StationFragment
        // startDate is one day (86,400,000 ms, within Int range) before the parent's startTime,
        // and endDate lands back on startTime, so the window is the preceding 24 hours.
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
                    3
                )
            )
        // The Disposable is passed to the view model so the subscription is not lost, and the cast
        // of observeType's result above is unchecked.
        viewModel.addDisposable(dis)
    }

    override fun getVariableId(): Int {
        return 3
    }

    override fun createViewModel(): LiveWeatherStationBaseVM {
        // The view model is scoped to this fragment, so each element fragment holds its own
        // LiveWeatherStationBaseVM from the shared factory.
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(LiveWeatherStationBaseVM::class.java)
    }

    /**
     * With the fragment as lifecycle owner, LiveData delivers only while it is at least started
     * and drops the observer on destroy.
     */
    override fun initListener() {
        (viewModel as LiveWeatherStationBaseVM).pointDataLiveData.observe(
            this,
            StationTrendObserver(this, 3)
        )
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    fun updateChart(index: Int, beans: ArrayList<LiveStationBean>) {
        val trendChart = LiveTrendChart()
        val xValue = ArrayList<String>()
        val yValue = ArrayList<Entry>()
        // Deletes null-valued beans from the passed list in place, back to front, so each removeAt
        // leaves the unvisited indices intact.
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
            if (x == "00时") {
                x = StringUtils.concat(TimeFormatter.formatDay(item.time), "日")
            }
            // Positions are counted after filtering, so with index 3 every point from the fourth
            // on is drawn in the future colour and its label gets a trailing _.
            if (_i >= index) {
                xValue.add("${x}_")
                colors.add(specialColor)
            } else {
                xValue.add(x)
                colors.add(defaultColor)
            }
            // Each point's x is its list position, and value!! holds because the nulls are gone.
            yValue.add(Entry(_i.toFloat(), item.value!!.toFloat()))


        }

        trendChart.line = yValue
        trendChart.times = xValue
        LineChartHelper(context, binding.lineChart).updateChart(trendChart, 4, colors)
    }

    fun convertTrends(data: List<LiveVisTrend>): MutableList<LiveStationBean> {
        val list = mutableListOf<LiveStationBean>()
        data.forEach {
            list.add(
                LiveStationBean(
                    it.getVISIBILITY_CURRENT_HAPPENTIME(),
                    it.getVISIBILITY_CURRENT_VALUE()?.toInt()?.toDouble()?.div(1000)
                        ?.let { it2 -> String.format(Locale.US, "%.3f", it2).toDouble() }
                )
            )
        }
        return list
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
