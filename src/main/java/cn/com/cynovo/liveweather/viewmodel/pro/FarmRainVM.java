/*
 * Loads a farm rainfall ranking. fetchFarm fills the base view model's time step, start time and
 * area fields and builds a top-N ranking URL from the time span, the element code and the
 * formatted request time. It requests the rain ranking from the repository and hands the response
 * to a FarmRainRankObserver on the main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;


import cn.com.cynovo.liveweather.bean.FarmRainRank;
import cn.com.cynovo.liveweather.data.MainRepository;
import cn.com.cynovo.liveweather.ui.MapFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import okio.RankingUrls;

import params.ChannelFlowSender;

import app.coroutine2.TimeFormatter;

import weather.ElementSuffix;
import weather.WeatherElement;

public class FarmRainVM extends LiveWeatherBaseVM<FarmRainRank> {
    public FarmRainVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
    }

    @Override
    public final void fetchFarm(WeatherElement element) {
        // These fields are assigned before the request goes out, so they already hold this
        // request's values when the response is handled.
        String dataCode = TimeFormatter.format(MapFragment.lastRequestTime);
        timeStep = "tenminute";
        startTime = ChannelFlowSender.farmStartTimeOf(element, dataCode);
        areaCode = dataCode;

        String url = RankingUrls.farmTopN(a_2.a(timeSpan), element.code, dataCode);
        model.getFarmRainRank(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmRainRankObserver(this, this, element));

    }
}
