/*
 * One countdown tick for SendVerifyCodeFragment. It writes the shared IntRef counter as seconds
 * and decrements it. It then re-posts itself on the fragment's handler one second later, until the
 * counter drops below zero and the send button is restored.
 */
package cn.com.cynovo.qinghaimeteor.ui.login

import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.LoginIdVerifyBinding
import kotlin.jvm.internal.Ref

/**
 * One tick of the send code countdown; re-posts itself each second.
 */
class SendCodeCountdown(val rsp: Any?, val callback: Any?) : Runnable {

    override fun run() {
        val helper = rsp as SendVerifyCodeFragment
        val binding = helper.binding as LoginIdVerifyBinding
        val counter = callback as Ref.IntRef
        // Same countdown as the login screen's VerifyCodeCountdown. Here the reset makes the text clickable again instead
        // of enabled.
        binding.tvSendCode.text = "${counter.element}s"
        // Starting at 3, the ticks show 3s, 2s and 1s. The fourth tick writes 0s, drops the
        // counter to -1 and restores the button straight away.
        counter.element--
        if (counter.element >= 0) {
            helper.handler.postDelayed(this, 1000)
        } else {
            (helper.binding as LoginIdVerifyBinding).tvSendCode.isClickable = true
            (helper.binding as LoginIdVerifyBinding).tvSendCode.text = "获取验证码"
            (helper.binding as LoginIdVerifyBinding).tvSendCode.setBackgroundResource(R.drawable.btn_corner_clickable)
        }
    }
}
