/*
 * Parses a radar response into RadarEntity items and publishes them on a RadarPageFragmentVM's
 * radarData after dismissing loading. The screen target is passed separately from the view model
 * given to the base observer, and handleSimpleResponse casts it to RadarPageFragmentVM, so the
 * first constructor argument must be of that type.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.radar;

import app.share.CommonObserver;
import screen.ScreenUtils;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import java.util.ArrayList;

/**
 * Radar image list (kind 17 of the merged app.observer.ResponseHandler).
 */
public final class RadarDataObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public RadarDataObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    public final void handleSimpleResponse(SimpleResponse response) {
                RadarPageFragmentVM radarPageFragmentVM = (RadarPageFragmentVM) this.target;
                // Loading is dismissed before parsing, so it is already closed if the parse
                // throws.
                radarPageFragmentVM.dismissLoading();
                ArrayList radarEntries = ScreenUtils.parseList(response, RadarEntity.class);
                radarPageFragmentVM.radarData.setValue(radarEntries);
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                ((RadarPageFragmentVM) this.target).radarData.setValue(null);
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleSimpleResponse((SimpleResponse) obj);
                    return;
    }
}
