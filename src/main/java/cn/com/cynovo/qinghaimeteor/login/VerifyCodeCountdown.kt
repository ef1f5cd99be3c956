/*
 * Drives the resend countdown on the verify code button by posting itself through the fragment's
 * handler once per second. The fragment and an IntRef counter arrive as Any? and are cast on every
 * run. After the last tick the button is enabled again, with its label and corner background
 * restored.
 */
package cn.com.cynovo.qinghaimeteor.login

import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.LoginVerifyFragmentBinding
import kotlin.jvm.internal.Ref

/**
 * One tick of the verify code countdown on the login screen; re-posts itself each second.
 */
class VerifyCodeCountdown(val rsp: Any?, val callback: Any?) : Runnable {

    override fun run() {
        // If either argument has the wrong type, the first tick throws ClassCastException.
        val helper = rsp as LoginVerifyFragment
        val binding = helper.binding as LoginVerifyFragmentBinding
        val counter = callback as Ref.IntRef
        // Shows the count before decrementing. Starting at 60, it shows 60s down to 1s one
        // second apart, and the run that shows 0s restores the button straight away.
        binding.tvGetVerificationCode.text = "${counter.element}s"
        counter.element--
        if (counter.element >= 0) {
            // Re-posts this same runnable, so every tick shares the one IntRef counter.
            helper.handler.postDelayed(this, 1000)
        } else {
            (helper.binding as LoginVerifyFragmentBinding).tvGetVerificationCode.isEnabled = true
            (helper.binding as LoginVerifyFragmentBinding).tvGetVerificationCode.text = "获取验证码"
            (helper.binding as LoginVerifyFragmentBinding).tvGetVerificationCode.setBackgroundResource(R.drawable.btn_corner)
        }
    }
}
