/*
 * An observer that runs one of two UI actions on the given SendVerifyCodeFragment whenever the
 * watched value changes. The value itself is never read, so any emission, null included, triggers
 * it.
 */
package observer;

import androidx.lifecycle.Observer;

import cn.com.cynovo.qinghaimeteor.ui.login.SendVerifyCodeFragment;

/**
 * Told that the SMS code was sent: mode 0 starts the two-minute resend countdown (as the login
 * screen does), any other mode closes the loading dialog opened when the code was requested.
 */
public final class VerifyCodeObserver implements Observer<Object> {
    public final SendVerifyCodeFragment fragment;
    public final int mode;

    public VerifyCodeObserver(SendVerifyCodeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        // mode is fixed at construction, so one observer instance always takes the same branch.
        if (mode == 0) {
            fragment.startCountDown(120);
        } else {
            fragment.dismissLoadingDialog();
        }
    }
}
