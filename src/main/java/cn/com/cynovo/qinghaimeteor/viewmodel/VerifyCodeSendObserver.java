/*
 * Handles the reply to an SMS verify code request for LoginVM. onNext passes the BaseResponse3 to
 * handleResponse3, which hides the loading indicator and then branches on the error code. onError
 * hides the indicator, shows the same failure toast and reports the throwable through Bugly's
 * CrashReport.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import app.share.CommonObserver;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import com.tencent.bugly.crashreport.CrashReport;
import okio.PrefsUtils;
import kotlin.jvm.internal.Intrinsics;
import app.misc.ToastUtils;

/**
 * Answer to the SMS verify code request (kind 8 of the merged app.observer.ResponseHandler).
 */
public final class VerifyCodeSendObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public VerifyCodeSendObserver(LoginVM loginVM) {
        super(loginVM);
        this.target = loginVM;
    }

    public final void handleResponse3(BaseResponse3 response) {
                Intrinsics.checkNotNullParameter(response, "responese");
                LoginVM loginVM = (LoginVM) this.target;
                // Dismissing comes before the error code check, so the indicator is hidden whether
                // the send succeeded or not.
                loginVM.dismissLoading();
                // Only error code "0" fires the single event, records the request time under
                // "login_verify_code_last_request_time" and shows the success toast; other
                // codes show the failure toast.
                if (Intrinsics.areEqual(response.getErrorCode(), "0")) {
                    loginVM.singleEvent.setValue(null);
                    // The stored value is wall-clock milliseconds since the epoch, taken when the
                    // reply is handled rather than when the request was made.
                    PrefsUtils.putLong(loginVM.application, "login_verify_code_last_request_time", System.currentTimeMillis());
                    ToastUtils.show(1, "验证码发送成功");
                } else {
                    ToastUtils.show(1, "验证码发送失败");
                }
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                ((LoginVM) this.target).dismissLoading();
                ToastUtils.show(1, "验证码发送失败");
                // The failure is also reported to the crash service, wrapped with the same message
                // so it can be grouped.
                CrashReport.postCatchedException(new Throwable("验证码发送失败", th));
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleResponse3((BaseResponse3) obj);
                    return;
    }
}
