/*
 * Receives hazard data for ImpendingFragmentVM as a plain RxJava Observer rather than a
 * CommonObserver, so it registers its own subscription and handles errors itself. onNext and
 * onError both set dangerProgress to 1. onNext then publishes non-empty rows on dangerData or
 * clears loadingField, and onError shows a toast.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.impending;

import cn.com.cynovo.common_base.bean.BaseResponse;

import app.misc.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Hazard (danger weather) data of the impending page (kind 3 of the merged MultiObserver). */
public final class DangerWeatherObserver implements Observer {
    public final Object target;

    public DangerWeatherObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
                ImpendingFragmentVM impendingFragmentVM = (ImpendingFragmentVM) target;

                // Setting progress to 1 ends the loading indicator even on failure.
                impendingFragmentVM.dangerProgress.set(Float.valueOf(1.0f));

                ToastUtils.show(0, "地灾信息加载失败");
    }

    @Override
    public final void onNext(Object value) {
                BaseResponse baseResponse = (BaseResponse) value;

                ImpendingFragmentVM impendingFragmentVM = (ImpendingFragmentVM) target;

                // Progress is set before the rows are checked, so it ends on every result, empty
                // or not.
                impendingFragmentVM.dangerProgress.set(Float.valueOf(1.0f));

                // A null or empty response clears the loading flag; only non-empty rows are
                // published.
                if (baseResponse == null || baseResponse.getRows().isEmpty()) {
                    impendingFragmentVM.loadingField.set(Boolean.FALSE);
                } else {
                    impendingFragmentVM.dangerData.setValue(baseResponse.getRows());
                }
    }

    /**
     * onSubscribe runs before any item or error, so the view model holds the disposable for the
     * whole request.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
                ((ImpendingFragmentVM) this.target).addDisposable(disposable);
    }
}
