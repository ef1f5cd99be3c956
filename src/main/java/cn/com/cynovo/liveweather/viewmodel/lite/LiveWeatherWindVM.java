/*
 * Builds and sends the station ranking query for one wind element. loadRank derives a time span
 * from the selected time and the element, writes the title and content text, then subscribes a
 * WindRankObserver that fills this view model's result on the main thread. The fields elementCode,
 * startTime and endTime are assigned before the query string is built from them, so that order
 * must hold.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.constraintlayout.core.parser.a_2;

import android.app.Application;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import weather.ElementSuffix;

/**
 * Wind ranking; only the rank query is used.
 */
public class LiveWeatherWindVM extends LiveWeatherBaseVM<LiveRankWindRank> {

    public LiveWeatherWindVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void loadDescription(ElementSuffix type) {

    }

    @Override
    public final void loadRank(ElementSuffix type, String selectedTime) {
        boolean isHourly = ElementSuffix.WIND_0 == type;
        elementCode = getDataRateKey(type);
        int offsetMinutes;
        // The case labels match ElementSuffix ordinals, so reordering that enum changes which
        // elements get an offset.
        switch (type.ordinal()) {
            // The 1-hour maximum spans an hour and the 24-hour extreme a day; current values use
            // no offset.
            case 14:
                offsetMinutes = 60;
                break;
            case 16:
                offsetMinutes = 24 * 60;
                break;
            default:
                offsetMinutes = 0;
                break;
        }
        // The offset and the selected time both go to getStartTime, and the span always ends at
        // the selected time itself.
        startTime = getStartTime(selectedTime, offsetMinutes);
        endTime = selectedTime;

        String startTimeStr = formatTime(startTime, isHourly);
        String endTimeStr = formatTime(endTime, isHourly);
        // Example: WIND_0 shows only the formatted end time, while any other element shows "start
        // - end" built from both times.
        String tmpTime = isHourly ? endTimeStr : StringUtils.join(startTimeStr, " - ", endTimeStr);
        titleText.set(tmpTime + "  站点统计");
        contentText.set(tmpTime);
        String queryStr = buildRankUrl(type, elementCode, a_2.a(queryMode), startTime, endTime);
        // observeOn the main thread is needed because the observer calls LiveData.setValue, which
        // must run on the main thread.
        model.getLiveWindRank(queryStr).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WindRankObserver(this, this, type));
    }

}
