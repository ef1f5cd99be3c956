/*
 * Feeds the typhoon history list into TyphoonFragmentVM. Each emitted BaseResponse goes through
 * handleBaseResponse, which hides the loading indicator and, when the response exists, publishes
 * its rows on historyList. On error, CommonObserver handles the throwable first and the indicator
 * is hidden afterwards, so the indicator ends on both the success and the failure path.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.BaseResponse;

/**
 * Typhoon history list (kind 10 of the merged app.observer.ResponseHandler).
 */
public final class TyphoonHistoryObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public TyphoonHistoryObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        // target is kept apart from the view model given to the superclass, but both handlers cast
        // it to TyphoonFragmentVM, so it must be one.
        this.target = obj;
    }

    public final void handleBaseResponse(BaseResponse baseResponse) {
                TyphoonFragmentVM typhoonFragmentVM = (TyphoonFragmentVM) this.target;
                typhoonFragmentVM.dismissLoading();
                // The loading indicator is dismissed before the null check, so it is hidden even
                // when there is no data to show.
                if (baseResponse != null) {
                    typhoonFragmentVM.historyList.setValue(baseResponse.getRows());
                    return;
                }
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                ((TyphoonFragmentVM) this.target).dismissLoading();
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleBaseResponse((BaseResponse) obj);
                    return;
    }
}
