/*
 * Delivers the day's solar term to SolarFragmentVM: onNext casts the emitted item to SolarTerm and
 * sets it on the view model's liveData. onError only defers to CommonObserver, and completion does
 * nothing.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import app.share.CommonObserver;
import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm;
import kotlin.jvm.internal.Intrinsics;

/**
 * The solar term of the day (kind 9 of the merged app.observer.ResponseHandler).
 */
public final class SolarTermObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public SolarTermObserver(SolarFragmentVM solarFragmentVM) {
        super(solarFragmentVM);
        // target holds the view model as Object, so onNext casts it back to SolarFragmentVM on
        // every item.
        this.target = solarFragmentVM;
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
                    SolarTerm response = (SolarTerm) obj;
                    // A null item throws here before liveData is touched, so observers never
                    // receive null from this path.
                    Intrinsics.checkNotNullParameter(response, "response");
                    ((SolarFragmentVM) this.target).liveData.setValue(response);
                    return;
    }
}
