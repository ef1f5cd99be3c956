/*
 * Serves launcher shortcuts. It first checks that a stored login exists and that its token has not
 * expired, then shows the fragment chosen by the shortcut_name extra and reports that choice to
 * analytics. The stored login is read from preferences, passed through ImageSaver.decrypt and
 * parsed into UserInfo. A missing login or an expired token sends the user to LaunchActivity and
 * finishes this activity. The companion constants map extra values to screens. MAIN, the default,
 * skips both the fragment and the analytics event.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.com.cynovo.common_base.base.BaseFragmentActivity
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.UserInfo
import cn.com.cynovo.qinghaimeteor.databinding.ActivityMainBinding
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstRainFragment
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment
import com.umeng.analytics.MobclickAgent
import json.JsonParser
import okio.PrefsUtils
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.share.AppStatistics
import app.share.LiteModule
import app.coroutine2.TimeFormatter
import util.ImageSaver
import app.misc.ToastUtils

class ShortCutActivity : BaseFragmentActivity<ActivityMainBinding, BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData(bundle: Bundle?) {
        val loginInfo = PrefsUtils.getString(this, "login_info")

        // A missing value and an empty string both count as logged out.
        if (loginInfo == null || loginInfo.isEmpty()) {
            ToastUtils.show(1, "请登录后使用")
            startActivity(Intent(this, LaunchActivity::class.java))
            finish()
            return
        }
        val userInfoJson = ImageSaver.decrypt(loginInfo)
        val userInfo = JsonParser().fromJson(UserInfo::class.java, userInfoJson)
        val tokenExpiration: Long =
            TimeFormatter.parseMillis(userInfo.tokenExpiration)
        // The check uses a difference of at most zero, so a token expiring at exactly the current
        // millisecond is already treated as expired.
        if (tokenExpiration - System.currentTimeMillis() <= 0) {
            ToastUtils.show(1, "登录已过期，请重新登录后使用")
            startActivity(Intent(this, LaunchActivity::class.java))
            finish()
            return
        }

        // Records which module was opened; it is read only by the analytics map below.
        var current: LiteModule? = null
        when (intent.getIntExtra("shortcut_name", MAIN)) {
            // A missing extra falls back to MAIN and returns here, leaving fl_container empty and
            // sending no event.
            MAIN -> return

            WARN -> {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, WarnsInfoFragment())
                    .commit()
                current = LiteModule.WARN_LITE
            }

            RAIN -> {
                val fragment = Router.getInstance()
                    .build("/live/lite_main")
                    .withString("latestElementFlagStr", "RAIN")
                    .navigation() as Fragment
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
                    .commit()

                current = LiteModule.RAIN_LITE
            }

            FCST -> {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, FcstRainFragment())
                    .commit()
                current = LiteModule.FCST_RAIN
            }

            RADAR -> {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, RadarFragment())
                    .commit()
                current = LiteModule.RADAR_LITE
            }
        }
        // With no location, the safe call yields null and toString() gives the text "null".
        val currLoc = MyApp.location?.coarseLoc().toString()

        val map: HashMap<String, String> = HashMap()
        // ShortcutType carries the name of the LiteModule set in the matching branch.
        map["ShortcutType"] = current!!.name
        map["systemInfo"] = AppStatistics.deviceInfo
        map["currLoc"] = currLoc
        MobclickAgent.onEvent(this, "shortcut_type", map)
    }

    override fun getVariableId(): Int {
        return 0
    }

    companion object {
        const val MAIN = 0
        const val WARN = 1
        const val RAIN = 2
        const val RADAR = 3
        const val FCST = 4
    }
}
