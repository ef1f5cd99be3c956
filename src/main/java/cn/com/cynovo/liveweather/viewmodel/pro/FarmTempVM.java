/*
 * Loads a farm air-temperature ranking. fetchFarm records the request parameters on the base
 * fields and builds a top-N URL from the time span, the element code and the formatted time. It
 * fetches through the repository's temperature ranking call and delivers the result to a
 * FarmTempRankObserver on the main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;


import cn.com.cynovo.liveweather.bean.FarmTempRank;
import cn.com.cynovo.liveweather.data.MainRepository;
import cn.com.cynovo.liveweather.ui.MapFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import okio.RankingUrls;

import params.ChannelFlowSender;

import app.coroutine2.TimeFormatter;

import weather.ElementSuffix;
import weather.WeatherElement;

public class FarmTempVM extends LiveWeatherBaseVM<FarmTempRank> {
    public FarmTempVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
    }

    @Override
    public final void fetchFarm(WeatherElement element) {
        String dataCode = TimeFormatter.format(MapFragment.lastRequestTime);
        // The time step is fixed for farm requests, while the live models derive it from the
        // element suffix.
        timeStep = "tenminute";
        startTime = ChannelFlowSender.farmStartTimeOf(element, dataCode);
        areaCode = dataCode;

        String url = RankingUrls.farmTopN(a_2.a(timeSpan), element.code, dataCode);
        model.getLiveTempRank(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmTempRankObserver(this, this, element));

    }
}
