/*
 * Loads station trend and any-point series for the station detail views, and turns any-point
 * records into time/value lists. Both loaders raise loadingState and subscribe a StationObserver
 * on the main thread. They pass 1 for the trend request and 2 for the any-point request.
 */
package cn.com.cynovo.liveweather.viewmodel;

import station.StationObserver;
import app.trend.WeatherElement;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.AnyPoint;
import cn.com.cynovo.liveweather.bean.HourAnyPoint;
import cn.com.cynovo.liveweather.bean.LiveStationBean;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveWeatherStationBaseVM extends BaseViewModel<MainRepository> {
    public final ObservableField loadingState = new ObservableField();
    public final MutableLiveData pointDataLiveData = new MutableLiveData();
    public final MutableLiveData trendDataLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();

    public LiveWeatherStationBaseVM(Application application, MainRepository model) {
        super(application, model);
    }

    /**
     * The repository receives the arguments in a different order than this method takes them:
     * element code before start and end times.
     */
    public final void loadHourTrend(String stationcode, String startTime, String endTime, String elementcode) {
        loadingState.set(true);
        model.getLiveSingleTrend("onehour", stationcode, elementcode, startTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationObserver(this, this, 1));
    }

    public final void loadHourAnyPoint(Double lon, Double lat, String starttime, String endtime) {
        loadingState.set(true);
        // Coordinates are turned into strings with toString, so a null lon or lat throws
        // NullPointerException before any request is made.
        model.getHourAnyPoint("JXH", starttime, endtime, 1, lon.toString(), lat.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationObserver(this, this, 2));
    }

    public static ArrayList<LiveStationBean> toStationDataList(HourAnyPoint anyPoint, WeatherElement type) {
        //将hourtrent包含的气象要素转换为对应的索引
        int anyTypeIndex;
        // Maps the element's ordinal to a position in each record's elementvalue list. Ordinal 5
        // returns an empty list at once, and any ordinal not listed reads position 1.
        switch (type.ordinal()) {
            case 0:
                anyTypeIndex = 5;
                break;
            case 2:
                anyTypeIndex = 7;
                break;
            case 3:
                anyTypeIndex = 3;
                break;
            case 4:
                anyTypeIndex = 2;
                break;
            case 5:
                return new ArrayList<>();
            default:
                anyTypeIndex = 1;
                break;
        }
        List<AnyPoint.ElementlistBean> list = anyPoint.getElementlist();
        ArrayList<LiveStationBean> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AnyPoint.ElementlistBean item = list.get(i);
            String beginTime = item.getBeginTime();
            // The cast assumes the value at that position is a Float; any other boxed type throws
            // ClassCastException here.
            Float data = (Float) item.getElementvalue().get(anyTypeIndex);
            //屏蔽异常数据
            Double value = ((data != null) && (data.floatValue() != 999.9f)) ? Double.valueOf(Double.parseDouble(String.valueOf(data))) : null;
            dataList.add(new LiveStationBean(beginTime, value));
        }
        return dataList;
    }

}
