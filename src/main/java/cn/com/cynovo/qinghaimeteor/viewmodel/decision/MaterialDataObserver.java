/*
 * Publishes the service material list from a BaseResponse1 on
 * ServiceMaterialChildFragmentVM.materialData. onNext routes the response through handleResponse1,
 * which sets the response data. onError sets materialData to null after CommonObserver has handled
 * the throwable.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.decision;

import app.share.CommonObserver;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Service material list (kind 12 of the merged app.observer.ResponseHandler).
 */
public final class MaterialDataObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public MaterialDataObserver(ServiceMaterialChildFragmentVM serviceMaterialChildFragmentVM) {
        super(serviceMaterialChildFragmentVM);
        this.target = serviceMaterialChildFragmentVM;
    }

    public final void handleResponse1(BaseResponse1 response) {
                // A null response throws here before materialData changes, while a response whose
                // data is null still publishes null.
                Intrinsics.checkNotNullParameter(response, "response");
                ((ServiceMaterialChildFragmentVM) this.target).materialData.setValue(response.getData());
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                ((ServiceMaterialChildFragmentVM) this.target).materialData.setValue(null);
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleResponse1((BaseResponse1) obj);
                    return;
    }
}
