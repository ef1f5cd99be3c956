/*
 * Observer that reloads the FeatureWebFragment held as target each time a UserInfo arrives. Errors
 * go unchanged to CommonObserver's onError, and completion does nothing here.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the feature web page once the user info is refreshed (kind 6 of the merged app.observer.ResponseHandler).
 */
public final class UserInfoReloadObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    /**
     * The view model goes to CommonObserver. The target is kept untyped and is cast to
     * FeatureWebFragment only in onNext.
     */
    public UserInfoReloadObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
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
                    // A null value, or one that is not a UserInfo, throws before the reload, and
                    // the user info itself is not read.
                    Intrinsics.checkNotNullParameter((UserInfo) obj, "response");
                    FeatureWebFragment featureWebFragment = (FeatureWebFragment) this.target;
                    // The initialMode value is read but not used; only reloadPage takes effect.
                    int i = FeatureWebFragment.initialMode;
                    featureWebFragment.reloadPage();
                    return;
    }
}
