/*
 * Shows a station's current air temperature trend in °C as a line chart. It follows the same
 * set-up as the bar-chart element page: pull-to-refresh is disabled and the past and future trend
 * adapters are attached. A TrendSubscriber listens for HourAnyPoint events over the day before the
 * parent StationFragment's startTime, and pointDataLiveData feeds a StationTrendObserver.
 * setLineChartData cleans and labels the points, then hands the chart to LineChartHelper together
 * with a colour list.
 */
package cn.com.cynovo.liveweather.ui.station

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Observable
import rx.AppManager
import app.chart.LineChartHelper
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
import app.trend.TrendSubscriber

class StationElement2Fragment<T : BaseLiveTrend> :
    LazyFragment<LiveweatherStationElementFragmentBinding, LiveWeatherStationBaseVM>() {
    //历史和预估的数据集
    lateinit var pastTrendAdapter: CurrWeatherStationTrendAdapter
    lateinit var futureTrendAdapter: CurrWeatherStationTrendAdapter
    @JvmField
    var hourPoint: HourAnyPoint? = null
    val element = "airtemp_current"
    private val unit = " °C"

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
        binding.refreshLayout.isEnabled = false//禁用下拉刷新功能
        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        // The unit has a leading space so it sits apart from the axis numbers.
        binding.unitText.text = unit//折线图y轴单位
        // Throws ClassCastException unless the parent fragment is a StationFragment.
        val activity = parentFragment as StationFragment
        // The window runs from 24 hours (86,400,000 ms) before startTime up to startTime.
        val start = TimeFormatter.formatTime(activity.startTime - 86400000)
        val end = TimeFormatter.formatTime(activity.startTime)

        pastTrendAdapter = CurrWeatherStationTrendAdapter(
            R.layout.liveweather_station_item,
            1
        )
        futureTrendAdapter = CurrWeatherStationTrendAdapter(
            R.layout.liveweather_station_item,
            2
        )

        binding.statBinding.pastList.adapter = pastTrendAdapter

        binding.statBinding.futureList.adapter = futureTrendAdapter

        val subscription = (AppManager.getInstance().observeType(HourAnyPoint::class.java) as Observable<HourAnyPoint>).subscribe(
            TrendSubscriber(
                this,
                activity,
                start,
                end,
                1
            )
        )
        // The subscription is handed to the view model rather than kept in a field here.
        viewModel.addDisposable(subscription)
    }

    override fun initListener() {
        (viewModel as LiveWeatherStationBaseVM).pointDataLiveData.observe(
            this, StationTrendObserver(
                this, 1
            )
        )
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * observedData is changed in place: points with a null value are removed from the caller's
     * list.
     */
    fun setLineChartData(
        dataCount: Int,
        observedData: ArrayList<LiveStationBean>
    ) {
        val lineData = LiveTrendChart()
        val times = arrayListOf<String>()
        val line = arrayListOf<Entry>()
        // 倒序移除没有数值的数据
        var index = observedData.size - 1
        // Removing from the end keeps the indices of items not yet visited valid while the list
        // shrinks.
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
            var s = TimeFormatter.formatHour(data.time) + "时"
            // A midnight hour label is swapped for the day plus "日", so each date change is marked
            // on the axis.
            if (s == "00时") {
                s = TimeFormatter.formatDay(data.time) + "日"
            }
            // dataCount is compared with positions after the null removal, so the label suffix and
            // the colour both split at the same filtered index.
            val needInterChange = i < dataCount // 前 dataCount 个为实测数据
            var interChangedS = if (needInterChange) s else "${s}_"
            times.add(interChangedS)
            // The non-null assertion relies on the removal loop above.
            line.add(Entry(i.toFloat(), data.value!!.toFloat()))
            // 根据数据来源选择颜色
            colorsList.add(if (needInterChange) defaultColor else selectedColor)
        }

        lineData.line = line
        lineData.times = times
        val helper = LineChartHelper(
            activity,
            binding.lineChart
        )
        // Drawing, axes and colouring are left to LineChartHelper, which gets one colour per point
        // in entry order.
        helper.updateChart(
            lineData, 2, colorsList
        )
    }
}
