package cn.com.cynovo.qinghaimeteor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.bean.UserInfo
import cn.com.cynovo.qinghaimeteor.data.MainRepository

import app.misc.ToastUtils

class AccountVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model) {

    @JvmField val pwdData = MutableLiveData<Any>()
    val phoneData = MutableLiveData<Any>()
    val codeData = MutableLiveData<Any>()
    val tokenData = MutableLiveData<Any>()
    val resultData = MutableLiveData<Any>()
    // true when the update check finds a newer version than this build
    @JvmField val updateAvailable = MutableLiveData<Any>()

    /**
     * 校验密码
     */
    fun isPasswordValid(pwd: String): Boolean {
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
        MyApp.userInfo = UserInfo()
        tokenData.value = true
    }
}
