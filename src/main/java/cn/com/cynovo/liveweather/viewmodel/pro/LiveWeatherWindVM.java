/*
 * Loads live wind statistics and a wind ranking for one element, choosing among three query kinds
 * by the element's ordinal. fetchLive copies the time step, start time and area code from the
 * ElementSuffix into inherited fields, then builds a statistics URL and a ranking URL. It sends
 * both through MainRepository and hands each result to its own observer on the main thread. The
 * two requests are independent, so neither result waits for the other.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;
import androidx.lifecycle.MutableLiveData;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import app.enummap.WindRankIndex;

import ranking.RankIndexMapper;


import okio.RankingUrls;

import params.ChannelFlowSender;

import weather.ElementSuffix;
import weather.WeatherElement;

public class LiveWeatherWindVM extends LiveWeatherBaseVM<LiveRankWindRank> {

    public MutableLiveData<List> liveWindData;
    public ArrayList windItems;

    public LiveWeatherWindVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void fetchLive(ElementSuffix elementSuffix) {

        // These fields must be set first, because buildStatUrl reads all three and both builders
        // read startTime directly.
        timeStep = ChannelFlowSender.timeStepOf(elementSuffix);
        startTime = ChannelFlowSender.startTimeOf(elementSuffix);
        areaCode = ChannelFlowSender.areaCodeOf(elementSuffix);

        String statUrl = buildStatUrl(elementSuffix);

        String url = buildRankUrl(timeStep, timeSpan, areaCode, elementSuffix);

        Observable statRequest = ((MainRepository) model).getLiveWindStat(statUrl);
        Observable rankRequest = ((MainRepository) model).getLiveWindRank(url);

        // observeOn only moves result delivery to the main thread. The rank observer is the only
        // one that is also given the element that was requested.
        statRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WindStatObserver(this, this));

        rankRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WindRankObserver(this, this, elementSuffix));
    }

    // 统计接口地址：第 13、14、16 项按时间段查询极大风，第 15 项为两分钟风，其余为当前风
    private String buildStatUrl(ElementSuffix elementSuffix) {
        StringBuilder baseUrl;
        // The case labels are enum ordinals, so reordering ElementSuffix silently moves elements
        // between the extreme-maximum, two-minute and current queries.
        switch (elementSuffix.ordinal()) {
            case 13:
            case 14:
            case 16:
                baseUrl = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=4&iquery=ZDZ.GetAreaWindExMaxCountByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;",
                        a_2.a(timeSpan), "|DateTime;");

                // Only the extreme-maximum time-range form adds startTime. For ordinal 14 the
                // arguments run timeStep, the value derived from timeSpan, startTime, then
                // areaCode.
                return a_2.o(baseUrl, startTime, "|DateTime;", areaCode, "|String;|Int32;1");

            case 15:
                baseUrl = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=4&iquery=ZDZ.GetAreaWindTwoCountByCollectionCodeAndQueryTime|6|String;",
                        timeStep, "|String;",
                        a_2.a(timeSpan), "|DateTime;");

                // Ordinal 15 uses the two-minute query at a single query time, so startTime is not
                // passed.
                return StringUtils.join(baseUrl, areaCode, "|String;|Int32;1");

            default:
                baseUrl = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=4&iquery=ZDZ.GetAreaWindCurrentCountByCollectionCodeAndQueryTime|6|String;",
                        timeStep, "|String;",
                        a_2.a(timeSpan), "|DateTime;");

                // Every ordinal not listed above, such as 0 or 17, falls back to the current-wind
                // query. It has the same argument layout as the two-minute form.
                return StringUtils.join(baseUrl, areaCode, "|String;|Int32;1");
        }
    }

    // 排行接口地址
    private String buildRankUrl(String timeStep,
                                int timeSpan,
                                String areaCode,
                                ElementSuffix elementSuffix) {

        // The value derived from timeSpan is computed once and used as the DateTime argument in
        // the branches built here.
        String time = a_2.a(timeSpan);
        // 结果未使用
        int rankIndex = WindRankIndex.$SwitchMap$ranking$RankIndexMapper[RankIndexMapper.ordinalOf(timeSpan)];

        StringBuilder url;
        // The ordinal groups mirror buildStatUrl, so the statistics and the ranking for one
        // element use the same kind of query. Changing one switch without the other breaks that
        // match.
        switch (elementSuffix.ordinal()) {
            case 13:
            case 14:
            case 16:
                // For ordinals 13, 14 and 16 the URL is not assembled here.
                // RankingUrls.windExtremeMax builds it from the element's raw code plus timeStep,
                // time and areaCode.
                String rawInstantGust = ChannelFlowSender.rawCodeOf(elementSuffix);
                return RankingUrls.windExtremeMax(rawInstantGust, timeStep, time, areaCode);

            case 15:
                // The two-minute ranking is built the same way as its statistics query, but with
                // the ranking call type.
                url = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=5&iquery=ZDZ.GetWindTwoMinuteCurrentByCollectionCodeAndQueryTime|6|String;",
                        timeStep, "|String;",
                        time, "|DateTime;");

                return StringUtils.join(url, areaCode, "|String;|Int32;1");

            default:
                // This default branch catches every ordinal not listed, matching the current-wind
                // default in buildStatUrl.
                url = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=5&iquery=ZDZ.GetWindCurrentByCollectionCodeAndQueryTime|6|String;",
                        timeStep, "|String;",
                        time, "|DateTime;");

                return StringUtils.join(url, areaCode, "|String;|Int32;1");
        }
    }

    @Override
    public final void fetchFarm(WeatherElement weatherElement) {

    }

}
