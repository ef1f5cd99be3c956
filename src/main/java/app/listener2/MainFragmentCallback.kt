/*
 * Updates MainFragment's views from one kind of loaded payload, where a single callback object
 * dispatches on `kind` to cast `p1` and fill the matching views. These cover the solar-term
 * header, the warning-notify dialog, current observations, today's rain extreme, the week
 * forecast, the warning list and the hourly rain chart. Kinds 4 and 6 forward their list to
 * onListLoaded, which branches on `kind` again. Every branch force-unwraps `fragment.binding`, so
 * the fragment's view must exist whenever this is invoked. Shared state lives on MainFragmentVM
 * (`firstLoad`, `showEmpty`), and invoke returns Unit on every path that does not throw.
 */
package app.listener2

import image.ImageOptions
import util.MapUrlHelper
import screen.ScreenUtils
import app.ui.callback.DismissDialogListener
import app.coroutine2.TimeFormatter
import app.chart.StringUtils
import app.handler.ItemClickListener
import cn.com.cynovo.common_base.bean.BaseResponse
import cn.com.cynovo.common_base.bean.WeekWeatherBean
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.adapter.WarnAdapter
import cn.com.cynovo.common_base.bean.HourWeatherBean
import cn.com.cynovo.qinghaimeteor.bean.main.CurrentWeather
import cn.com.cynovo.qinghaimeteor.bean.main.MainTodayExtreme
import cn.com.cynovo.qinghaimeteor.bean.main.NotifyInfoData
import cn.com.cynovo.qinghaimeteor.bean.main.NotifyInfoDataX
import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm
import cn.com.cynovo.qinghaimeteor.bean.main.Warn
import cn.com.cynovo.qinghaimeteor.bean.main.WeekAnyPoint
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.WeatherHelpers
import okio.PrefsUtils
import app.misc.ToastUtils
import span.SpanBuilder
import android.annotation.SuppressLint
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.util.Calendar

/**
 * The kind fixed at construction picks one branch, and any value outside 0 to 6 falls to the
 * week-forecast branch, which casts the payload to WeekAnyPoint.
 */
class MainFragmentCallback(val fragment: MainFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val fragment = fragment

        when (kind) {
            0 -> {
                // The rain and pressure text views are reused here to hold the solar-term title
                // and its tips, and `context!!` requires the fragment to be attached.
                val solarTerm = p1 as SolarTerm
                fragment.binding!!.textRain.text =
                    "二十四节气 | " + solarTerm.jieqi
                fragment.binding!!.textPressure.text =
                    solarTerm.tips
                Glide
                    .with(fragment.context!!)
                    .load(solarTerm.img)
                    .apply(ImageOptions.createIcon)
                    .into(fragment.binding!!.iconWeather)
            }

            1 -> {
                val variable = p1 as NotifyInfoData

                // Stays true unless at least one notification line is appended, and it later
                // decides whether the dialog's scroll area is shrunk.
                var isEmpty = true
                // A non-empty notification list shows the end divider, while a null or empty one
                // hides it in the else branch.
                if (variable.Datas != null && !variable.Datas!!.isEmpty()
                ) {
                    fragment.binding!!.dividerEnd.visibility =
                        View.VISIBLE

                    // The dialog appears only while firstLoad is set, and that flag is cleared
                    // below after any NotifyInfoData delivery.
                    if ((fragment.viewModel as MainFragmentVM).firstLoad) {
                        val sb = StringBuilder()
                        if ((variable.Datas as List<NotifyInfoDataX?>?) != null && !(variable.Datas as List<NotifyInfoDataX?>?)!!
                                .isEmpty()
                        ) {
                            // Each entry becomes a line indented by four spaces and ended with a
                            // newline.
                            for (d in variable.Datas as List<NotifyInfoDataX?>) sb.append("    ")
                                .append(d!!.Content)
                                .append("\n")
                            isEmpty = false
                        } else sb.append("    ").append("没有新的预警通知")

                        val builder = AlertDialog.Builder(fragment.activity)
                        @SuppressLint("InflateParams") val view =
                            LayoutInflater.from(fragment.activity)
                                .inflate(R.layout.dialog_notify, null)
                        builder.setView(view)
                        val alertDialog = builder.create()
                        alertDialog.setCanceledOnTouchOutside(false)

                        val scrollView: ScrollView =
                            view.findViewById(R.id.scrollView)!!
                        val title: TextView =
                            view.findViewById(R.id.tv_title)!!
                        val message: TextView =
                            view.findViewById(R.id.tv_message)!!
                        val dismiss: Button =
                            view.findViewById(R.id.btn_dismiss)!!
                        // With no entries the scroll area is fixed at 100dp so the short message
                        // does not leave a tall empty dialog.
                        if (isEmpty) {
                            scrollView.layoutParams.height =
                                ScreenUtils.dp2px(100f)
                        }
                        title.text = "预警信号"
                        message.text = sb
                        dismiss.setOnClickListener(
                            DismissDialogListener(
                                alertDialog,
                                5
                            )
                        )
                        // The dialog cannot be closed by touching outside it, so the dismiss
                        // button is the way out.
                        alertDialog.show()

                        val map = HashMap<String, String>()
                        map["hasWarn"] = isEmpty.toString()
                        // Reports the notify event to analytics with the single "hasWarn" entry
                        // built above.
                        MobclickAgent.onEvent(
                            fragment.context,
                            "main_warn_notify",
                            map
                        )
                    }
                } else {
                    fragment.binding!!.dividerEnd.visibility =
                        View.GONE
                }

                // Clearing firstLoad here, whether or not entries arrived, means later deliveries
                // only toggle the divider and never reopen the dialog.
                val fragment1 =
                    fragment.viewModel as MainFragmentVM
                if (fragment1.firstLoad) {
                    fragment1.firstLoad = false
                }
            }

            2 -> {
                // True hides the divider, and false leaves it as it was.
                val boolean = p1 as Boolean
                if (boolean) fragment.binding!!.dividerEnd.visibility =
                    View.GONE
            }

            3 -> {
                val weatherBean = p1 as BaseResponse<*>
                // Only the first row is used, and an empty Rows list leaves every view unchanged.
                if (!weatherBean.Rows.isEmpty()) {
                    val weatherBean =
                        weatherBean.Rows[0] as CurrentWeather?
                    if (weatherBean!!.getAIRTEMP_CURRENT_VALUE() == null) {
                        fragment.binding!!.textAlert.text = ""
                        fragment.binding!!.textDescription.visibility =
                            View.GONE
                    } else {
                        fragment.binding!!.textAlert.text =
                            WeatherHelpers.rounded(weatherBean.getAIRTEMP_CURRENT_VALUE()!!.toFloat()).toString()
                        fragment.binding!!.textDescription.visibility =
                            View.VISIBLE
                    }

                    // Rain is shown with a unit at 70% size, so a value of 2.5 displays as "2.5"
                    // followed by a smaller "mm".
                    if (weatherBean.getRAIN_SUM_VALUE() != null) {
                        val builder =
                            SpanBuilder("" + weatherBean.getRAIN_SUM_VALUE())
                        builder.appendStyled("mm", RelativeSizeSpan(0.7f))
                        fragment.binding!!.textWind.text = builder
                    } else fragment.binding!!.textWind.text =
                        ""

                    // Visibility is rounded through WeatherHelpers before the smaller "m" unit is
                    // appended.
                    if (weatherBean.getVIS_10M_VALUE() != null) {
                        val builder =
                            SpanBuilder(
                                "" + WeatherHelpers.rounded(
                                    weatherBean.getVIS_10M_VALUE()!!.toFloat()
                                )
                            )
                        builder.appendStyled("m", RelativeSizeSpan(0.7f))
                        fragment.binding!!.textTime.text = builder
                    } else fragment.binding!!.textTime.text =
                        ""

                    // The wind description needs both a speed and a direction value.
                    if (weatherBean.getWIND_TENMINUTE_SPEEDVALUE() != null && weatherBean.getWIND_TENMINUTE_DIRVALUE() != null) {
                        // the wind level span is built, but only the wind description is shown
                        SpanBuilder(
                            "" + WeatherHelpers.windLevel(
                                weatherBean.getWIND_TENMINUTE_SPEEDVALUE()!!.toFloat()
                            )
                        )
                            .appendStyled("级", RelativeSizeSpan(0.7f))
                        fragment.binding!!.textUnit.text =
                            WeatherHelpers.windDirectionText(
                                weatherBean.getWIND_TENMINUTE_DIRVALUE()!!.toFloat(),
                                weatherBean.getWIND_TENMINUTE_SPEEDVALUE()!!.toFloat()
                            )
                    } else fragment.binding!!.textUnit.text =
                        ""

                    // The weather code passes through Float before Int, so a value such as 7.0
                    // selects background 7.
                    if (weatherBean.getWEATHER_CURRENT_VALUE() != null) {
                        fragment.updateBackground(weatherBean.getWEATHER_CURRENT_VALUE()!!.toFloat().toInt())
                    }
                }
            }

            // Both kinds share onListLoaded, which uses `kind` to tell the warning list from the
            // hourly chart data.
            4, 6 -> {
                val alertList = p1 as List<*>?
                onListLoaded(alertList)
            }

            5 -> {
                // This writes the same rain view as kind 3, so whichever of the two payloads is
                // handled last decides what is shown.
                val statistics = p1 as MainTodayExtreme
                if (statistics.RAINSUMMAXVALUE == null) fragment.binding!!.textWind.text =
                    ""
                else {
                    val builder = SpanBuilder(statistics.RAINSUMMAXVALUE)
                    builder.appendStyled(
                        "mm",
                        RelativeSizeSpan(0.7f)
                    )
                    fragment.binding!!.textWind.text = builder
                }
            }

            else -> {
                // A null payload is passed on as a null result so that showLoadResult can report
                // the failed load.
                val data = p1 as WeekAnyPoint?
                if (data == null) MainFragment.showLoadResult(fragment,
                    null
                )
                else {
                    val calendar = Calendar.getInstance()

                    val day = calendar[Calendar.DAY_OF_MONTH]
                    // Calendar months start at 0, so 1 is added to get the calendar month number.
                    val month = calendar[Calendar.MONTH] + 1
                    val year = calendar[Calendar.YEAR]
                    // Yields 0 for Sunday through 6 for Saturday, and this number is offset by the
                    // row index below.
                    val week = calendar[Calendar.DAY_OF_WEEK] - 1
                    val l = data.elementlist
                    val list = ArrayList<WeekWeatherBean>()

                    // Builds one bean per forecast element, with index i counted as days after
                    // today.
                    repeat(l.size) { i ->
                        val v =
                            l[i].elementvalue
                        val b =
                            WeekWeatherBean()

                        // Within each element's values, index 0 is the first-half weather code, 1
                        // the later code, 3 and 4 the high and low temperatures, 11 rain, 12 wind
                        // direction and 13 wind speed.
                        val begin =
                            v[0]
                        // The code arrives as a float and is truncated to Int for the text lookup,
                        // while the icon lookup takes the float.
                        b.WEATHERDESC_BEGIN = WeatherHelpers.weatherText(begin.toInt())
                        b.WEATHER_RES_ID_BEGIN = WeatherHelpers.weatherIcon(begin)

                        val later =
                            v[1]
                        // Codes 0 and 1 take fixed drawables for the later half; other codes go
                        // through WeatherHelpers.weatherIcon.
                        if (later == 0f) b.WEATHER_RES_ID_LATER = R.drawable.icon_qing
                        else if (later == 1f) b.WEATHER_RES_ID_LATER = R.drawable.icon_duoyun
                        else b.WEATHER_RES_ID_LATER = WeatherHelpers.weatherIcon(later)

                        b.WEATHERDESC_LATER = WeatherHelpers.weatherText(later.toInt())

                        b.setTEMPERATURE_HIGH(v[3])
                        b.setTEMPERATURE_LOW(v[4])

                        b.RAIN = v[11]
                        b.WINDDIRDESC = WeatherHelpers.windDirectionText(v[12], v[13])
                        b.WINDSPEEDDESC = "" + WeatherHelpers.windLevel(v[13])

                        // The day is passed as day + i without wrapping, so index 2 on the 10th
                        // passes 12.
                        b.DATE = TimeFormatter.formatDate(year, month, day + i)

                        // Row 0 is labelled today and row 1 tomorrow; later rows use weekday(week
                        // + i), so on a Friday (5) row 3 passes 8.
                        when (i) {
                            0 -> b.WEEK = "今天"
                            1 -> b.WEEK = "明天"
                            else -> b.WEEK = WeatherHelpers.weekday(week + i)
                        }
                        list.add(b)
                    }
                    MainFragment.showLoadResult(fragment, list)
                }
            }
        }

        return Unit
    }

    /**
     * For kind 4 the list holds Warn items, and every other kind treats it as hourly rain data and
     * returns before the unread-warning check.
     */
    fun onListLoaded(list: List<*>?) {
        val fragment = fragment

        when (kind) {
            // Kind 4 needs a non-null list, because `list!!` throws on null.
            4 -> if (!list!!.isEmpty()) {
                val alertList = ArrayList<Warn?>()
                // The shown list is capped at maxItems: with maxItems 3 and five warnings, only
                // the first three are kept.
                if (list.size > fragment.maxItems) alertList.addAll(list.subList(0, fragment.maxItems) as Collection<Warn?>)
                else alertList.addAll(list as Collection<Warn?>)
                val warnAdapter = WarnAdapter(R.layout.adapter_warn, alertList)
                // The click listener receives the same capped list as the adapter, so the
                // positions of clicked items match.
                warnAdapter.setOnItemClickListener(ItemClickListener(fragment, alertList))
                fragment.binding!!.listNews.visibility = View.VISIBLE
                fragment.binding!!.textTip.visibility = View.VISIBLE
                fragment.binding!!.listNews.adapter = warnAdapter

                // The tip combines a slice of the first warning's issue time, taken with bounds 5
                // and 16, with the "发布" suffix.
                val warn = list[0] as Warn?
                val time = WeatherHelpers.substring(
                    warn!!.getISSUETIME2(),
                    5,
                    16
                )
                fragment.binding!!.textTip.text =
                    StringUtils.concat(time, "发布")
            } else {
                // An empty list hides both views, then falls through to the check below, where no
                // unread warning is found and the divider is hidden.
                fragment.binding!!.listNews.visibility = View.GONE
                fragment.binding!!.textTip.visibility = View.GONE
            }

            else -> {
                // A null list shows the load-failure toast, and the chart is then given null.
                if (list == null) ToastUtils.show(1, "加载失败")
                // Resets the search icon image and rotation and cancels any running location
                // animator, so the icon settles once data arrives or fails.
                fragment.binding!!.iconSearch.setImageResource(R.drawable.icon_search)
                fragment.binding!!.iconSearch.rotation = 0f
                if (null != fragment.locationAnimator) fragment.locationAnimator!!.cancel()
                if (list != null) fragment.binding!!.hoursRainChart.setData(list as List<HourWeatherBean>?)
                else fragment.binding!!.hoursRainChart.setData(null)
                // Returns early so the unread-warning check below runs only for kind 4.
                return
            }
        }

        val fragment1 = fragment.viewModel as MainFragmentVM
        // The check runs only when showEmpty holds true, and a null value counts as false.
        if (fragment1.showEmpty.get() != null && fragment1.showEmpty.get()!!) {
            var hasNewEm = false
            // Warning IDs already read are kept in the "warn_read" preference, and
            // MapUrlHelper.contains tests each ID against it.
            val warnRead = PrefsUtils.getString(
                fragment.context, "warn_read"
            )
            for (em in list!!) {
                if (!MapUrlHelper.contains(
                        warnRead, (em as Warn?)!!.getID()
                    )
                ) {
                    // The first unread warning is enough, so the scan stops there.
                    hasNewEm = true
                    break
                }
            }
            if (hasNewEm) {
                fragment.binding!!.dividerEnd.visibility =
                    View.VISIBLE
                // The dialog receives the full, uncapped warning list rather than the maxItems
                // slice shown in the list view.
                fragment.showWarnDialog(list as List<Warn>?)
            } else fragment.binding!!.dividerEnd.visibility =
                View.GONE
        }
    }
}
