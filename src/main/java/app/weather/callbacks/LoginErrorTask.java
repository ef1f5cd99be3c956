/*
 * Reports a failed password login on the main thread. It shows a toast, sends a crash report for
 * the failure and dismisses the view model's loading indicator.
 */
package app.weather.callbacks;

import app.misc.ToastUtils;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;
import com.tencent.bugly.crashreport.CrashReport;

/** Posted on the main thread when the RSA key request of password login fails (kind 15 of motion.widget.a_2). */
public final class LoginErrorTask implements Runnable {
    public final Throwable error;
    public final LoginVM viewModel;

    public LoginErrorTask(Throwable error, LoginVM viewModel) {
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        ToastUtils.showText(1, "登录失败");
        // The original error is kept as the cause, so the report carries its stack trace.
        CrashReport.postCatchedException(new Throwable("密码登录失败", error));
        viewModel.dismissLoading();
    }
}
