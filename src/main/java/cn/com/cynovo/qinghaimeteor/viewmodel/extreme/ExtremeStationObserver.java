/*
 * Picks the automatic station for ExtremeFragmentVM from a station query. handleBaseResponse
 * publishes the first row of the response on liveData, or shows a toast when there are no rows.
 * Errors are left entirely to CommonObserver.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.extreme;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.bean.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import app.misc.ToastUtils;

/**
 * The automatic station of the extremes page (kind 13 of the merged app.observer.ResponseHandler).
 */
public final class ExtremeStationObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public ExtremeStationObserver(ExtremeFragmentVM extremeFragmentVM) {
        super(extremeFragmentVM);
        this.target = extremeFragmentVM;
    }

    public final void handleBaseResponse(BaseResponse baseResponse) {
                // Only row 0 reaches liveData, so with rows [A, B] observers receive A and B is
                // dropped.
                Intrinsics.checkNotNullParameter(baseResponse, "response");
                // A null response or a null row list fails here; only the first row is shown, and
                // an empty list shows a toast instead.
                if (baseResponse.getRows().size() > 0) {
                    ((ExtremeFragmentVM) this.target).liveData.setValue(baseResponse.getRows().get(0));
                    return;
                } else {
                    ToastUtils.show(1, "自动站获取失败");
                    return;
                }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleBaseResponse((BaseResponse) obj);
                    return;
    }
}
