/*
 * Builds the station humidity ranking request for a selected end time and sets the title and
 * content text shown with it. loadRank gets the data rate key, the look-back window, the start and
 * end times and the display text, then the URL. It then subscribes a HumidityRankObserver on the
 * main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.constraintlayout.core.parser.a_2;

import android.app.Application;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import weather.ElementSuffix;

public class LiveWeatherHumidityVM extends LiveWeatherBaseVM<LiveRankHumidityRank> {

    public LiveWeatherHumidityVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void loadDescription(ElementSuffix type) {

    }

    @Override
    public final void loadRank(ElementSuffix type, String selectedTime) {
        boolean isHourly = ElementSuffix.HUMIDITY_0 == type;
        elementCode = getDataRateKey(type);
        int offsetMinutes;
        switch (type.ordinal()) {
            // Ordinal 22 looks back 1440 minutes and ordinal 21 looks back one hour. All others
            // use 0, so the start equals the end time.
            case 22:
                offsetMinutes = 24 * 60;
                break;
            case 21:
                offsetMinutes = 60;
                break;
            default:
                offsetMinutes = 0;
                break;
        }
        startTime = getStartTime(selectedTime, offsetMinutes);
        endTime = selectedTime;
        String startTimeStr = formatTime(startTime, isHourly);
        String endTimeStr = formatTime(endTime, isHourly);
        // HUMIDITY_0 shows just the end time with minutes; other types show an hour-level start -
        // end range.
        String tmpTime = isHourly ? endTimeStr : StringUtils.join(startTimeStr, " - ", endTimeStr);
        titleText.set(tmpTime + "  站点统计");
        if (queryMode == 1) {
            contentText.set(tmpTime);
        } else {
            contentText.set("" + tmpTime);
        }
        String queryStr = buildRankUrl(type, elementCode, a_2.a(queryMode), startTime, endTime);
        model.getLiveHumidityRank(queryStr).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HumidityRankObserver(this, this, type));
    }

}
