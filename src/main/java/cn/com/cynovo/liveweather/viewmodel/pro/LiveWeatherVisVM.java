/*
 * Loads live visibility statistics and a visibility ranking for one element. fetchLive copies the
 * time step, start time and area code from the ElementSuffix into inherited fields. It builds one
 * statistics query and one ranking query from those fields and the inherited timeSpan, and sends
 * both through MainRepository. Each result goes to its own observer on the main thread, and the
 * two results arrive in no fixed order.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;
import androidx.lifecycle.MutableLiveData;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankVisRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import app.enummap.VisRankIndex;

import ranking.RankIndexMapper;


import params.ChannelFlowSender;

import weather.ElementSuffix;
import weather.WeatherElement;

public class LiveWeatherVisVM extends LiveWeatherBaseVM<LiveRankVisRank> {

    public MutableLiveData<List> liveVisData;
    public ArrayList visItems;

    public LiveWeatherVisVM(Application application, MainRepository model) {
        super(application, model);
    }

    @Override
    public final void fetchLive(ElementSuffix elementSuffix) {
        // These assignments must come before the URL builders run, because both builders read
        // startTime from the field.
        timeStep = ChannelFlowSender.timeStepOf(elementSuffix);
        startTime = ChannelFlowSender.startTimeOf(elementSuffix);
        areaCode = ChannelFlowSender.areaCodeOf(elementSuffix);

        String statUrl = buildStatUrl(elementSuffix);

        String url = buildRankUrl(timeStep, timeSpan, areaCode, elementSuffix);

        Observable statRequest = ((MainRepository) model).getLiveVisStat(statUrl);
        Observable rankRequest = ((MainRepository) model).getLiveVisRank(url);

        // observeOn moves only the delivery of results to the Android main thread. It does not
        // choose the thread the request itself runs on.
        statRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisStatObserver(this, this));

        rankRequest.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisRankObserver(this, this, elementSuffix));
    }

    // 统计接口地址：第 18、19 项按时间段查询，其余按时刻查询
    private String buildStatUrl(ElementSuffix elementSuffix) {
        StringBuilder baseUrl;
        // Branching on ordinal ties this switch to the declaration order of ElementSuffix.
        // Inserting or moving a constant changes which elements get the time-range query.
        switch (elementSuffix.ordinal()) {
            case 18:
            case 19:
                baseUrl = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=4&iquery=ZDZ.GetAreaVisibilityMinCountByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;",
                        a_2.a(timeSpan), "|DateTime;");

                // Only the time-range form passes startTime. For ordinal 18 the arguments run
                // timeStep, the value derived from timeSpan, startTime, then areaCode.
                return a_2.o(baseUrl, startTime, "|DateTime;", areaCode, "|String;|Int32;1");

            default:
                baseUrl = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=4&iquery=ZDZ.GetAreaVisibilityMixCountByCollectionCodeAndQueryTime|6|String;",
                        timeStep, "|String;",
                        a_2.a(timeSpan), "|DateTime;");

                // Any other ordinal, such as 0 or 17, takes the query-time form, which leaves
                // startTime out.
                return StringUtils.join(baseUrl, areaCode, "|String;|Int32;1");
        }
    }

    // 排行接口地址
    private String buildRankUrl(String timeStep,
                                int timeSpan,
                                String areaCode,
                                ElementSuffix elementSuffix) {

        String time = a_2.a(timeSpan);
        // 结果未使用
        int rankIndex = VisRankIndex.$SwitchMap$ranking$RankIndexMapper[RankIndexMapper.ordinalOf(timeSpan)];

        StringBuilder url;
        // This switch uses the same ordinals 18 and 19 as buildStatUrl. If one switch changes
        // without the other, the statistics and the ranking are queried on different time bases.
        switch (elementSuffix.ordinal()) {
            case 18:
            case 19:
                url = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=5&iquery=ZDZ.GetVisibilityMinByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;",
                        time, "|DateTime;");

                // startTime is read from the field rather than passed in, so this URL is right
                // only after fetchLive has set it.
                return a_2.o(url, startTime, "|DateTime;", areaCode, "|String;|Int32;1");

            default:
                url = a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=SampleWeather-android&calltype=5&iquery=ZDZ.GetVisibilityMixByCollectionCodeAndQueryTime|6|String;",
                        timeStep, "|String;",
                        time, "|DateTime;");

                return StringUtils.join(url, areaCode, "|String;|Int32;1");
        }
    }

    @Override
    public final void fetchFarm(WeatherElement weatherElement) {

    }

}
