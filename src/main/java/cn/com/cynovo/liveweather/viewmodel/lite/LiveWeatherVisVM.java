/*
 * Builds the station visibility ranking request for a selected end time and sets the matching
 * title and content text. It then fetches the rank and subscribes a VisRankObserver on the main
 * thread.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.constraintlayout.core.parser.a_2;

import android.app.Application;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankVisRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import weather.ElementSuffix;

public class LiveWeatherVisVM extends LiveWeatherBaseVM<LiveRankVisRank> {

    public LiveWeatherVisVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void loadDescription(ElementSuffix type) {

    }

    @Override
    public final void loadRank(ElementSuffix type, String selectedTime) {
        boolean isHourly = ElementSuffix.VIS_0 == type;
        elementCode = getDataRateKey(type);
        int offsetMinutes;
        switch (type.ordinal()) {
            // Ordinal 18 looks back one hour, and ordinal 19 (vis_min in buildRankUrl) a full day.
            // Others use 0, so start equals end, and ordinal 17 sends only endTime in the URL
            // anyway.
            case 18:
                offsetMinutes = 60;
                break;
            case 19:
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
        // VIS_0 shows only the end time with minutes; other types show an hour-level start - end
        // range.
        String tmpTime = isHourly ? endTimeStr : StringUtils.join(startTimeStr, " - ", endTimeStr);
        titleText.set(tmpTime + "  站点统计");
        if (queryMode == 1) {
            contentText.set(tmpTime);
        } else {
            contentText.set("" + tmpTime);
        }
        // elementCode holds the data rate key, which becomes the dataRate parameter of the rank
        // URL.
        String queryStr = buildRankUrl(type, elementCode, a_2.a(queryMode), startTime, endTime);
        model.getLiveVisRank(queryStr).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisRankObserver(this, this, type));
    }

}
