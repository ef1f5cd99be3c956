/*
 * Applies the results of several loads to a TorvaNorFragment, with the constructor's branch number
 * choosing which kind of result an instance handles. Branch 0 stores a map location query as the
 * selected location, branch 1 refills the forecast list, branch 2 fills the current-weather panel
 * from the first response row, and any other number draws the temperature and rainfall chart. Each
 * branch casts its untyped input to the type it expects, so an instance given the wrong kind of
 * result fails with a ClassCastException. All branches write straight into the fragment's fields
 * and view bindings, so invocations must run on the main thread.
 */
package app.torvanor

import android.graphics.Color
import android.text.style.RelativeSizeSpan
import android.view.View
import app.chart.NumberValueFormatter
import app.chart.CombinedChartHelper
import span.SpanBuilder
import app.weather2.LocInfo
import cn.com.cynovo.common_base.bean.BaseResponse
import cn.com.cynovo.qinghaimeteor.adapter.torvanor.TorvaNorAdapter
import cn.com.cynovo.qinghaimeteor.bean.AMapQueryLoc
import cn.com.cynovo.qinghaimeteor.bean.TorvaNorChart
import cn.com.cynovo.qinghaimeteor.bean.main.CurrentWeather
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class TorvaNorUpdater(
    private val fragment: TorvaNorFragment, private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                val result = it as AMapQueryLoc?
                val location = result?.latLng
                // Nothing changes when the query has no coordinates; a null result also ends up
                // here through the safe calls.
                if (location != null) {
                    val cityName = result?.regeocode?.addressComponent?.province
                    val address = result?.regeocode?.formatted_address ?: ""

                    // The province is stored as the LocInfo name, and a missing formatted address
                    // becomes an empty string.
                    fragment.selectedLocation = LocInfo(location, cityName, address)

                    // Clearing the search text and the hourly list resets the search results, and
                    // the adapter is notified so the list view empties too.
                    fragment.binding.searchInput.setText("")
                    fragment.hourlyList.clear()
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = it as List<Nothing>
                // The cast to List<Nothing> is unchecked, so element types are not verified; the
                // list is emptied and refilled in place, so every holder of forecastList sees the
                // new content.
                fragment.forecastList.apply {
                    if (isNotEmpty()) {
                        clear()
                    }
                    addAll(list)

                    // A new adapter over forecastList is only installed while the search field is
                    // empty; otherwise the list contents change but no adapter is rebuilt or
                    // notified here.
                    if (fragment.binding.searchInput.text.isEmpty()) {
                        val adapter = TorvaNorAdapter(fragment.context,
                            this,
                            TorvaNorPositionListener(fragment, 0))
                        // Keeping the adapter on the fragment lets branch 0 notify it after
                        // clearing results.
                        fragment.adapter = adapter
                        fragment.binding.recyclerView.adapter = adapter
                    }
                }
            }

            2 -> {
                val result = it as BaseResponse<*>
                // An empty Rows list leaves every panel view exactly as it was.
                if (result.Rows.isNotEmpty()) {
                    val data = result.Rows[0] as CurrentWeather
                    with(fragment.iBinding) {
                        // Each reading below that is null blanks its text view, and a missing
                        // temperature also hides its unit, so values from an earlier response do
                        // not linger.
                        val t = data.getAIRTEMP_CURRENT_VALUE()

                        if (t == null) {
                            tempText.text = ""
                            tempUnit.visibility = View.GONE
                        } else {
                            tempText.text = kotlin.jvm.internal.WeatherHelpers.rounded(t.toFloat()).toString()
                            tempUnit.visibility = View.VISIBLE
                        }
                        // Units are appended at 70% of the number's text size.
                        data.getVIS_10M_VALUE()?.let { visibility ->
                            visibilityText.text =
                                SpanBuilder("${kotlin.jvm.internal.WeatherHelpers.rounded(visibility.toFloat())}").apply {
                                    appendStyled("m", RelativeSizeSpan(0.7f))
                                }
                        } ?: run {
                            visibilityText.text = ""
                        }

                        val windSpeed = data.getWIND_TENMINUTE_SPEEDVALUE()
                        val windDir = data.getWIND_TENMINUTE_DIRVALUE()
                        // Wind needs both speed and direction; windText receives the direction
                        // text built from both values, while windDirText receives the level number
                        // with its 级 suffix.
                        if (windSpeed != null && windDir != null) {
                            val speedText =
                                SpanBuilder("${kotlin.jvm.internal.WeatherHelpers.windLevel(windSpeed.toFloat())}").apply {
                                    appendStyled("级", RelativeSizeSpan(0.7f))
                                }
                            windText.text =
                                kotlin.jvm.internal.WeatherHelpers.windDirectionText(windDir.toFloat(), windSpeed.toFloat())
                            windDirText.text = speedText
                        } else {
                            windText.text = ""
                            windDirText.text = ""
                        }

                        data.getRH_CURRENT_VALUE()?.let { humidity ->
                            humidityText.text =
                                SpanBuilder("${kotlin.jvm.internal.WeatherHelpers.rounded(humidity.toFloat())}").apply {
                                    appendStyled("%", RelativeSizeSpan(0.7f))
                                }
                        } ?: run {
                            humidityText.text = ""
                        }
                    }
                }
            }

            else -> {
                // Any branch number other than 0, 1 or 2 lands here.
                val data = it as TorvaNorChart
                val viewModel = fragment.viewModel as TorvaNorFragmentVM

                // The max and min labels come from the view model's values rather than from the
                // chart data, and a null value blanks its label.
                viewModel.maxValue?.let { maxValue ->
                    fragment.iBinding.maxTempText.text =
                        SpanBuilder("${kotlin.jvm.internal.WeatherHelpers.rounded(maxValue)}").apply {
                            appendStyled("℃", RelativeSizeSpan(0.7f))
                        }

                } ?: run {
                    fragment.iBinding.maxTempText.text = ""
                }

                viewModel.minValue?.let { minValue ->
                    fragment.iBinding.minTempText.text =
                        SpanBuilder("${kotlin.jvm.internal.WeatherHelpers.rounded(minValue)}").apply {
                            appendStyled("℃", RelativeSizeSpan(0.7f))
                        }
                } ?: run {
                    fragment.iBinding.minTempText.text = ""
                }

                val context = fragment.context
                val chart: CombinedChart = fragment.iBinding.chart
                // A new helper is built on every update and given the time labels before any data
                // is set.
                val chartHelper = CombinedChartHelper(context, chart)
                val xAxis = chartHelper.xAxis as XAxis
                chartHelper.times = data.times
                // Old values are cleared first so the previous data sets are not kept alongside
                // the new ones.
                if (chart.data != null) {
                    chart.clearValues()
                }

                // Rain bars use the right axis, temperature lines the left one
                val rainSet = BarDataSet(data.rainBar, "降水").apply {
                    setGradientColor(Color.parseColor("#72BEFF"), Color.parseColor("#5490FF"))
                    setDrawValues(false)
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
                val barData = BarData(arrayListOf<IBarDataSet>(rainSet))
                // Half a bar of padding on both ends of the x axis
                xAxis.axisMinimum = barData.xMin - 0.5f
                // With bars at x 0 through 23, the axis spans -0.5 to 23.5, so the end bars are
                // not cut in half.
                xAxis.axisMaximum = barData.xMax + 0.5f
                // Bar width is in x-axis units, so each bar covers 0.3 of the 1.0 gap between
                // consecutive x values.
                barData.barWidth = .3f

                val hight_colorful = arrayListOf(Color.parseColor("#FA9E31"))
                val low_colorful = arrayListOf(Color.parseColor("#2EC25A"))

                // Both temperature lines are drawn as straight segments with no circles or value
                // labels, differing only in colour and data.
                val maxTempSet = LineDataSet(data.maxTempLine, "最高温").apply {
                    mode = LineDataSet.Mode.LINEAR
                    axisDependency = YAxis.AxisDependency.LEFT
                    setColors(hight_colorful)
                    setDrawCircles(false)
                    setDrawCircleHole(false)
                    setCircleColors(hight_colorful)
                    setDrawValues(false)
                    setValueTextColors(hight_colorful)
                    valueTextSize = 12f
                    valueFormatter = NumberValueFormatter(null)
                }

                val minTempSet = LineDataSet(data.minTempLine, "最低温").apply {
                    mode = LineDataSet.Mode.LINEAR
                    axisDependency = YAxis.AxisDependency.LEFT
                    setColors(low_colorful)
                    setDrawCircles(false)
                    setDrawCircleHole(false)
                    setCircleColors(low_colorful)
                    setDrawValues(false)
                    setValueTextColors(low_colorful)
                    valueTextSize = 12f
                    valueFormatter = NumberValueFormatter(null)
                }

                val lineData = LineData(maxTempSet, minTempSet)
                // CombinedData keeps one BarData and one LineData; each setData call fills the
                // slot for its own type, so the bars and lines render on the same chart.
                val combinedData = CombinedData().apply {
                    setData(barData)
                    setData(lineData)
                }

                chart.data = combinedData
                // The data recalculates its bounds first, then the chart recomputes its axes from
                // them, and invalidate finally triggers the redraw.
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            }


        }


    }

}
