/*
 * Publishes farm weather material from a BaseResponse1 on FarmWeatherChildFragmentVM.materialInfo.
 * onNext goes through handleResponse1. onError sets materialInfo to null after CommonObserver
 * handles the throwable, so observers see null on failure.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.farm;

import app.share.CommonObserver;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Farm weather material (kind 14 of the merged app.observer.ResponseHandler).
 */
public final class FarmMaterialObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public FarmMaterialObserver(FarmWeatherChildFragmentVM farmWeatherChildFragmentVM) {
        super(farmWeatherChildFragmentVM);
        this.target = farmWeatherChildFragmentVM;
    }

    public final void handleResponse1(BaseResponse1 response) {
                // A null response throws before materialInfo changes; null data inside a valid
                // response is published as null, the same value an error produces.
                Intrinsics.checkNotNullParameter(response, "response");
                ((FarmWeatherChildFragmentVM) this.target).materialInfo.setValue(response.getData());
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                ((FarmWeatherChildFragmentVM) this.target).materialInfo.setValue(null);
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleResponse1((BaseResponse1) obj);
                    return;
    }
}
