/*
 * Runs verification-code login. The phone number must pass LoginVM.checkPhone, and consent to the
 * agreements, kept as a Boolean in cbAgreement's tag, must be given before a code is requested or
 * a login is sent. If consent is missing, a dialog asks for it and on acceptance resumes the
 * pending action: type 0 logs in, any other type requests a code. The code button is locked by a
 * countdown on the main-looper handler. The countdown is restored from a stored request time on
 * start, restarted for 120 seconds whenever singleEvent fires, and cleared in onDestroy. The
 * screen also starts one-key login, switches to password login and opens policy pages.
 */
package cn.com.cynovo.qinghaimeteor.login

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.databinding.LoginVerifyFragmentBinding
import cn.com.cynovo.qinghaimeteor.ui.CommonWebFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import clickspan.ClickableColorSpan
import okio.PrefsUtils
import channel.ChannelFlowSender
import span.SpanBuilder
import screen.ScreenUtils

class LoginVerifyFragment : BaseFragment<LoginVerifyFragmentBinding, LoginVM>() {

    /**
     * Uses the main looper so that countdown steps can change views directly.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the current countdown step; the runnable reposts itself through this field.
     */
    @JvmField
    var countdownRunnable: Runnable? = null

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.login_verify_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A tag of false means "not agreed". Setting it here gives checkAgreement a non-null tag
        // to test.
        binding.cbAgreement.tag = false
        val lastRequestTime = viewModel.getApplication<Application>().getSharedPreferences(
            "weatherInfo", Context.MODE_PRIVATE
        ).getLong(
            "login_verify_code_last_request_time", -1
        )
        // Example: a request 30.5 s ago gives (120000 − 30500) / 1000 = 89 after truncation, so
        // the countdown resumes at 89. With no stored time (−1), elapsed is huge, the result is
        // negative and no countdown starts.
        val remainingSeconds =
            ((120000 - (System.currentTimeMillis() - lastRequestTime)) / 1000)
                .toInt()
        if (remainingSeconds > 0) {
            startCountdown(remainingSeconds)
        }

        val account = PrefsUtils.getString(
            viewModel.getApplication<Application>(), "login_username"
        )
        // Pre-fills the account field only when a saved username exists.
        if (account != null) {
            binding.etAccount.setText(account)
        }
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel(): LoginVM {
        return ViewModelProvider(
            this, ViewModelFactory.getInstance(
                application
            )
        ).get(
            LoginVM::class.java
        )
    }

    override fun initListener() {
        // The event payload is ignored; every event restarts a full 120-second lock on the code
        // button.
        viewModel.singleEvent.observeEvent(this) {
            startCountdown(120)
        }
    }

    override fun interceptBackPressed() = false

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_entry -> {
                showLoading()
                // The loading indicator is shown before one-key login; the callback receives this
                // fragment as its argument.
                ChannelFlowSender.login(activity, VerifyOneKeyLoginCallback(this))
            }
            R.id.tv_verify_login -> {
                requestLogin()
            }
            R.id.tv_verify_pwd -> {
                //验证码登录跳转密码登录
                val fragment = LoginPwdFragment()
                // Adds the password screen and hides this one, so back navigation returns here
                // with the form intact.
                parentFragmentManager.beginTransaction()
                    .addToBackStack(LoginPwdFragment::class.simpleName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(
                        containerId,
                        fragment,
                        LoginPwdFragment::class.simpleName
                    )
                    .hide(this)
                    .commit()
            }
            R.id.iv_account, R.id.tv_agreement -> {
                // A tap flips consent. A null or true tag takes the else branch, so a null tag
                // becomes false.
                if (binding.cbAgreement.tag != null && binding.cbAgreement.tag == false) {
                    binding.cbAgreement.setImageDrawable(
                        context.getDrawable(R.drawable.agreement_true)
                    )
                    binding.cbAgreement.tag = true
                } else {
                    binding.cbAgreement.setImageDrawable(
                        context.getDrawable(R.drawable.agreement_false)
                    )
                    binding.cbAgreement.tag = false
                }
            }
            R.id.tv_privacy_policy -> {
                openWebPage("http://203.0.113.20:50001/weChat/privacy.html", "隐私政策")
            }
            R.id.tv_user_service_agreement -> {
                openWebPage("http://203.0.113.20:50001/weChat/protocol.html", "服务协议")
            }
            R.id.tv_get_verification_code -> {
                val account = binding.etAccount.text.toString().trim()
                val isCheckPhone = LoginVM.checkPhone(account)
                if (isCheckPhone) {
                    // An invalid phone ends the tap here. Without consent, checkAgreement(1) opens
                    // the dialog, and the code request then runs from its "同意" button.
                    if (checkAgreement(1)) {
                        showLoading()
                        viewModel.requestVerifyCode(account)
                    }
                }
            }
            R.id.iv_back -> {
                activity.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // posted runnables carry no token, so only a null token clears them
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns true only when the tag is non-null and not false, that is, when consent was given.
     * Otherwise it shows the consent dialog and returns false, so the caller stops. The pending
     * action then resumes from the positive button according to type.
     */
    fun checkAgreement(type: Int): Boolean {
        //true:同意,false:不同意
        return if (binding.cbAgreement.tag != null
            && (binding.cbAgreement.tag == null
                    || binding.cbAgreement.tag != false)
        ) {
            true
        } else {
            //显示dialog,确认后修改图标状态并执行type操作
            val builder =
                AlertDialog.Builder(
                    activity,
                    R.style.AlertDialog_BlueButton
                )
            builder.setTitle("服务协议与隐私政策")
            // Builds the dialog text with two clickable spans that open the policy pages.
            val valueString =
                SpanBuilder("在您使用我们产品之前，请您仔细阅读")
            valueString.appendStyled(
                "《隐私政策》", ClickableColorSpan(
                    {
                        openWebPage("http://203.0.113.20:50001/weChat/privacy.html", "隐私政策")
                    }, resources.getColor(
                        R.color.theme_blue, null
                    )
                )
            )
            valueString.appendText("、")
            valueString.appendStyled(
                "《服务协议》", ClickableColorSpan(
                    {
                        openWebPage("http://203.0.113.20:50001/weChat/protocol.html", "服务协议")
                    }, resources.getColor(
                        R.color.theme_blue, null
                    )
                )
            )
            valueString.appendText("，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。")
            // The dialog body and its text view are looked up by raw resource id; the non-null
            // assertion throws if the view is absent.
            val privacyWaringAgreement = layoutInflater.inflate(2131492950, null) as ViewGroup
            val contentView = privacyWaringAgreement.findViewById<TextView>(2131297114)!!
            contentView.text = valueString
            // LinkMovementMethod is required so that taps reach the ClickableColorSpan handlers.
            contentView.movementMethod = LinkMovementMethod.getInstance()
            builder.setView(privacyWaringAgreement)
            builder.setPositiveButton(
                "同意"
            ) { _, _ ->
                binding.cbAgreement.setImageDrawable(
                    context.getDrawable(R.drawable.agreement_true)
                )
                binding.cbAgreement.tag = true
                if (type == 0) {
                    // requestLogin calls checkAgreement(0) again, and it now passes because the
                    // tag was just set to true.
                    requestLogin()
                } else {
                    showLoading()
                    // The phone was already validated by the caller before the dialog opened, so
                    // it is not checked again here.
                    viewModel.requestVerifyCode(binding.etAccount.text.toString().trim())
                }
            }
            builder.setNegativeButton(
                "不同意"
            ) { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.show()
            val window = dialog.window
            val lp = window?.attributes
            lp?.width = ScreenUtils.dp2px(320f)
            // AlertDialog buttons are only available once the dialog is shown, so the colouring
            // comes after show().
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context.getColor(R.color.login_agreement_dialog)) //设置字体颜色
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor("#565656"))
            false
        }
    }

    fun requestLogin() {
        val account = binding.etAccount.text.toString().trim()
        // Only the phone number is validated; the code goes to verifyLogin exactly as typed, after
        // trimming.
        val verifyCode = binding.etVerify.text.toString().trim()
        val isCheckPhone = LoginVM.checkPhone(account)
        if (isCheckPhone) {
            if (checkAgreement(0)) {
                viewModel.verifyLogin(account, verifyCode)
            }
        }
    }

    /**
     * Disables and greys the button, then posts the runnable at once. Each run decrements the
     * counter and reposts itself after one second while the counter stays above zero. At zero it
     * re-enables the button and restores its background. Example: seconds = 3 gives runs at 0 s
     * (2), 1 s (1) and 2 s (0, enabled).
     */
    fun startCountdown(seconds: Int) {
        if (seconds <= 0) {
            return
        }
        var currentSeconds = seconds

        // The lambda captures currentSeconds, so each call to startCountdown gets its own counter.
        countdownRunnable = Runnable {
            currentSeconds--
            if (currentSeconds > 0) {
                handler.postDelayed(countdownRunnable!!, 1000)
            } else {
                binding.tvGetVerificationCode.isEnabled = true
                binding.tvGetVerificationCode.setBackgroundResource(R.drawable.btn_corner)
            }
        }
        handler.removeCallbacksAndMessages(countdownRunnable)
        binding.tvGetVerificationCode.isEnabled = false
        binding.tvGetVerificationCode.setBackgroundColor(Color.parseColor("#aaaaaa"))
        handler.post(countdownRunnable!!)
    }

    /**
     * Passes the url and title under the keys "url" and "title" to a container activity that hosts
     * CommonWebFragment.
     */
    fun openWebPage(url: String, title: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        startContainerActivity(
            CommonWebFragment::class.qualifiedName,
            bundle
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
