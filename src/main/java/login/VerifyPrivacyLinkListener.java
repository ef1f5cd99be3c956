/*
 * Handles link clicks on the verification-code login page by opening a web page in the fragment.
 * The mode chosen at construction selects which page title is used.
 */
package login;

import link.LinkClickListener;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.login.LoginVerifyFragment;

/**
 * 验证码登录页—隐私政策与服务协议链接点击
 */
public final class VerifyPrivacyLinkListener implements LinkClickListener {
    public final LoginVerifyFragment fragment;
    /**
     * Mode 0 opens the page titled as the privacy policy. Any other value opens it titled as the
     * service agreement.
     */
    public final int mode;

    public VerifyPrivacyLinkListener(LoginVerifyFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View widget) {
        switch (this.mode) {
            case 0:
                // 点击「隐私政策」链接
                int i = LoginVerifyFragment.DEFAULT_VALUE;
                this.fragment.openWebPage("http://203.0.113.1:50001/weChat/privacy.html", "隐私政策");
                return;
            default:
                // 点击「服务协议」链接
                int i2 = LoginVerifyFragment.DEFAULT_VALUE;
                this.fragment.openWebPage("http://203.0.113.1:50001/weChat/privacy.html", "服务协议");
                return;
        }
    }
}
