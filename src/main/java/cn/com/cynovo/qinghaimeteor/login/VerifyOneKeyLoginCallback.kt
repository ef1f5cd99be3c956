/*
 * Handles one-key login for the verify code login screen the same way the password screen does:
 * each event closes the loading dialog, and a ready token is logged and sent with its message to
 * LoginVM.onekeyLogin.
 */
package cn.com.cynovo.qinghaimeteor.login

import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import login.LoginCallback
import util.Logger2

/**
 * One-key login results for the verify code login screen.
 */
class VerifyOneKeyLoginCallback(val target: LoginVerifyFragment) : LoginCallback {

    override fun onDismiss() {
        target.dismissLoadingDialog()
    }

    override fun onFailed() {
        target.dismissLoadingDialog()
    }

    override fun onTokenReady(token: String, message: String) {
        target.dismissLoadingDialog()
        Logger2.print("\u8bf7\u6c42\u4e00\u952e\u767b\u5f55:$token->$message")
        (target.viewModel as LoginVM).onekeyLogin(token, message)
    }
}
