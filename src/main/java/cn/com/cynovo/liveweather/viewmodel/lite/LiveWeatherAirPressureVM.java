/*
 * Builds the station air-pressure ranking request for a selected end time and publishes title and
 * content text for it. loadRank picks a look-back window, then derives start and end times and
 * display strings through the base-class helpers. It then requests the rank and subscribes an
 * AirPressureRankObserver on the main thread; loadDescription does nothing.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.constraintlayout.core.parser.a_2;

import android.app.Application;

import app.chart.StringUtils;
import app.coroutine2.TimeFormatter;

import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import weather.ElementSuffix;

public class LiveWeatherAirPressureVM extends LiveWeatherBaseVM<LiveRankAirPressureRank> {

    public LiveWeatherAirPressureVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void loadDescription(ElementSuffix type) {

    }

    @Override
    public final void loadRank(ElementSuffix type, String selectedTime) {
        boolean isHourly = ElementSuffix.AIR_PRESSURE_HOUR == type;
        elementCode = getDataRateKey(type);
        int offsetMinutes;
        switch (type.ordinal()) {
            // Ordinals 24 and 25, the stapressure max and min keys in buildRankUrl, look back a
            // full day of 1440 minutes.
            case 24:
            case 25:
                offsetMinutes = 24 * 60;
                break;
            default:
                // Other types use the configured time step in minutes. A step of 0 falls back to
                // one hour, and a non-numeric step throws NumberFormatException.
                offsetMinutes = Integer.parseInt(TimeFormatter.getTimeStep());
                if (offsetMinutes == 0) {
                    offsetMinutes = 60;
                }
                break;
        }
        startTime = getStartTime(selectedTime, offsetMinutes);
        endTime = selectedTime;

        String startTimeStr = formatTime(startTime, isHourly);
        String endTimeStr = formatTime(endTime, isHourly);
        // Only AIR_PRESSURE_HOUR shows a single time; the others show a start - end range.
        String tmpTime = isHourly ? endTimeStr : StringUtils.join(startTimeStr, " - ", endTimeStr);
        titleText.set(tmpTime + "  站点统计");
        if (queryMode == 1) {
            contentText.set(tmpTime);
        } else {
            contentText.set("" + tmpTime);
        }
        String queryStr = buildRankUrl(type, elementCode, a_2.a(queryMode), startTime, endTime);
        model.getLiveAirPressureRank(queryStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AirPressureRankObserver(this, this, type));
    }

}
