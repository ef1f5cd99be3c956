/*
 * Fetches rainfall data for the live views as two independent requests: an area count of rain sums
 * and a station rain-sum ranking. fetchLive derives the time step, start time and area code from
 * the element suffix, then builds both URLs. ElementSuffix.RAIN_1 gets its own ranking query. The
 * two responses reach RainStatObserver and RainRankObserver on the main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;
import androidx.lifecycle.MutableLiveData;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankRainRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import params.ChannelFlowSender;

import weather.ElementSuffix;
import weather.WeatherElement;

public class LiveWeatherRainVM extends LiveWeatherBaseVM<LiveRankRainRank> {

    public MutableLiveData<List> liveData;
    public ArrayList items;

    @Override
    public final void fetchFarm(WeatherElement element) {

    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
        timeStep = ChannelFlowSender.timeStepOf(liveType);
        startTime = ChannelFlowSender.startTimeOf(liveType);
        // areaCode is kept both as a local and on the base field. The local feeds the URLs below.
        String areaCode = ChannelFlowSender.areaCodeOf(liveType);
        this.areaCode = areaCode;

        // The count query always uses the time-range form, so startTime is part of it for every
        // liveType.
        String statUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZ.GetAreaRainSumCountByCollectionCodeAndTimeRange|6|String;",
                timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|String;|Int32;1");

        String rankUrl;
        // Only RAIN_1 uses the ranking query that takes no startTime. Every other suffix ranks
        // over the range that begins at startTime.
        if (liveType == ElementSuffix.RAIN_1) {
            rankUrl = StringUtils.join(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetRainSumByCollectionCodeAndMinutesAndQueryTime|7|String;",
                    timeStep, "|String;", a_2.a(timeSpan), "|Int32;60|DateTime;"), areaCode, "|String;|Int32;1");
        } else {
            rankUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetRainSumByCollectionCodeAndTimeRange|7|String;",
                    timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|String;|Int32;1");
        }

        // Both requests are built before either is subscribed. Neither waits for the other, so the
        // two responses can arrive in either order.
        Observable statObservable = model.getLiveRainStat(statUrl);
        Observable rankObservable = model.getLiveRainRank(rankUrl);

        statObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RainStatObserver(this, this));

        rankObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RainRankObserver(this, this, liveType));

    }


    public LiveWeatherRainVM(Application application, MainRepository model) {
        super(application, model);
    }
}
