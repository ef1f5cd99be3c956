/*
 * Handles a version-check reply for AccountVM in one of two modes fixed at construction. Mode 0
 * dismisses loading, then either publishes the first AppUpdate row to pwdData or toasts that the
 * app is current. Any other mode also dismisses loading, and then compares the first row's
 * SOFTVERSION with 1.14 to set updateAvailable. onNext passes every reply to handleResponse, and
 * onError shows a mode-specific toast.
 */
package app.weather.callbacks;

import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.common_base.bean.AppUpdate;
import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.viewmodel.AccountVM;

import app.ui.callback.AccountFragmentAction;
import app.misc.ToastUtils;
import app.share.CommonObserver;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckObserver extends CommonObserver {
    /**
     * 0 selects the pwdData path and every other value selects the updateAvailable path, in
     * handleResponse and onError alike.
     */
    public final int mode;
    public final AccountVM viewModel;

    public VersionCheckObserver(AccountVM viewModel, int mode) {
        super(viewModel);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    public final void handleResponse(BaseResponse response) {
        int mode = this.mode;
        AccountVM accountVM = this.viewModel;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                accountVM.dismissLoading();
                // Only the first row is read. An empty list means there is no update to offer.
                if (!response.getRows().isEmpty()) {
                    accountVM.pwdData.setValue((AppUpdate) response.getRows().get(0));
                } else {
                    ToastUtils.showFormattedToast(1, "已是最新版本");
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                accountVM.dismissLoading();
                // An empty list leaves updateAvailable at whatever value it already held.
                if (!response.getRows().isEmpty()) {
                    String softVersion = ((AppUpdate) response.getRows().get(0)).getSOFTVERSION();
                    Intrinsics.checkNotNullExpressionValue(softVersion, "getSOFTVERSION(...)");
                    MutableLiveData updateAvailable = accountVM.updateAvailable;
                    // Versions are compared part by part as integers, as the account page's badge
                    // does: 1.15 and 1.14.1 count as newer than 1.14, 1.2 does not.
                    if (AccountFragmentAction.isNewerVersion(softVersion, "1.14")) {
                        updateAvailable.setValue(Boolean.TRUE);
                    } else {
                        updateAvailable.setValue(Boolean.FALSE);
                    }
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Only mode 0 dismisses loading on error. The other mode shows its toast and leaves any
        // loading state as it is.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                viewModel.dismissLoading();
                ToastUtils.showFormattedToast(1, "版本更新失败");
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                ToastUtils.showFormattedToast(1, "版本检查更新失败");
                return;
        }
    }

    @Override
    public final void onNext(Object o) {
        // Both branches do the same thing, because handleResponse reads mode again itself.
        switch (mode) {
            case 0:
                handleResponse((BaseResponse) o);
                return;
            default:
                handleResponse((BaseResponse) o);
                return;
        }
    }
}
