/*
 * Handles account actions: password checks, logout, phone verification for register or reset, and
 * password change. Each network call shows loading, sends a map built with createPostBean to the
 * repository, and is observed on the main thread by an AccountObserver. That observer hides
 * loading and either runs a success lambda or shows a toast. Screens learn results through the
 * LiveData fields and the base class's start-container event.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse
import cn.com.cynovo.qinghaimeteor.bean.UserInfo
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.helper.createPostBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.misc.ToastUtils
import app.share.CommonObserver

class AccountVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model) {

    @JvmField val pwdData = MutableLiveData<Any>()
    val phoneData = MutableLiveData<Any>()
    val codeData = MutableLiveData<Any>()
    /**
     * doLogout sets this to true.
     */
    val tokenData = MutableLiveData<Any>()
    val resultData = MutableLiveData<Any>()
    // true when the update check finds a newer version than this build
    @JvmField val updateAvailable = MutableLiveData<Any>()
    // true once the new password is saved; the forgot-password page observes it as codeData
    val resetResult get() = codeData

    /**
     * 校验密码
     */
    fun isPasswordValid(pwd: String): Boolean {
        // isBlank also rejects a password made only of whitespace, so "   " fails with a prompt.
        return when {
            pwd.isBlank() -> {
                ToastUtils.show(1, "请输入密码")
                false
            }
            else -> true
        }
    }

    /**
     * 退出登录: forgets the signed-in user; the account screen's tokenData observer then clears the
     * stored login and opens the login screen.
     */
    fun doLogout() {
        // The user is replaced before the event fires, so observers of tokenData already see an
        // empty UserInfo.
        MyApp.userInfo = UserInfo()
        tokenData.value = true
    }

    /** 找回密码: 验证码校验通过后进入重置密码页 */
    fun verifyForResetPwd(phone: String, code: String) = verifyPhone(phone, code)

    /** 注册: 验证码登录建立账号, 再设置密码 */
    fun verifyForRegister(phone: String, code: String) = verifyPhone(phone, code)

    /**
     * Register and reset share this path. A passed check always opens ResetPwdFragment with the
     * phone number under "phoneNum".
     */
    private fun verifyPhone(phone: String, code: String) {
        // LoginVM.dbNameCode is the constant 0, the same one the login requests send.
        val map = hashMapOf<String, Any>("dbNameCode" to LoginVM.dbNameCode, "phoneNumber" to phone, "verifyCode" to code)
        showLoading()
        // Passing true means the reply must report both request success and login success before
        // navigation.
        model.verifyLogin(map.createPostBean()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(AccountObserver("验证失败", true) {
                val bundle = Bundle()
                bundle.putString("phoneNum", phone)
                val uiChange = getUIChangeLiveData()
                // The event is fetched or created first, so setting its value below never hits a
                // missing event.
                uiChange.startContainerEvent = BaseViewModel.UIChangeLiveData.getOrCreateEvent(uiChange.startContainerEvent)
                uiChange.startContainerEvent.value = mapOf("CANONICAL_NAME" to "cn.com.cynovo.qinghaimeteor.ui.login.ResetPwdFragment", "BUNDLE" to bundle)
            })
    }

    /** 修改密码 */
    fun updatePassword(phone: String, pwd: String) {
        // Only the phone number identifies the account whose password is set.
        val map = hashMapOf<String, Any>("dbNameCode" to LoginVM.dbNameCode, "phoneNumber" to phone, "password" to pwd)
        showLoading()
        model.modifyUserInfo(map.createPostBean()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(AccountObserver("密码修改失败", false) {
                ToastUtils.show(1, "密码修改成功")
                // Observers of resetResult get this, since that getter returns codeData.
                codeData.value = true
            })
    }

    /** Runs [onSuccess] for a succeeded LoginResponse (signed in too when [login]), else shows its tips or [failText]. */
    inner class AccountObserver(val failText: String, val login: Boolean, val onSuccess: () -> Unit) : CommonObserver(this@AccountVM) {
        override fun onNext(obj: Any) {
            val response = obj as LoginResponse
            dismissLoading()
            // With login false, only isRequestSucceed is needed. With true, both flags must hold;
            // for example, a succeeded request with a failed login shows resultTips, or failText
            // if the tips are null.
            if (response.isRequestSucceed && (!login || response.isLoginSucceed)) onSuccess()
            else ToastUtils.show(1, response.resultTips ?: failText)
        }

        /**
         * The base handler runs first. Then loading is hidden and failText is shown, whatever the
         * error was.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            dismissLoading()
            ToastUtils.show(1, failText)
        }
    }
}
