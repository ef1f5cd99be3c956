/*
 * Routes a finished request's value by kind into one of the view model's LiveData, and clears the
 * loading flag on success or on error.
 */
package station;

import app.share.CommonObserver;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM;

/**
 * The station page's requests: kind 1 the element's hourly trend table (to pointDataLiveData),
 * kind 2 the hourly forecast points (to trendDataLiveData). Either ends the loading state.
 */
public final class StationObserver extends CommonObserver {
    public final LiveWeatherStationBaseVM target;
    public final int kind;

    public StationObserver(LiveWeatherStationBaseVM target, BaseViewModel owner, int kind) {
        super(owner);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNext(Object value) {
        // Loading is cleared before the value is set, so observers of the data already see loading
        // off.
        target.loadingState.set(false);
        // Any kind other than 1, not only 2, goes to trendDataLiveData.
        if (kind == 1) {
            target.pointDataLiveData.setValue(value);
        } else {
            target.trendDataLiveData.setValue(value);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        target.loadingState.set(false);
    }
}
