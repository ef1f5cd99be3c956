/*
 * Passes the lightning list request's outcome to LiveWeatherThunderVM. A response's rows go
 * straight into thunderDataLiveData and a failure publishes null, and both paths clear the loading
 * flag.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;

/**
 * Lightning list of the live weather thunder page (kind 0 of the merged app.observer.ResponseHandler).
 */
public final class ThunderListObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public ThunderListObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    /**
     * Rows are handed on exactly as getRows returns them, with no filtering or parsing in this
     * class.
     */
    public final void handleLiveResponse(cn.com.cynovo.liveweather.bean.BaseResponse baseResponse) {
                LiveWeatherThunderVM liveWeatherThunderVM = (LiveWeatherThunderVM) this.target;
                liveWeatherThunderVM.thunderDataLiveData.setValue(baseResponse.getRows());
                liveWeatherThunderVM.loadingState.set(Boolean.FALSE);
                return;
    }

    /**
     * Completion does nothing, so every state change happens in onNext or onError.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
            // Kind 0 does not call super.onError, so any shared error handling in CommonObserver
            // is skipped for this branch.
                LiveWeatherThunderVM liveWeatherThunderVM = (LiveWeatherThunderVM) this.target;
                // Besides clearing the flag, the error path calls dismissLoading and replaces any
                // earlier list with null.
                liveWeatherThunderVM.dismissLoading();
                liveWeatherThunderVM.thunderDataLiveData.setValue(null);
                liveWeatherThunderVM.loadingState.set(Boolean.FALSE);
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
    }
}
