package cn.com.cynovo.qinghaimeteor.login;

import androidx.lifecycle.Observer;
import okio.x_2;

/** Verify-code resend of the login screen (case 6 of the merged app.trend.TrendObserver). */
public final class VerifyCodeResendObserver implements Observer {
    public final LoginVerifyFragment fragment;

    public VerifyCodeResendObserver(LoginVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                LoginVerifyFragment loginVerifyFragment = this.fragment;
                int i14 = LoginVerifyFragment.DEFAULT_VALUE;
                x_2.i(loginVerifyFragment, "this$0");
                // Any emission restarts the countdown at 120; the emitted value itself is ignored.
                loginVerifyFragment.startCountdown(120);
    }
}
