/*
 * Fetches a station's extreme-weather values through hand-built ZDZ query URLs stamped with the
 * current time. getTodayAndExtreme stores the station code, then getToday and getExtreme reuse it
 * to ask for today's extremes and for the extremes one day back. Each result is observed on the
 * main thread by an ExtremeDataObserver whose last argument, 0 for today and 1 for history, tells
 * the two apart. getToday and getExtreme read stationCode, so it must be set first.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.extreme;

import app.coroutine2.TimeFormatter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import observer.ExtremeDataObserver;

public class ExtremeTodayFragmentVM extends BaseViewModel<MainRepository> {
    public MutableLiveData extremeData;
    public MutableLiveData todayData;
    public MutableLiveData historyData;
    /** Station whose extremes were last requested (a pull reloads it). */
    public String stationCode;
    public ExtremeTodayFragmentVM(Application application, MainRepository baseModel) {
        super(application, baseModel);
    }

    public final void loadTodayExtreme(String id){
        model.
                getTodayExtreme("http://203.0.113.10:50001/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZSTAT.GetExtremeHisDataByStationcodeAndQueryTime|2|String;" +
                        id + "|DateTime;" +
                        TimeFormatter.currentTime())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExtremeDataObserver(this, this, 0));
    }
    public final void loadHistoryExtreme(int daysBefore, String id){
        model.
                getHistoryExtreme("http://203.0.113.10:50001/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=ZDZSTAT.GetExtremeHisDataByStationcodeAndQueryTime|3|String;" +
                        id + "|DateTime;" +
                        TimeFormatter.currentTime() + "|Int32;" +
                        daysBefore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExtremeDataObserver(this, this, 1));
    }

    /** Loads today's values and the day's history extremes of the given station (a StationInfo). */
    public final void getTodayAndExtreme(Object station) {
        // station must be a StationInfo, or the cast throws ClassCastException before any request
        // is made.
        stationCode = ((StationInfo) station).getSTATIONCODE();
        getToday();
        getExtreme();
    }

    public final void getToday() {
        loadTodayExtreme(stationCode);
    }

    public final void getExtreme() {
        loadHistoryExtreme(1, stationCode);
    }
}
