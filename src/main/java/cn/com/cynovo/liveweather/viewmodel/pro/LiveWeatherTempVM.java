/*
 * Fetches air-temperature data for the live views as two independent requests: an area count
 * statistic and a station ranking. fetchLive derives the time step, start time and area code from
 * the element suffix, then builds each URL. Each URL starts from a current-value query and is
 * replaced by a min time-range query for ordinal 10 or a max one for ordinal 11. TempStatObserver
 * and TempRankObserver receive the two results on the main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;
import androidx.lifecycle.MutableLiveData;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankTempRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import params.ChannelFlowSender;

import app.enummap.LiveIndexMap;

import ranking.RankIndexMapper;

import weather.ElementSuffix;
import weather.WeatherElement;

public class LiveWeatherTempVM extends LiveWeatherBaseVM<LiveRankTempRank> {

    public MutableLiveData<List> liveData;
    public ArrayList items;

    @Override
    public final void fetchFarm(WeatherElement element) {

    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
        // These values must be set before the URLs are built. Both switches read startTime and
        // areaCode.
        timeStep = ChannelFlowSender.timeStepOf(liveType);
        startTime = ChannelFlowSender.startTimeOf(liveType);
        String areaCode = ChannelFlowSender.areaCodeOf(liveType);
        this.areaCode = areaCode;

        // Any ordinal other than 10 or 11 keeps this current count query, which carries timeStep,
        // timeSpan and areaCode without startTime.
        String statUrl = StringUtils.join(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZ.GetAreaAirtempCurrentCountByCollectionCodeAndQueryTime|6|String;",
                timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), areaCode, "|String;|Int32;1");

        // For ordinal 10 the count URL becomes the min time-range query, with pieces in the order
        // timeStep, timeSpan, startTime, areaCode. Ordinal 11 builds the same pieces into the max
        // query.
        switch (liveType.ordinal()) {
            // minimum over the time span
            case 10:
                statUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZ.GetAreaAirtempMinCountByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|String;|Int32;1");
                break;
            // maximum over the time span
            case 11:
                statUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZ.GetAreaAirtempMaxCountByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|String;|Int32;1");
                break;
        }

        int sortIndex = LiveIndexMap.$SwitchMap$ranking$RankIndexMapper[RankIndexMapper.toIndex(timeSpan)];
        // This is the default rank URL. It has the same argument layout as the default count URL.
        String rankUrl = StringUtils.join(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetAirtempCurrentByCollectionCodeAndQueryTime|6|String;",
                timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), areaCode, "|String;|Int32;1");
        // This switch mirrors the count switch case for case, so for any liveType the ranking and
        // the statistic cover the same current, min or max measure.
        switch (liveType.ordinal()) {
            // minimum over the time span
            case 10:
                rankUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetAirtempMinByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|String;|Int32;1");
                break;
            // maximum over the time span
            case 11:
                rankUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetAirtempMaxByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|String;|Int32;1");
                break;
        }

        // The two observables are separate repository calls, and this method subscribes to both
        // without waiting for either.
        Observable statObservable = model.getLiveTempStat(statUrl);
        Observable rankObservable = model.getLiveTempRank(rankUrl);

        statObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TempStatObserver(this, this));

        // Only the rank observer receives liveType. The stat observer gets just the view model.
        rankObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TempRankObserver(this, this, liveType));

    }


    public LiveWeatherTempVM(Application application, MainRepository model) {
        super(application, model);
    }
}
