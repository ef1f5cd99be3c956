/*
 * Drives login. It supports one-key login, code login, requesting a code, and checking a stored
 * token against the server. Each request sends a map with dbNameCode through createPostBean and is
 * handled on the main thread by a matching observer. The static helpers save a logged-in user to
 * screen utils, module config, preferences and crash and analytics tools, and then switch to
 * MainActivity while closing the current screen.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel

import cn.com.cynovo.common_base.bean.UserCommon
import cn.com.cynovo.qinghaimeteor.MyApp

import app.presenter.ModuleConfig

import json.JsonParser

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent
import cn.com.cynovo.qinghaimeteor.bean.UserInfo
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.helper.createPostBean
import cn.com.cynovo.qinghaimeteor.ui.MainActivity

import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import okio.PrefsUtils
import screen.ScreenUtils

import app.misc.ToastUtils

class LoginVM(application: Application, repository: MainRepository)
    : BaseViewModel<MainRepository>(application, repository) {
    @JvmField val singleEvent = SingleLiveEvent<Any>()

    val liveData: MutableLiveData<Any> = MutableLiveData()

    init {
        MutableLiveData<Any>()
    }

    companion object {
        /**
         * Sent as dbNameCode with the login, code and token-free requests, and reused by
         * AccountVM.
         */
        const val dbNameCode = 0

        /**
         * 跳转主页
         */
        @JvmStatic
        fun navigateToMain(vm: LoginVM) {
            Intent(vm.getApplication<Application>(), MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val map: MutableMap<String, Any> = HashMap()
            map["CLASS"] = MainActivity::class.java
            // The start event carries MainActivity under "CLASS". The finish event then closes the
            // current screen.
            vm.uiChangeLiveData.startActivityEvent.postValue(map)
            vm.uiChangeLiveData.finishEvent.setValue(null)
        }

        /**
         * 保存用户登录信息
         */
        @JvmStatic
        fun saveLoginInfo(vm: LoginVM, data: UserInfo) {
            // MyApp.userCommon is built from the same data, and ModuleConfig is then pointed at
            // that same object, so both always match.
            ScreenUtils.saveUserInfo(data)
            // the modules (forecasts, live weather, maps) read the user's area from here
            MyApp.userCommon = UserCommon(data.token, data.roleType ?: "", data.areaLevel, data.userLevelAdCode, data.cityCode)
            ModuleConfig.currentUser = MyApp.userCommon
            var str = data.run { JsonParser().toJson(this) }
            var utf8: StringBuffer = StringBuffer()
            for (c in str) {
                utf8.append("\\u" + Integer.toHexString(c.code))
            }
            str = utf8.toString()
            PrefsUtils.putString(vm.getApplication<Application>(), "login_info", str)
            PrefsUtils.putString(vm.getApplication<Application>(), "login_username", data.userName)
            // Resetting the last request time to 0 clears any code-request wait left from before
            // login.
            PrefsUtils.putLong(vm.getApplication<Application>(), "login_verify_code_last_request_time", 0L)
            val userId = data.userId
            val userRole = data.userRole
            val userMenu = data.userMenu
            BuglyLog.i("用户登录信息", "userId:${userId}__role:${userRole}__menu:$userMenu")
            // The crash reports and analytics sign-in both use userId, so they can be matched to
            // the same user.
            CrashReport.setUserId(data.userId)
            MobclickAgent.onProfileSignIn(data.userId)
        }

        /**
         * 校验手机号
         */
        @JvmStatic
        fun checkPhone(tel: String): Boolean {
            // Only an empty string is refused. Whitespace or a short number passes, unlike
            // AccountVM's isBlank check for passwords.
            return when {
                tel.isEmpty() -> {
                    ToastUtils.show(1, "请输入手机号")
                    false
                }
                else -> true
            }
        }
    }

    /**
     * 校验验证码
     */
    fun isCodeValid(code: String): Boolean {
        // Same empty-only rule as checkPhone, so a code of spaces passes.
        return when {
            code.isEmpty() -> {
                ToastUtils.show(1, "请输入验证码")
                false
            }
            else -> true
        }
    }

    /**
     * 一键登录
     */
    fun onekeyLogin(token: String, verifyId: String) {
        // No loading indicator is shown here, unlike verifyLogin.
        val map = HashMap<String, Any>()
        map["token"] = token
        map["dbNameCode"] = dbNameCode
        map["verifyId"] = verifyId
        model.onekeyLogin(map.createPostBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneKeyLoginObserver(this, map))
    }

    /**
     * 验证码登录
     */
    fun verifyLogin(phone: String, code: String) {
        val map = HashMap<String, Any>()
        map["dbNameCode"] = dbNameCode
        map["phoneNumber"] = phone
        map["verifyCode"] = code
        // Loading is shown before the request; the observer is given both the map and the phone
        // number.
        showLoading()
        model.verifyLogin(map.createPostBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerifyLoginObserver(this, map, phone))
    }

    /**
     * 获取验证码
     */
    fun requestVerifyCode(phone: String) {
        val map = HashMap<String, Any>()
        map["dbNameCode"] = dbNameCode
        map["phoneNumber"] = phone
        // No loading is shown, and the observer only receives this view model.
        model.getVerifyCode(map.createPostBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerifyCodeSendObserver(this))
    }

    /**
     * 本地token登录
     */
    fun checkToken(info: UserInfo) {
        // Only the saved token is sent; the whole UserInfo goes to the observer for use after the
        // check.
        val map = HashMap<String, Any>()
        map["userToken"] = info.token
        model.checkTokenValidity(map.createPostBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoLoginObserver(this, info))
    }

}
