/*
 * Closes the page's loading dialog on every outcome; only a token goes on to a login call through
 * the fragment's LoginVM.
 */
package feature;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureWebFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;

import login.LoginCallback;

/** One-key login results for the article page: the loading dialog closes and a token logs in. */
public final class LoginResultListener implements LoginCallback {
    private final FeatureWebFragment fragment;

    public LoginResultListener(FeatureWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTokenReady(String token, String verifyId) {
        fragment.dismissLoadingDialog();
        LoginVM loginVM = fragment.getLoginVM();
        // The LoginVM is created on first need with the app's ViewModelFactory and stored on the
        // fragment, so later tokens reuse the same instance.
        if (loginVM == null) {
            loginVM = new ViewModelProvider(fragment, ViewModelFactory.getInstance(fragment.application)).get(LoginVM.class);
            fragment.setLoginVM(loginVM);
        }
        loginVM.onekeyLogin(token, verifyId);
    }

    @Override
    public void onFailed() {
        // Failure and dismissal only close the dialog; no login is attempted.
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onDismiss() {
        fragment.dismissLoadingDialog();
    }
}
