/*
 * Drives the station rain ranking and its text description. loadRank picks a look-back window by
 * element, stores startTime, endTime and elementCode, sets titleText and contentText, and requests
 * the rank with a RainObserver built with 0. loadDescription reads those stored fields and
 * queryMode, so its span and codes come from the last loadRank and loadImageInfo calls.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.constraintlayout.core.parser.a_2;

import android.app.Application;

import observer.RainObserver;
import app.chart.StringUtils;
import app.coroutine2.TimeFormatter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankRainRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import weather.ElementSuffix;

public class LiveWeatherRainVM extends LiveWeatherBaseVM<LiveRankRainRank> {

    public LiveWeatherRainVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void loadDescription(ElementSuffix type) {
        // Shows the loading prompt string before the description request goes out.
        loadingText.set(getApplication().getString(R.string.text_loading_promote));
        String collectionCode = a_2.a(queryMode);
        // The span comes from the stored times: for a 3-hour rank, 10,800,000 ms / 60000 gives
        // "180".
        long spanMillis = TimeFormatter.parse(endTime) - TimeFormatter.parse(startTime);
        String spanMinutes = String.valueOf(spanMillis / 60000L);
        // Sends the element prefix, the collection code from queryMode, the stored data rate key,
        // a fixed "50", endTime and the span. Here RainObserver receives 1; loadRank passes 0.
        model.getLiveDesc(type.prefix, collectionCode, elementCode, "50", endTime, spanMinutes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RainObserver(this, this, 1));
    }

    @Override
    public final void loadRank(ElementSuffix type, String selectedTime) {
        // True for every rain type except RAIN_1_HOURLY, RAIN_12 and RAIN_24, whose formatted
        // times drop the minutes.
        boolean isHourly = type != ElementSuffix.RAIN_1_HOURLY && type != ElementSuffix.RAIN_12
                && type != ElementSuffix.RAIN_24;
        elementCode = getDataRateKey(type);
        int offsetMinutes;
        // Ordinals 1 and 2 look back 60 minutes, 3 looks back three hours, 4 six hours, 5 twelve
        // hours and 6 a day. Any other ordinal uses the configured time step, or 60 when that step
        // is 0.
        switch (type.ordinal()) {
            case 1:
            case 2:
                offsetMinutes = 60;
                break;
            case 3:
                offsetMinutes = 60 * 3;
                break;
            case 4:
                offsetMinutes = 60 * 6;
                break;
            case 5:
                offsetMinutes = 12 * 60;
                break;
            case 6:
                offsetMinutes = 24 * 60;
                break;
            default:
                offsetMinutes = Integer.parseInt(TimeFormatter.getTimeStep());
                if (offsetMinutes == 0) {
                    offsetMinutes = 60;
                }
        }
        startTime = getStartTime(selectedTime, offsetMinutes);
        endTime = selectedTime;

        String startTimeStr = formatTime(startTime, isHourly);
        String endTimeStr = formatTime(endTime, isHourly);
        // RAIN_DAY shows only the end time; every other rain type shows a start - end range,
        // whatever isHourly is.
        String tmpTime = ElementSuffix.RAIN_DAY.equals(type) ? endTimeStr : StringUtils.join(startTimeStr, " - ", endTimeStr);
        titleText.set(tmpTime + "  站点统计");
        if (queryMode == 1) {
            contentText.set(tmpTime);
        } else {
            contentText.set("" + tmpTime);
        }
        String queryStr = buildRankUrl(type, elementCode, a_2.a(queryMode), startTime, endTime);
        model.getLiveRainRank(queryStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RainObserver(this, this, 0));
    }

}
