/*
 * Holds the typhoon screen's state and loads its data through MainRepository. loadCurrentTyphoons
 * fetches the active typhoons and passes them through two detail stages before delivering them on
 * the main thread. loadHistoryTyphoons fetches one year's list. loadHistoryTyphoon loads one past
 * typhoon's route and its forecasts. The page observes the LiveData fields. onDestroy cancels
 * outstanding image loads through ImageLoader.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.misc.TyphoonFunction;
import app.weather.callbacks.CloudRadarConsumer;
import app.weather.callbacks.TyphoonConsumer;
import app.weather.callbacks.TyphoonDetailMapper;
import app.weather.callbacks.TyphoonObserver2;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHistoryEntity;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.helper.ImageLoader;
import cn.com.cynovo.qinghaimeteor.helper.WindFieldParticles;

import com.amap.api.maps.model.LatLngBounds;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TyphoonFragmentVM extends BaseViewModel<MainRepository> {

    public String queryYear;
    public boolean isLoading;
    public TyphoonHistoryEntity selectedTyphoon;
    public ArrayList pathList;
    public ArrayList forecastList;

    public MutableLiveData currentTyphoons;
    public MutableLiveData historyTyphoons;
    public MutableLiveData typhoonWarn;
    public MutableLiveData cloudLoading;
    public MutableLiveData loadingData;
    public MutableLiveData errorData;
    public MutableLiveData radarLoading;
    public MutableLiveData circleData;
    public MutableLiveData selectedData;
    public MutableLiveData imageList;
    public MutableLiveData historyList;
    public MutableLiveData windData;
    public ArrayList pointList;
    public ArrayList circleList;

    public Disposable historyDisposable;
    public Disposable listDisposable;
    public WindFieldParticles overlayHelper;
    public ImageLoader helper;
    public List typhoonList;
    public LatLngBounds currentBounds;
    public LatLngBounds historyBounds;

    public TyphoonFragmentVM(@NonNull Application application) {
        super(application);
        pathList = new ArrayList<>();
        forecastList = new ArrayList<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        currentTyphoons = new MutableLiveData<>();
        historyTyphoons = new MutableLiveData<>();
        typhoonWarn = new MutableLiveData<>();
        cloudLoading = new MutableLiveData<>();
        loadingData = new MutableLiveData<>();
        errorData = new MutableLiveData<>();
        radarLoading = new MutableLiveData<>();
        circleData = new MutableLiveData<>();
        selectedData = new MutableLiveData<>();
        imageList = new MutableLiveData<>();
        historyList = new MutableLiveData<>();
        windData = new MutableLiveData<>();
        typhoonList = new ArrayList<>();
        pointList = new ArrayList<>();
        circleList = new ArrayList<>();
        isLoading = false;
    }

    public final void loadCurrentTyphoons() {
        BaseViewModel.UIChangeLiveData liveData = this.getUIChangeLiveData();
        // The loading event is emitted directly, not through showLoading(). The event field is
        // first replaced with what getOrCreateEvent returns, and then setValue is called on that.
        liveData.showLoadingEvent = BaseViewModel.UIChangeLiveData.getOrCreateEvent(liveData.showLoadingEvent);
        liveData.showLoadingEvent.setValue(null);
        // TyphoonDetailMapper runs in mode 0 and then in mode 1, each on the output of the stage
        // before. Only the final result reaches TyphoonObserver2.
        model.getCurrTyphoonList(
                        "http://203.0.113.20:50001/Weather/TYP?projectname=QingHaiMeteor-android&calltype=4&iquery=Typhoon.GetTyphoonCur|2")
                .flatMap(new TyphoonDetailMapper(this, 0))
                .flatMap(new TyphoonDetailMapper(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TyphoonObserver2(this));
    }

    public final void loadHistoryTyphoons(String year) {
        // loadingData is set to true before the request goes out.
        loadingData.setValue(true);
        // The year is appended after "Int32;" as the query's only parameter. TyphoonConsumer mode
        // 0 takes the list and mode 1 takes the error. The disposable is kept in listDisposable
        // and also added to the base list.
        listDisposable = model.getTyphoonHistoryList("http://203.0.113.20:50001/Weather/TYP?projectname=QingHaiMeteor-android&calltype=4&iquery=Typhoon.GetTyphoonListByYear|2|Int32;" + year)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TyphoonConsumer(this, 0), new TyphoonConsumer(this, 1));
        addDisposable(listDisposable);
    }

    /**
     * Loads one past typhoon's observed route, then its forecast routes; circleData tells the page
     * to draw it.
     */
    public final void loadHistoryTyphoon(TyphoonHistoryEntity typhoon) {
        // Stored before the request starts, so it names the typhoon being loaded while the request
        // runs.
        selectedTyphoon = typhoon;
        showLoading();
        // The query ends with the typhoon's ID. TyphoonFunction mode 0 chains the follow-up
        // request. Success goes to CloudRadarConsumer mode 4 and failure to TyphoonConsumer mode
        // 2.
        addDisposable(model.getPastTyphoonDetailByCode("http://203.0.113.20:50001/Weather/TYP?projectname=QingHaiMeteor-android&calltype=4&iquery=Typhoon.GetTyphoonDetailByTyphoonIds|1|String;" + typhoon.getID())
                .flatMap(new TyphoonFunction(0, this, typhoon))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudRadarConsumer(this, 4), new TyphoonConsumer(this, 2)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An ImageLoader is created if none exists, so cancelAll always has an instance to act on.
        if (helper == null) {
            helper = new ImageLoader(0);
        }
        helper.cancelAll(getApplication().getBaseContext());
    }

    /**
     * This constructor sets none of the lists or LiveData fields, so they stay null. isLoading
     * keeps its default of false.
     */
    public TyphoonFragmentVM(Application application, MainRepository model) {
        super(application, model);
    }

}
