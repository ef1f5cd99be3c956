/*
 * Handles the password reset result on ResetPwdFragment and does not examine the result value. It
 * pops the back stack through the SendVerifyCodeFragment entry, with flag 1 making the pop
 * inclusive, then sets isPwdModified on a new AccountModifyResult.
 */
package cn.com.cynovo.qinghaimeteor.ui.login

import cn.com.cynovo.qinghaimeteor.bean.AccountModifyResult

/** Password reset result of the reset-password page (kind 15 of the merged app.liveweather.listeners.DataObserverCallback). */
class ResetPwdResultCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        p1 as Boolean?
        (target as ResetPwdFragment).run {
            parentFragmentManager.popBackStack(SendVerifyCodeFragment::class.simpleName, 1)
            AccountModifyResult().isPwdModified = true
        }
        return Unit
    }
}
