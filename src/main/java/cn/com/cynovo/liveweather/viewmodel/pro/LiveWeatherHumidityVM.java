/*
 * Fetches humidity data for the live views as two independent requests: an area count statistic
 * and a top-N station ranking. fetchLive derives the time step, start time and area code from the
 * element suffix and sets the title and summary. It then builds both URLs. Each starts from the
 * current-value query and switches to the min time-range form for ordinals 21 and 22. The stat
 * response goes to HumidityStatObserver and the rank response to HumidityRankObserver, both on the
 * main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;
import androidx.lifecycle.MutableLiveData;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import params.ChannelFlowSender;

import app.enummap.FarmIndexMap;

import ranking.RankIndexMapper;

import weather.ElementSuffix;
import weather.WeatherElement;

public class LiveWeatherHumidityVM extends LiveWeatherBaseVM<LiveRankHumidityRank> {

    public MutableLiveData<List> liveData;
    public ArrayList items;

    @Override
    public final void fetchFarm(WeatherElement element) {

    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
        // startTime is assigned before timeSpanShowOf, which needs it to build the display text.
        timeStep = ChannelFlowSender.timeStepOf(liveType);
        startTime = ChannelFlowSender.startTimeOf(liveType);

        String areaCode = ChannelFlowSender.areaCodeOf(liveType);
        this.areaCode = areaCode;
        String timeSpanShow = ChannelFlowSender.timeSpanShowOf(liveType, startTime, areaCode);
        title.set(timeSpanShow + "  站点统计");
        summary.set(timeSpanShow);

        // This is the default count URL. It carries timeStep, timeSpan and areaCode but no
        // startTime.
        String statUrl = StringUtils.join(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZ.GetAreaRHCurrentCountByCollectionCodeAndQueryTime|6|String;",
                timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), areaCode, "|String;|Int32;1");

        // Ordinals 21 and 22 share one case. Both replace the count URL with the min time-range
        // query, which adds startTime between timeSpan and areaCode.
        switch (liveType.ordinal()) {
            // minimum over the time span
            case 21:
            case 22:
                statUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZ.GetAreaRHMinCountByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|String;|Int32;1");
                break;
        }

        int sortIndex = FarmIndexMap.$SwitchMap$ranking$RankIndexMapper[RankIndexMapper.toIndex(timeSpan)];
        // Unlike the count URL, the rank URL carries an extra Int32 argument right after the area
        // code.
        String rankUrl = StringUtils.join(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetTopNRHCurrentByCollectionCodeAndQueryTime|6|String;",
                timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), areaCode, "|Int32;-1|String;|Int32;1");

        // This switch uses the same ordinal split as the count switch, so for a given liveType the
        // statistic and the ranking describe the same min-or-current measure.
        switch (liveType.ordinal()) {
            // minimum over the time span
            case 21:
            case 22:
                rankUrl = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetTopNRHMinByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", a_2.a(timeSpan), "|DateTime;"), startTime, "|DateTime;", areaCode, "|Int32;-1|String;|Int32;1");
                break;
        }


        // The two subscriptions are independent, so the stat and rank responses can arrive in
        // either order.
        Observable statObservable = model.getLiveHumidityStat(statUrl);
        Observable rankObservable = model.getLiveHumidityRank(rankUrl);

        statObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HumidityStatObserver(this, this));

        rankObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HumidityRankObserver(this, this, liveType));

    }


    public LiveWeatherHumidityVM(Application application, MainRepository model) {
        super(application, model);
    }
}
