/*
 * Offers a returning user two ways back in: re-checking the login stored on the device, or
 * switching to password login. The stored record is read from preferences under "login_info",
 * decoded with PrefCodec and parsed into a UserInfo. A non-empty token starts a token check in
 * LoginVM, shows a loading message and logs statistics event "1". The password path puts
 * LoginPwdFragment over this screen and logs event "2". Any emission from the view model's
 * liveData closes the host activity.
 */
package cn.com.cynovo.qinghaimeteor.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.UserInfo
import cn.com.cynovo.qinghaimeteor.databinding.LoginReloadFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import codec.PrefCodec
import json.JsonParser
import okio.PrefsUtils
import app.share.AppStatistics

class LoginReloadFragment : BaseFragment<LoginReloadFragmentBinding, LoginVM>() {
    /**
     * Returning false means this fragment does not claim back presses for itself.
     */
    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.login_reload_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {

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
        // The emitted value is ignored, so any update to liveData finishes the activity.
        viewModel.liveData.observe(this) {
            activity.finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                activity.finish()
            }
            R.id.tv_verify_login -> {
                // The parse result is cast to a nullable UserInfo, so a null result skips the
                // login attempt without any feedback.
                val userInfo = JsonParser().fromJson(
                    UserInfo::class.java,
                    PrefCodec.decode(
                        PrefsUtils.getString(
                            context,
                            "login_info"
                        )
                    )
                ) as UserInfo?
                if (userInfo != null) {
                    // An empty token also ends the tap silently, with no loading indicator and no
                    // statistics event.
                    if (userInfo.token.isNotEmpty()) {
                        userInfo.let {
                            showLoading("正在登录中")
                            viewModel.checkToken(it)
                            // The second argument tells the statistics call which path was taken:
                            // "1" here for re-verifying, "2" below for switching to password
                            // login.
                            AppStatistics.onLoginReload(context, "1", it.userId)
                        }
                    }
                }
            }
            R.id.tv_login_pwd -> {
                val fragment = LoginPwdFragment()

                // The transaction adds the new fragment and hides this one instead of replacing
                // it, so this screen stays alive underneath and comes back when the back stack
                // pops.
                parentFragmentManager.beginTransaction().setTransition(
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
                    .addToBackStack(LoginPwdFragment::class.simpleName)
                    .add(
                        containerId,
                        fragment,
                        LoginPwdFragment::class.simpleName
                    )
                    .hide(this)
                    .commit()

                // The stored record is read again only for the statistics event; if it is missing,
                // an empty user id is sent.
                val userInfo = JsonParser().fromJson(
                    UserInfo::class.java,
                    PrefCodec.decode(
                        PrefsUtils.getString(
                            context,
                            "login_info"
                        )
                    )
                ) as UserInfo?
                AppStatistics.onLoginReload(context, "2", userInfo?.userId ?: "")
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
