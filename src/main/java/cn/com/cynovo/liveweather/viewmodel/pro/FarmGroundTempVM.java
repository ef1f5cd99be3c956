/*
 * Loads a farm ground-temperature ranking. fetchFarm records the request parameters on the shared
 * base fields and builds a top-N ranking URL from the time span, the element code and a formatted
 * request time. It then subscribes a FarmGroundTempRankObserver on the main thread. fetchLive has
 * no body, so only the farm path issues a request.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;


import cn.com.cynovo.liveweather.bean.FarmGroundTempRank;
import cn.com.cynovo.liveweather.data.MainRepository;
import cn.com.cynovo.liveweather.ui.MapFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import okio.RankingUrls;

import params.ChannelFlowSender;

import app.coroutine2.TimeFormatter;

import weather.ElementSuffix;
import weather.WeatherElement;

public class FarmGroundTempVM extends LiveWeatherBaseVM<FarmGroundTempRank> {
    public FarmGroundTempVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
    }

    @Override
    public final void fetchFarm(WeatherElement element) {

        String dataCode = TimeFormatter.format(MapFragment.lastRequestTime);
        timeStep = "tenminute";
        startTime = ChannelFlowSender.farmStartTimeOf(element, dataCode);
        // areaCode receives the formatted time string, not a region code, so for this farm view
        // the base field holds the same value as dataCode.
        areaCode = dataCode;

        String url = RankingUrls.farmTopN(a_2.a(timeSpan), element.code, dataCode);
        model.getLiveTempRank(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmGroundTempRankObserver(this, this, element));

    }
}
