/*
 * Connects one-key login events to the password login screen. Every event closes its loading
 * dialog. Only onTokenReady goes further: it logs the token with its message and passes both to
 * the screen's LoginVM to sign in.
 */
package cn.com.cynovo.qinghaimeteor.login

import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import login.LoginCallback
import util.Logger2

/**
 * One-key login results for the password login screen.
 */
class PwdOneKeyLoginCallback(val target: LoginPwdFragment) : LoginCallback {

    override fun onDismiss() {
        target.dismissLoadingDialog()
    }

    /**
     * A failure is handled exactly like dismissal: only the loading dialog is closed, and no
     * message is shown.
     */
    override fun onFailed() {
        target.dismissLoadingDialog()
    }

    override fun onTokenReady(token: String, message: String) {
        // The dialog is closed before the one-key login request starts.
        target.dismissLoadingDialog()
        Logger2.print("\u8bf7\u6c42\u4e00\u952e\u767b\u5f55:$token->$message")
        (target.viewModel as LoginVM).onekeyLogin(token, message)
    }
}
