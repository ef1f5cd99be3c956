/*
 * Requests a station's cloud information from the repository and hands the main-thread result to a
 * CloudListObserver built with this view model. onRefresh only fires refreshEvent, leaving the
 * reload to whoever observes it.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.cloud;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.weather.callbacks.ImgPlayViewModel;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CloudPageFragmentVM extends BaseViewModel<MainRepository> implements ImgPlayViewModel {
    public MutableLiveData cloudData;
    public MainRepository repository;
    public CloudPageFragmentVM(Application application) {
        super(application);
    }
    public SingleLiveEvent refreshEvent;

    @Override
    public final void onRefresh() {
        // The event carries no payload; setting null is just the signal that a refresh was asked
        // for.
        refreshEvent.setValue(null);
    }

    public final void loadCloudInfo(String stationCode){
        // The call uses fixed arguments: 10, two empty strings and two -1 values. This view model
        // fills both constructor slots of the observer.
        repository
                .getCloudInfo(stationCode, 10, "", "", -1, -1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudListObserver(this, this));
    }
}
