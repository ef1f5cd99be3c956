/*
 * Builds the station temperature ranking request for a selected end time and sets the matching
 * title and content text. After computing the window and display strings with base-class helpers,
 * it fetches the rank and subscribes a TempRankObserver on the main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.constraintlayout.core.parser.a_2;

import android.app.Application;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankTempRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import weather.ElementSuffix;

public class LiveWeatherTempVM extends LiveWeatherBaseVM<LiveRankTempRank> {

    public LiveWeatherTempVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void loadDescription(ElementSuffix type) {

    }

    @Override
    public final void loadRank(ElementSuffix type, String selectedTime) {
        boolean isHourly = ElementSuffix.TEMP_0 == type;
        elementCode = getDataRateKey(type);
        int offsetMinutes;
        switch (type.ordinal()) {
            // Ordinals 10 and 11, the airtemp min and max keys in buildRankUrl, cover the last
            // 1440 minutes. The rest use 0, which makes the start equal to the end.
            case 10:
            case 11:
                offsetMinutes = 24 * 60;
                break;
            default:
                offsetMinutes = 0;
                break;
        }
        startTime = getStartTime(selectedTime, offsetMinutes);
        endTime = selectedTime;
        String startTimeStr = formatTime(startTime, isHourly);
        String endTimeStr = formatTime(endTime, isHourly);
        // TEMP_0 shows one time with minutes; every other type shows an hour-level start - end
        // range.
        String tmpTime = isHourly ? endTimeStr : StringUtils.join(startTimeStr, " - ", endTimeStr);
        titleText.set(tmpTime + "  站点统计");
        if (queryMode == 1) {
            contentText.set(tmpTime);
        } else {
            contentText.set("" + tmpTime);
        }
        String queryStr = buildRankUrl(type, elementCode, a_2.a(queryMode), startTime, endTime);
        model.getLiveTempRank(queryStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TempRankObserver(this, this, type));
    }

}
