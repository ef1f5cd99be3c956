/*
 * Loads a farm humidity ranking through the farm path only. fetchFarm stores the time step, start
 * time and formatted time on the base view model and asks the repository for a humidity ranking.
 * The URL is built from the time span, the element code and that time, and a
 * FarmHumidityRankObserver handles the response on the main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;


import cn.com.cynovo.liveweather.bean.FarmHumidityRank;
import cn.com.cynovo.liveweather.data.MainRepository;
import cn.com.cynovo.liveweather.ui.MapFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import okio.RankingUrls;

import params.ChannelFlowSender;

import app.coroutine2.TimeFormatter;

import weather.ElementSuffix;
import weather.WeatherElement;

public class FarmHumidityVM extends LiveWeatherBaseVM<FarmHumidityRank> {
    public FarmHumidityVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {

    }

    @Override
    public final void fetchFarm(WeatherElement element) {
        // The time comes from the static MapFragment.lastRequestTime, state shared outside this
        // view model, so the result depends on that field's value at call time.
        String dataCode = TimeFormatter.format(MapFragment.lastRequestTime);
        timeStep = "tenminute";
        startTime = ChannelFlowSender.farmStartTimeOf(element, dataCode);
        areaCode = dataCode;

        String url = RankingUrls.farmTopN(a_2.a(timeSpan), element.code, dataCode);
        model.getLiveHumidityRank(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmHumidityRankObserver(this, this, element));

    }
}
