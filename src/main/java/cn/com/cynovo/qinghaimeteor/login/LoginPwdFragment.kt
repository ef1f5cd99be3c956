/*
 * Password login screen. It pre-fills the saved username and keeps the agreement checkbox state in
 * ivAgree.tag. It toggles password visibility, opens policy pages and pushes LoginVerifyFragment
 * for a reset. A separate button starts the ChannelFlowSender login with PwdOneKeyLoginCallback.
 * login() checks the phone number, the password and the agreement, in that order. With the
 * agreement unchecked it shows the agreement dialog. Otherwise it requests an RSA public key for
 * the username and hands the password to LoginObserver.
 */
package cn.com.cynovo.qinghaimeteor.login



import channel.ChannelFlowSender

import screen.ScreenUtils

import span.SpanBuilder

import login.PasswordToggleListener
import login.PasswordPrivacyLinkListener
import clickspan.ClickableColorSpan

import app.weather.callbacks.LoginObserver

import android.app.AlertDialog
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.bean.RestfulPostBean
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.LoginPwdFragmentBinding
import cn.com.cynovo.qinghaimeteor.helper.GlideImageEngine
import cn.com.cynovo.qinghaimeteor.ui.CommonWebFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM

import okio.PrefsUtils

import app.misc.ToastUtils

class LoginPwdFragment : BaseFragment<LoginPwdFragmentBinding, LoginVM>() {

    var passwordVisible = false

    override fun getLayoutId(inflater: LayoutInflater) = R.layout.login_pwd_fragment

    override fun initData(bundle: Bundle?) {

        // The tag is the only record of the agreement. true means agreed, and false or null means
        // not agreed. login() reads it the same way.
        binding.ivAgree.tag = false

        // The field is filled only when a username was stored under "login_username".
        PrefsUtils.getString(viewModel.getApplication<Application>(), "login_username")?.let {
            binding.etUsername.setText(it)
        }
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel() = ViewModelProvider(
        this, ViewModelFactory.getInstance(application)
    )[LoginVM::class.java]

    override fun initListener() {}

    override fun interceptBackPressed() = false

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> login()

            R.id.btn_weixin_login -> {
                // The loading indicator is shown before the channel login starts. Nothing in this
                // file hides it, so that is left to PwdOneKeyLoginCallback.
                showLoading()
                ChannelFlowSender.login(activity, PwdOneKeyLoginCallback(this))
            }

            R.id.rememberPwd, R.id.clear_check -> {
                // Both view ids flip the same tag-based state. Any tag value other than null or
                // false counts as checked and switches to unchecked.
                if (binding.ivAgree.tag == null || binding.ivAgree.tag == false) {
                    binding.ivAgree.setImageDrawable(context.getDrawable(R.drawable.bg_btn_login_checked_custom))
                    binding.ivAgree.tag = true
                } else {
                    binding.ivAgree.setImageDrawable(context.getDrawable(R.drawable.bg_btn_login_unchecked_custom))
                    binding.ivAgree.tag = false
                }
            }

            R.id.clear_account -> activity.onBackPressed()

            R.id.pswChange -> {
                // 切换密码可见/不可见并更改图标
                if (passwordVisible) {
                    // PasswordTransformationMethod masks the text, and
                    // HideReturnsTransformationMethod shows it in plain text.
                    binding.etPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance() // 切换为不可见
                    binding.ivPswChange.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.psw_change_off,
                            null
                        )
                    )
                } else {
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance() // 切换为可见
                    binding.ivPswChange.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.psw_change_on,
                            null
                        )
                    )
                }
                // The flag is flipped after the new mode is applied, so it always matches what is
                // displayed. Swapping the transformation method resets the cursor, so the
                // selection is moved to the end of the text.
                passwordVisible = !passwordVisible
                // 更新光标位置到文本末尾
                binding.etPassword.setSelection(binding.etPassword.text.toString().length)
            }

            R.id.privacy_link -> openWebPage(
                "http://203.0.113.20:50001/weChat/privacy.html",
                "隐私政策"
            )

            R.id.service_link -> openWebPage(
                "http://203.0.113.20:50001/weChat/protocol.html",
                "服务协议"
            )

            // The verify fragment is added over this one, which is hidden rather than replaced,
            // and the change goes on the back stack. Back therefore shows this fragment again with
            // its typed input intact.
            R.id.loginReset -> {
                val fragment = LoginVerifyFragment()
                parentFragmentManager.beginTransaction()
                    .addToBackStack(LoginVerifyFragment::class.simpleName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(
                        containerId,
                        fragment,
                        LoginVerifyFragment::class.simpleName
                    )
                    .hide(this)
                    .commit()
            }
        }
    }

    fun login() {

        val phoneNum = binding.etUsername.text.toString().trim()
        val pwd = binding.etPassword.text.toString().trim()

        // When checkPhone fails, login returns here without a message of its own.
        if (!LoginVM.checkPhone(phoneNum)) {
            return
        }

        // The password was trimmed, so a password of only spaces is rejected as blank.
        if (pwd.isBlank()) {
            ToastUtils.show(1, "请输入密码")
            return
        }

        // With the agreement unchecked, the dialog is shown instead of logging in. Its links and
        // buttons are handled by PasswordPrivacyLinkListener and PasswordToggleListener, using 0
        // for privacy or agree and 1 for service or disagree.
        if (binding.ivAgree.tag == null || binding.ivAgree.tag == false) {
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
            builder.setTitle("服务协议与隐私政策")
            val spanBuilder = SpanBuilder("在您使用我们产品之前，请您仔细阅读")
            spanBuilder.appendStyled("《隐私政策》", ClickableColorSpan(PasswordPrivacyLinkListener(this, 0), resources.getColor(R.color.red_E32636, null)))
            spanBuilder.append("、")
            spanBuilder.appendStyled("《服务协议》", ClickableColorSpan(PasswordPrivacyLinkListener(this, 1), resources.getColor(R.color.red_E32636, null)))
            spanBuilder.append("，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。")

            val mLayoutInflater = layoutInflater.inflate(R.layout.custom_alert_textview, null) as ViewGroup
            val textView = mLayoutInflater.findViewById<TextView>(R.id.custom_alert_tv)!!
            textView.text = spanBuilder
            // LinkMovementMethod is needed for taps on the ClickableColorSpan links to reach their
            // listeners.
            textView.movementMethod = LinkMovementMethod.getInstance()
            builder.setView(mLayoutInflater)
            builder.setPositiveButton("同意", PasswordToggleListener(this, 0))
            builder.setNegativeButton("不同意", PasswordToggleListener(this, 1))
            val mAlertDialog = builder.create()
            mAlertDialog.show()
            val params = mAlertDialog.window?.attributes
            params?.width = ScreenUtils.dp2px(320f)
            // AlertDialog buttons exist only after show(), so their colours are set after it.
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context.getColor(R.color.blue_407fe8))
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor("#565656"))
            return
        }

        // Only the username goes into the key request. The password and phone number travel to
        // LoginObserver together with the view model.
        val vm = viewModel
        vm.showLoading()
        val map = HashMap<String, String>()
        map["userName"] = phoneNum
        val bean: RestfulPostBean = GlideImageEngine.createPostBean(map)
        (vm.model as MainRepository).getRsaPublicKey(bean).subscribe(LoginObserver(vm, pwd, phoneNum))
    }

    // 设置跳转 URL 链接功能
    fun openWebPage(url: String, title: String) {
        // CommonWebFragment receives the page through the "url" and "title" bundle keys and is
        // opened in a container activity.
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        startContainerActivity(CommonWebFragment::class.qualifiedName, bundle)
    }

    companion object {
        const val STATE_DEFAULT = 0
    }
}
