/*
 * Hosts the login fragments full screen. It hides the status and navigation bars, then chooses the
 * first fragment from the launching intent, and it passes activity results on to the Umeng share
 * SDK.
 */
package cn.com.cynovo.qinghaimeteor.login

import android.content.Intent
import android.os.Bundle

import cn.com.cynovo.common_base.base.BaseFragmentActivity
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.LoginActivityBinding

import com.umeng.socialize.UMShareAPI

import util.BarUtils

class LoginActivity : BaseFragmentActivity<LoginActivityBinding, BaseViewModel<*>>() {

    override fun getLayoutId() = R.layout.login_activity

    override fun initData(bundle: Bundle?) {
        BarUtils.hideBottomNavigationBar(this)
        BarUtils.hideStatusBar(this)

        // A missing extra defaults to 0, so only an explicit -1 opens LoginReloadFragment. Any
        // other value opens password login.
        if (intent.getIntExtra("loginFailCode", 0) == -1) {
            switchFragment(LoginReloadFragment::class.qualifiedName, null)
        } else {
            switchFragment(LoginPwdFragment::class.qualifiedName, null)
        }
    }

    override fun getVariableId(): Int {
        return 0
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The superclass is called first, so fragments still get the result before the Umeng share
        // SDK handles results of activities it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
