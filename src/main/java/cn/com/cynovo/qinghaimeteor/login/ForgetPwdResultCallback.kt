/*
 * Handles the forgot-password result by popping the back stack through the SendVerifyCodeFragment
 * entry, that entry included, and setting isPwdModified on a new AccountModifyResult.
 */
package cn.com.cynovo.qinghaimeteor.login

import cn.com.cynovo.qinghaimeteor.bean.AccountModifyResult
import cn.com.cynovo.qinghaimeteor.ui.login.SendVerifyCodeFragment

/** Password reset result of the forgot-password page (kind 4 of the merged app.liveweather.listeners.DataObserverCallback). */
class ForgetPwdResultCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as ForgetPwdFragment).run {
            // A non-Boolean result throws ClassCastException here, and the value itself is never
            // read.
            p1 as Boolean?
            parentFragmentManager.popBackStack(SendVerifyCodeFragment::class.simpleName, 1)
            AccountModifyResult().isPwdModified = true
        }
        return Unit
    }
}
