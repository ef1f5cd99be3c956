/*
 * Verifies a phone number by SMS code, either for a password reset or for registration, depending
 * on the requestType argument. The send button asks LoginVM for a code, and two
 * VerifyCodeObservers watch loginVM.singleEvent. Submit passes phone and code to the AccountVM
 * verify method for the chosen type. A resend countdown runs on a main-thread Handler through
 * SendCodeCountdown and resumes if the last request time in shared preferences is under two
 * minutes old. initData reads loginVM, so createViewModel must run first.
 */
package cn.com.cynovo.qinghaimeteor.ui.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.databinding.LoginIdVerifyBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.AccountVM
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import kotlin.jvm.internal.Ref
import observer.VerifyCodeObserver
import app.misc.ToastUtils

class SendVerifyCodeFragment : BaseFragment<LoginIdVerifyBinding, AccountVM>() {

    lateinit var loginVM: LoginVM
    /**
     * Null until initData reads it; 1 selects reset-password verification, and any other value
     * selects registration.
     */
    var requestType: Int? = null
    /**
     * The countdown runnable most recently started; each startCountDown call replaces it.
     */
    var countDownTask: SendCodeCountdown? = null
    /**
     * Main-looper handler that runs the countdown; all its callbacks are cleared in onDestroy.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.login_id_verify
    }

    override fun initData(bundle: Bundle?) {
        requestType = arguments?.get("requestType") as Int
        // With no stored time the default is -1, so the elapsed time is huge, remaining turns
        // negative and no countdown starts.
        val lastRequestTime = loginVM.getApplication<Application>().getSharedPreferences("weatherInfo", 0)
                .getLong("login_verify_code_last_request_time", -1L)
        // 距上次请求验证码不足两分钟时继续倒计时
        val remaining = ((120000 - (System.currentTimeMillis() - lastRequestTime)) / 1000).toInt()
        if (remaining > 0) {
            startCountDown(remaining)
        }
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel(): AccountVM {
        // Both view models come from the same owner and factory; loginVM is kept in a field
        // because only the AccountVM returned here becomes viewModel.
        loginVM = ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(LoginVM::class.java)
        return ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(AccountVM::class.java)
    }

    override fun initViewObservable() {
        loginVM.singleEvent.observe(this, VerifyCodeObserver(this, 0))
        loginVM.singleEvent.observe(this, VerifyCodeObserver(this, 1))
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * Any activity result of RESULT_OK pops this fragment off the back stack as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 提交验证码
            2131296390 -> {
                if (requestType == null) {
                    ToastUtils.show(0, "未知错误: requestCode = null")
                    parentFragmentManager.popBackStack()
                    return
                }
                val phone = binding.etPhone.text.toString().trim()
                val code = binding.etCode.text.toString().trim()
                // checkPhone is called on the LoginVM class itself, while isCodeValid needs the
                // loginVM instance.
                if (LoginVM.checkPhone(phone) && loginVM.isCodeValid(code)) {
                    if (requestType == 1) {
                        viewModel.verifyForResetPwd(phone, code)
                    } else {
                        viewModel.verifyForRegister(phone, code)
                    }
                }
            }
            // 返回
            2131296626 -> parentFragmentManager.popBackStack()
            // 发送验证码
            2131297330 -> {
                val phone = binding.etPhone.text.toString().trim()
                if (LoginVM.checkPhone(phone)) {
                    // The loading indicator is shown only once the phone number has passed
                    // checkPhone, just before the request is made.
                    showLoading()
                    loginVM.requestVerifyCode(phone)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all callbacks keeps a running countdown from touching the views after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    fun startCountDown(seconds: Int) {
        // Zero or negative seconds start nothing and leave the send button as it is.
        if (seconds <= 0) {
            return
        }
        // Ref.IntRef gives SendCodeCountdown a mutable seconds counter that it shares with this
        // fragment.
        val remaining = Ref.IntRef()
        remaining.element = seconds
        countDownTask = SendCodeCountdown(this, remaining)
        handler.removeCallbacks(countDownTask!!)
        // The send button is made unclickable and greyed before the countdown is first posted.
        binding.tvSendCode.isClickable = false
        binding.tvSendCode.setBackgroundColor(Color.parseColor("#eeeeee"))
        handler.post(countDownTask!!)
    }
}
