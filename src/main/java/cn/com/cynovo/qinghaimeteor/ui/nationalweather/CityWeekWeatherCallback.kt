/*
 * Turns a week forecast, given as a WeekAnyPoint, into WeekWeatherBean rows for the
 * CityWeatherFragment held in target and hands them to its adapter. Today's date from Calendar is
 * the base. Each element's index is its day offset from today and sets both the month-day label
 * and the weekday label. Weather codes, temperatures and wind values are mapped through
 * WeatherHelpers. The function type lets it be passed where a one-argument lambda is expected, and
 * it always returns Unit.
 */
package cn.com.cynovo.qinghaimeteor.ui.nationalweather

import cn.com.cynovo.common_base.bean.WeekWeatherBean
import cn.com.cynovo.qinghaimeteor.bean.main.WeekAnyPoint
import java.util.Calendar
import kotlin.jvm.internal.WeatherHelpers

/** Week forecast of the city weather page (kind 17 of the merged app.liveweather.listeners.DataObserverCallback). */
class CityWeekWeatherCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        run {
            // The cast throws ClassCastException for any other argument, before any row is built.
            p1 as WeekAnyPoint
            (target as CityWeatherFragment).run {
                var date: String
                val weatherList_: MutableList<WeekWeatherBean> = mutableListOf()
                val mCalendar = Calendar.getInstance()
                // DATE is the day of the month, and Calendar counts MONTH from 0, which is why one
                // is added.
                val monthDay = mCalendar[Calendar.DATE]
                val month = mCalendar[Calendar.MONTH] + 1
                val year = mCalendar[Calendar.YEAR]
                // This gives 0..6 with Sunday as 0, because Calendar.SUNDAY is 1.
                val week = mCalendar[Calendar.DAY_OF_WEEK] - 1
                // 月的天数
                val dayMax = when (month) {
                    // dayMax is the length of the current month only, so a label can roll over
                    // into the next month but no further.
                    1, 3, 5, 7, 8, 10, 12 -> {
                        31
                    }
                    2 -> {
                        if (year % 4 == 0) {
                            29
                        } else {
                            28
                        }
                    }
                    else -> {
                        30
                    }
                }
                val elementlist = p1.getElementlist()

                // Each element is one forecast day. Indices 0 and 1 are the early and
                // later weather, 2 and 3 are high and low temperature, and 4 and 5 feed
                // wind direction, with 5 also feeding wind speed.
                for (i in elementlist.indices) {
                    val elementvalue = elementlist[i].getElementvalue()
                    val weekWeatherBean = WeekWeatherBean()
                    // Each element's values are read by index, so every day needs at least six
                    // entries. With fewer, the lookup throws and the adapter never receives a
                    // list. The first value is converted to Int for the text but passed as it is
                    // for the icon.
                    weekWeatherBean.WEATHERDESC_BEGIN = WeatherHelpers.weatherText(elementvalue[0].toInt())
                    weekWeatherBean.WEATHER_RES_ID_BEGIN = WeatherHelpers.weatherIcon(elementvalue[0])

                    weekWeatherBean.WEATHER_RES_ID_LATER = WeatherHelpers.weatherIcon(elementvalue[1])
                    weekWeatherBean.WEATHERDESC_LATER = WeatherHelpers.weatherText(elementvalue[1].toInt())
                    weekWeatherBean.setTEMPERATURE_HIGH(elementvalue[2])
                    weekWeatherBean.setTEMPERATURE_LOW(elementvalue[3])
                    weekWeatherBean.WINDDIRDESC = WeatherHelpers.windDirectionText(
                            elementvalue[4],
                            elementvalue[5],
                        )
                    // Concatenating with an empty string makes the wind level text, whatever type
                    // windLevel returns.
                    weekWeatherBean.WINDSPEEDDESC = "" + WeatherHelpers.windLevel(elementvalue[5])

                    // The day offset i is counted from today. Worked example: the 30th of
                    // a 31-day month with i = 3 gives day 33, which is past dayMax, so the
                    // label is the next month and day 33 % 31 = 2.
                    val day = monthDay + i

                    // Inside the month the current month number is used. For example, month 5,
                    // today the 10th, and i = 2 give day 12 and the label "5月12日".
                    date = if (day <= dayMax) {
                        month.toString() + "月" + day + "日"
                    } else {
                        // December rolls over to "1月". For example, month 12, day 30, i =
                        // 4 gives 34 % 31 = 3, so the label is "1月3日".
                        if (month + 1 <= 12) {
                            (month + 1).toString() + "月" + day % dayMax + "日"
                        } else {
                            "1月" + day % dayMax + "日"
                        }
                    }
                    weekWeatherBean.DATE = date
                    // week + i can exceed 6, and it is passed on without wrapping.
                    weekWeatherBean.WEEK = WeatherHelpers.weekday(week + i)
                    weatherList_.add(weekWeatherBean)
                }
                // The whole list is handed over once, after every day is built.
                adapter.setList(weatherList_)
            }
        }
        return Unit
    }
}
