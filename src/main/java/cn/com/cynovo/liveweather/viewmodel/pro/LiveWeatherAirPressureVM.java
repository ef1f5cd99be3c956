/*
 * Fetches a station air-pressure ranking for the live views. fetchLive derives the time step,
 * start time and area code from the element suffix and sets the title and summary text. It then
 * picks a query URL: the current-value query by default, or a max or min time-range query for two
 * particular suffix ordinals. One repository request is made, and AirPressureRankObserver receives
 * the result on the main thread together with liveType. fetchFarm has no body, so the farm path
 * issues no request here.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import java.util.List;
import android.app.Application;

import androidx.constraintlayout.core.parser.a_2;
import androidx.lifecycle.MutableLiveData;

import app.chart.StringUtils;

import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import params.ChannelFlowSender;

import weather.ElementSuffix;
import weather.WeatherElement;

public class LiveWeatherAirPressureVM extends LiveWeatherBaseVM<LiveRankAirPressureRank> {
    public MutableLiveData<List> liveData;

    @Override
    public final void fetchFarm(WeatherElement element) {

    }

    @Override
    public final void fetchLive(ElementSuffix liveType) {
        // startTime must be set before timeSpanShowOf runs, because that call receives it along
        // with the newly derived area code.
        timeStep = ChannelFlowSender.timeStepOf(liveType);
        startTime = ChannelFlowSender.startTimeOf(liveType);

        String areaCode = ChannelFlowSender.areaCodeOf(liveType);
        this.areaCode = areaCode;
        String timeSpanShow = ChannelFlowSender.timeSpanShowOf(liveType, startTime, areaCode);
        // title adds a fixed label after timeSpanShow, while summary holds timeSpanShow alone.
        title.set(timeSpanShow + "  站点统计");
        summary.set(timeSpanShow);

        // These locals copy the fields, with timeSpan passed once through a_2.a, so every URL
        // variant below is built from the same values; dataCode is the area code.
        String timeStep = this.timeStep;
        String timeSpan = a_2.a(this.timeSpan);
        String startTime = this.startTime;
        String dataCode = this.areaCode;

        // This is the URL for any ordinal other than 24 or 25. It carries timeStep, timeSpan and
        // dataCode but no startTime.
        String url = StringUtils.join(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetStaPressureCurrentByCollectionCodeAndQueryTime|6|String;",
                timeStep, "|String;", timeSpan, "|DateTime;"), dataCode, "|String;|Int32;1");
        switch (liveType.ordinal()) {
            // maximum over the time span
            case 24:
                // For ordinal 24 the URL names the max time-range query and carries timeStep,
                // timeSpan, startTime and dataCode, in that order.
                url = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetStaPressureMaxByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", timeSpan, "|DateTime;"), startTime, "|DateTime;", dataCode, "|String;|Int32;1");
                break;
            // minimum over the time span
            case 25:
                url = a_2.o(a_2.p("http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetStaPressureMinByCollectionCodeAndTimeRange|6|String;",
                        timeStep, "|String;", timeSpan, "|DateTime;"), startTime, "|DateTime;", dataCode, "|String;|Int32;1");
                break;
        }

        // Whichever URL was chosen goes to the repository. The response is moved to the main
        // thread before the observer handles it.
        model.getLiveAirPressureRank(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AirPressureRankObserver(this, this, liveType));

    }

    public LiveWeatherAirPressureVM(Application application, MainRepository model) {
        super(application, model);
    }
}
