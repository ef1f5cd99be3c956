/*
 * Turns a cloud image response into a list for CloudPageFragmentVM. handleResponse3 hides the
 * loading indicator, parses the response data into Cloud objects with ScreenUtils.parseList,
 * reverses them and publishes the list on cloudData. On error cloudData is set to null, so
 * observers can tell a failed load (null) from a successful empty result (empty list).
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.cloud;

import app.share.CommonObserver;
import screen.ScreenUtils;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.cloud.Cloud;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Cloud image list, oldest first (kind 11 of the merged app.observer.ResponseHandler).
 */
public final class CloudListObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public CloudListObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    public final void handleResponse3(BaseResponse3 response) {
                CloudPageFragmentVM cloudPageFragmentVM = (CloudPageFragmentVM) this.target;
                cloudPageFragmentVM.dismissLoading();
                // The data is cast to SimpleResponse before parsing; data of any other type throws
                // ClassCastException here, after the indicator is already hidden.
                ArrayList clouds = ScreenUtils.parseList((SimpleResponse) response.getData(), Cloud.class);
                // Reversing changes the order of the parsed clouds; an empty list is passed on
                // as-is, so observers receive an empty list rather than null.
                if (!clouds.isEmpty()) {
                    Collections.reverse(clouds);
                }
                cloudPageFragmentVM.cloudData.setValue(clouds);
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                ((CloudPageFragmentVM) this.target).cloudData.setValue(null);
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleResponse3((BaseResponse3) obj);
                    return;
    }
}
