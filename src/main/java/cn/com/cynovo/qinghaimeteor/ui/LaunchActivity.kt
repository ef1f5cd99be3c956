/*
 * Runs the launch sequence: record whether the device lists 64-bit ABIs, measure and save the top
 * notch height, then show the privacy dialog or, if agreement was given earlier, check for an app
 * update. Below API 28 the height comes from a chain of reflection probes and system properties;
 * from API 28 it is read from the window's DisplayCutout after layout. checkLogin verifies the
 * package signature, reads the stored login info, and either goes straight to login or asks
 * LoginVM to validate the token. LoginVM's liveData result reaches navigateToLogin, which opens
 * MainActivity for code 1 or LoginActivity otherwise, then finishes this activity.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseActivity
import cn.com.cynovo.common_base.base.BaseModel
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.BR
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.UserInfo
import cn.com.cynovo.qinghaimeteor.databinding.ActivityLaunchBinding
import cn.com.cynovo.qinghaimeteor.helper.UpdateHelper
import cn.com.cynovo.qinghaimeteor.login.LoginActivity
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import screen.ScreenUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import json.JsonParser
import app.coroutine2.TimeFormatter
import util.ImageSaver
import app.misc.ToastUtils
import app.handler.LaunchUpdateConsumer
import app.handler.AgreementClickListener
import app.handler.PrivacyDialogClickListener
import android.app.AlertDialog
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import clickspan.ClickableColorSpan
import okio.PrefsUtils
import span.SpanBuilder

class LaunchActivity : BaseActivity<ActivityLaunchBinding, BaseViewModel<BaseModel>>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }

    override fun initView() {
        val factory = ViewModelFactory.getInstance(application)
        // loginVM is lateinit; it must be created here before initListener observes it or
        // checkLogin uses it.
        loginVM = ViewModelProvider(this, factory)[LoginVM::class.java]
    }

    override fun initData(bundle: Bundle?) {
        val support64 = if (Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()) "true" else "false"
        // Reports "true" when Build.SUPPORTED_64_BIT_ABIS has any entry and "false" otherwise.
        MobclickAgent.onEvent(this, "support_64", support64)

        // 刘海高度确定后继续启动流程
        val onNotchReady = {
            if (PrefsUtils.getBoolean(this, "app_privacy_agreement")) checkAppUpdate2() else showPrivacyDialog()
        }
        // Each branch below calls onNotchReady once, after the height has been written, so the
        // privacy or update step runs with the saved value in place.
        val reference = WeakReference(window)
        val context = reference.get()!!.context
        if (Build.VERSION.SDK_INT < 28) {
            // Any reflection failure counts as no notch for this probe, and the next probe is
            // tried.
            val hasHuaweiNotch = try {
                val c = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val method = c.getMethod("hasNotchInScreen")
                method != null && method.invoke(c) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (hasHuaweiNotch) {
                // Defaults to {0, 0}, so if getNotchSize fails the height stays 0; index 1 of the
                // result is taken as the height.
                var notchSize = intArrayOf(0, 0)
                try {
                    val c = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                    notchSize = c.getMethod("getNotchSize").invoke(c) as IntArray
                } catch (e: ClassNotFoundException) {
                    Log.e("test", "getHuaweiNotchSize ClassNotFoundException")
                } catch (e: NoSuchMethodException) {
                    Log.e("test", "getHuaweiNotchSize NoSuchMethodException")
                } catch (e: Exception) {
                    Log.e("test", "getHuaweiNotchSize Exception")
                } catch (e: Throwable) {
                    // 其他错误时保持默认尺寸
                }
                ScreenUtils.notchHeight = notchSize[1]
            } else if (context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                // A device reporting the heteromorphism system feature uses the status bar height
                // as the notch height.
                ScreenUtils.notchHeight = ScreenUtils.statusBarHeight(context)
            } else {
                val hasVivoNotch = try {
                    val c = context.classLoader.loadClass("android.util.FtFeature")
                    val declaredMethods = c.declaredMethods
                    var supported = false
                    if (declaredMethods != null) {
                        for (method in declaredMethods) {
                            if (method != null && method.name.equals("isFeatureSupport", ignoreCase = true)) {
                                // Only the first method named isFeatureSupport, compared ignoring
                                // case, is called, and its boolean answer decides this probe.
                                supported = method.invoke(c, 32) as Boolean
                                break
                            }
                        }
                    }
                    supported
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (hasVivoNotch) {
                    ScreenUtils.notchHeight = ScreenUtils.statusBarHeight(context)
                } else {
                    val hasMiuiNotch = try {
                        // Reads the ro.miui.notch system property through SystemProperties.getInt
                        // with default 0; only a value of 1 counts as a notch.
                        val c = Class.forName("android.os.SystemProperties")
                        c.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                            .invoke(c, "ro.miui.notch", 0) as Int == 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (hasMiuiNotch) {
                        // Uses the platform dimen notch_height when it exists (identifier above
                        // 0), and 0 otherwise.
                        val identifier = context.resources.getIdentifier("notch_height", "dimen", "android")
                        ScreenUtils.notchHeight =
                            if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
                    } else {
                        // When no probe matches, the status bar height is used as the notch
                        // height.
                        ScreenUtils.notchHeight = ScreenUtils.statusBarHeight(context)
                    }
                }
            }
            val notchHeight = ScreenUtils.notchHeight
            // Mode 0 is MODE_PRIVATE; commit writes synchronously, so the value is stored before
            // the next step starts.
            val editor = context.getSharedPreferences("weatherInfo", 0).edit()
            editor.putInt("cutoutHeight", notchHeight)
            editor.commit()
            onNotchReady()
        } else {
            val decorView = reference.get()!!.decorView
            // Posting waits until the decor view is attached, which is when rootWindowInsets
            // becomes available; before that it is null.
            decorView.post {
                // 从 DisplayCutout 读取刘海高度
                val cutout = decorView.rootWindowInsets?.displayCutout
                // No cutout gives 0; otherwise the top safe inset in pixels is used.
                ScreenUtils.notchHeight = cutout?.safeInsetTop ?: 0
                val editor = context.getSharedPreferences("weatherInfo", 0).edit()
                editor.putInt("cutoutHeight", ScreenUtils.notchHeight)
                editor.commit()
                onNotchReady()
            }
        }
    }

    override fun getVariableId(): Int {
        return BR._all
    }

    /**
     * Subscription for the update check, disposed on navigation and in onDestroy.
     */
    private var updateDisposable: Disposable? = null

    override fun initListener() {
        loginVM.liveData.observe(this) {
            // LoginVM reports an Int status: 1 opens the main screen, and any other value goes to
            // login carrying that code.
            navigateToLogin(it as Int)
        }
    }

    private lateinit var loginVM: LoginVM
    @JvmField
    var updateHelper: UpdateHelper? = null


    /**
     * LaunchUpdateConsumer offers an update through UpdateHelper; with none, or on an error, it
     * goes on to checkLogin, so a network error does not block launch.
     */
    fun checkAppUpdate2() {
        // Results are delivered on the main thread; the first consumer handles the response and
        // the second handles errors.
        updateDisposable = ScreenUtils.apiService().checkAppUpdate(TimeFormatter.getUpdateUrl())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LaunchUpdateConsumer(this, 0), LaunchUpdateConsumer(this, 1))
    }

    /**
     * Until the user agrees, nothing else starts: PrivacyDialogClickListener starts the SDKs and
     * the update check, or closes the app.
     */
    private fun showPrivacyDialog() {
        // The two titles are red clickable spans, each opening its agreement through
        // AgreementClickListener.
        val spanBuilder = SpanBuilder("在您使用我们产品之前，请您仔细阅读")
        spanBuilder.appendStyled("《隐私政策》", ClickableColorSpan(AgreementClickListener(this, 0), resources.getColor(R.color.red_E32636, null)))
        spanBuilder.append("、")
        spanBuilder.appendStyled("《服务协议》", ClickableColorSpan(AgreementClickListener(this, 1), resources.getColor(R.color.red_E32636, null)))
        spanBuilder.append("，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。")
        val layout = layoutInflater.inflate(R.layout.custom_alert_textview, null) as ViewGroup
        val textView = layout.findViewById<TextView>(R.id.custom_alert_tv)!!
        textView.text = spanBuilder
        // LinkMovementMethod is what lets taps on the ClickableColorSpan spans reach their
        // listeners.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Not cancelable, so back or a tap outside cannot dismiss it; one of the two buttons must
        // be chosen.
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle("服务协议与隐私政策")
            .setView(layout)
            .setCancelable(false)
            .setPositiveButton("同意", PrivacyDialogClickListener(this, 0))
            .setNegativeButton("不同意", PrivacyDialogClickListener(this, 1))
            .show()
    }

    fun navigateToLogin(statusCode: Int) {
        // Disposes the update subscription first, so its consumers receive nothing after this
        // point.
        updateDisposable?.dispose()
        val intent = if (statusCode == 1) Intent(this@LaunchActivity, MainActivity::class.java)
        else Intent(this@LaunchActivity, LoginActivity::class.java).putExtra("loginFailCode", statusCode)

        startActivity(intent)
        // finish removes the launch screen, so pressing back on the next screen does not return
        // here.
        finish()

    }

    override fun onDestroy() {
        updateDisposable?.dispose()
        super.onDestroy()
    }

    fun checkLogin() {
        val mPackageManager = packageManager
        val sb = StringBuilder()
        try {
            val packageInfo = mPackageManager.getPackageInfo(
                packageName, PackageManager.GET_SIGNATURES
            )
            val signs = packageInfo.signatures
            // Concatenates every signing certificate's character form in order; the String
            // hashCode of the result is compared with a fixed value below.
            for (sign in signs) {
                sb.append(sign.toCharsString())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // A mismatch shows a toast and closes the activity before any login data is read.
        if (!sb.toString().hashCode().equals(322068345)) {
            ToastUtils.showMessage(1, "非官方应用,请到正规渠道下载" + resources.getString(R.string.goto_xw).toString())
            finish()
            return
        }

        val loginInfoJson = PrefsUtils.getString(application, "login_info")
        // The stored "login_info" string passes through ImageSaver.read before it is parsed as
        // JSON into UserInfo.
        val login = ImageSaver.read(loginInfoJson)
        val userInfo = JsonParser().parse(UserInfo::class.java, login)

        // Sets the crash reporter's user id, which is null when no login could be parsed.
        CrashReport.setUserId(userInfo?.userId)
        // No parsed user, or an empty token, skips the network check and goes to login with code
        // 0.
        if (userInfo == null || userInfo.token.isEmpty()) {
            navigateToLogin(0)
            return
        }
        // The result comes back through loginVM.liveData, which initListener observes.
        loginVM.checkToken(userInfo)

    }

}
