/*
 * Backs a radar page. loadRadar asks the repository for radar data and passes the results on the
 * main thread to a RadarDataObserver that receives this view model, while onRefresh fires
 * refreshEvent to ask the page to reload.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.radar;

import app.coroutine2.TimeFormatter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.weather.callbacks.ImgPlayViewModel;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class RadarPageFragmentVM extends BaseViewModel<MainRepository> implements ImgPlayViewModel {

    public final SingleLiveEvent refreshEvent = new SingleLiveEvent<>();

    public final MutableLiveData radarData = new MutableLiveData<>();

    public RadarPageFragmentVM(Application application, MainRepository model) {
        super(application, model);
    }

    public final void loadRadar(int type, String ddhhmi) {
        // The request combines the caller's ddhhmi and type with the current time from
        // TimeFormatter, which is read again on each call.
        model.getRadar(ddhhmi, TimeFormatter.currentTime(), type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadarDataObserver(this, this));
    }

    /**
     * 触发刷新事件
     */
    @Override
    public final void onRefresh() {
        refreshEvent.setValue(null);
    }
}
