/*
 * Shows a station's rain_sum trend in mm as a bar chart, hiding the line chart in the shared
 * layout. initData disables pull-to-refresh and attaches the past and future trend adapters. It
 * subscribes a TrendSubscriber to HourAnyPoint events from AppManager, covering the day before the
 * parent StationFragment's startTime, and hands the subscription to viewModel.addDisposable.
 * initListener sends pointDataLiveData to a StationTrendObserver. setBarChartData removes points
 * without values, labels each bar by hour or by day at midnight, colours the first dataCount bars
 * differently from the rest, and redraws the chart.
 */
package cn.com.cynovo.liveweather.ui.station

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import rx.AppManager
import app.chart.BarChartHelper
import app.chart.CustomXAxisRenderer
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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import app.coroutine2.TimeFormatter
import app.trend.TrendSubscriber

class StationElement1Fragment<T : BaseLiveTrend> :
    LazyFragment<LiveweatherStationElementFragmentBinding, LiveWeatherStationBaseVM>() {
    //历史和预估的数据集
    lateinit var pastTrendAdapter: CurrWeatherStationTrendAdapter
    lateinit var futureTrendAdapter: CurrWeatherStationTrendAdapter
    @JvmField
    var hourPoint: HourAnyPoint? = null
    val element = "rain_sum"
    private val unit = "mm"

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.liveweather_station_element_fragment
    }

    override fun getVariableId(): Int {
        return 3
    }

    override fun createViewModel(): LiveWeatherStationBaseVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(LiveWeatherStationBaseVM::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pull-to-refresh is switched off, but the spinner colour is still set to colorPrimary.
        binding.refreshLayout.isEnabled = false//禁用下拉刷新功能
        binding.refreshLayout.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimary, null
            )
        )
        binding.lineChart.visibility = View.GONE
        binding.barChart.visibility = View.VISIBLE
        binding.unitText.text = unit//y轴单位
        // Throws ClassCastException unless the parent fragment is a StationFragment, which
        // supplies startTime.
        val activity = parentFragment as StationFragment
        // 86,400,000 ms is 24 hours, so start to end spans the day that ends at startTime.
        val start = TimeFormatter.formatTime(activity.startTime - 86400000)
        val end = TimeFormatter.formatTime(activity.startTime)

        // The two trend adapters share a row layout and differ only in their second argument.
        pastTrendAdapter =
            CurrWeatherStationTrendAdapter(
                R.layout.liveweather_station_item,
                1
            )

        futureTrendAdapter =
            CurrWeatherStationTrendAdapter(
                R.layout.liveweather_station_item,
                2
            )
        binding.statBinding.pastList.adapter = pastTrendAdapter

        binding.statBinding.futureList.adapter = futureTrendAdapter

        // observeType is cast to an RxJava Observable so a TrendSubscriber can subscribe; the
        // resulting disposable goes to the view model.
        val subscription = (AppManager.getInstance().observeType(HourAnyPoint::class.java) as Observable<HourAnyPoint>)
            .subscribe(
                TrendSubscriber(
                    this,
                    activity,
                    start,
                    end,
                    0
                )
            )
        viewModel.addDisposable(subscription)
    }

    override fun initListener() {
        (viewModel as LiveWeatherStationBaseVM).pointDataLiveData.observe(
            this,
            StationTrendObserver(
                this,
                0
            )
        )
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * Changes the caller's list: entries whose value is null are removed from observedData itself.
     */
    fun setBarChartData(
        dataCount: Int,
        observedData: ArrayList<LiveStationBean>
    ) {
        val lineData = LiveTrendChart()
        val times = arrayListOf<String>()
        val bar = arrayListOf<BarEntry>()
        // 倒序移除没有数值的数据
        var index = observedData.size - 1
        // Walking from the end means a removal never shifts an index not yet visited; e.g. nulls
        // at 1 and 3 in five items are removed at 3, then 1, leaving three items.
        while (index >= 0) {
            if (observedData[index].value == null) {
                observedData.removeAt(index)
            }
            index--
        }

        val colorsList = ArrayList<Int>()
        val defaultColor = resources.getColor(R.color.station_past_color)
        val selectedColor = resources.getColor(R.color.station_future_color)

        for (i in observedData.indices) {
            val data = observedData[i]
            // When the hour label is "00时" it is replaced by the day plus "日", so the axis marks
            // each change of date.
            var s = TimeFormatter.formatHour(data.time) + "时"
            if (s == "00时") {
                s = TimeFormatter.formatDay(data.time) + "日"
            }
            // i indexes the list after removal, so dataCount is compared with positions in the
            // filtered list.
            val needInterChange = i < dataCount // 前 dataCount 个为实测数据
            // Labels after the first dataCount get a trailing "_", and the same boundary picks the
            // bar colour below.
            var interChangedS = if (needInterChange) s else "${s}_"
            times.add(interChangedS)

            // The removal loop above guarantees value is non-null here.
            bar.add(BarEntry(i.toFloat(), data.value!!.toFloat()))
            // 根据数据来源选择颜色
            colorsList.add(if (needInterChange) defaultColor else selectedColor)
        }

        lineData.bar = bar
        lineData.times = times
        val barChart = binding.barChart
        // helper carries the label list and is passed to CustomXAxisRenderer below.
        val helper = BarChartHelper(activity, barChart)
        val barEntries = lineData.bar
        helper.labels = lineData.times
        // 清空图表中的旧数据
        if (barChart.data != null) {
            val chartData = barChart.data
            val dataSets = chartData.dataSets
            dataSets?.clear()
            chartData.notifyDataChanged()
            barChart.invalidate()
        }
        Color.parseColor("#5598ff")
        Color.parseColor("#77bdff")
        // One dataset whose colour list has one entry per bar, in the same order as the entries.
        val dataSet = BarDataSet(barEntries, "")
        dataSet.colors = colorsList
        dataSet.setDrawValues(false)
        val dataSetList = ArrayList<IBarDataSet>()
        dataSetList.add(dataSet)
        barChart.data = BarData(dataSetList)
        barChart.data.notifyDataChanged()
        barChart.notifyDataSetChanged()
        barChart.setXAxisRenderer(
            CustomXAxisRenderer(
                helper,
                barChart.viewPortHandler,
                barChart.xAxis,
                barChart.getTransformer(dataSet.axisDependency),
                0
            )
        )
        // At most 28 bars are visible at once; longer series scroll horizontally.
        barChart.setVisibleXRangeMaximum(28.0f)
        barChart.invalidate()
    }
}
