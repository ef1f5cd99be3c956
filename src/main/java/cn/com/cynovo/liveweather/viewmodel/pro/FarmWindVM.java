/*
 * Loads a farm wind ranking. fetchFarm sets the shared time step, start time and area fields, then
 * builds a top-N URL from the time span, the element code and the formatted request time. It
 * requests the wind ranking and passes the main-thread result to a FarmWindRankObserver.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;


import cn.com.cynovo.liveweather.bean.FarmWindRank;
import cn.com.cynovo.liveweather.data.MainRepository;
import cn.com.cynovo.liveweather.ui.MapFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import okio.RankingUrls;

import params.ChannelFlowSender;

import app.coroutine2.TimeFormatter;

import weather.ElementSuffix;
import weather.WeatherElement;

public class FarmWindVM extends LiveWeatherBaseVM<FarmWindRank> {
    public FarmWindVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
    }

    @Override
    public final void fetchFarm(WeatherElement element) {
        String dataCode = TimeFormatter.format(MapFragment.lastRequestTime);
        timeStep = "tenminute";
        // startTime is computed from the element and dataCode together. It is stored on the base
        // view model, but the URL below does not use it.
        startTime = ChannelFlowSender.farmStartTimeOf(element, dataCode);
        areaCode = dataCode;

        String url = RankingUrls.farmTopN(a_2.a(timeSpan), element.code, dataCode);
        model.getLiveWindRank(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmWindRankObserver(this, this, element));

    }
}
