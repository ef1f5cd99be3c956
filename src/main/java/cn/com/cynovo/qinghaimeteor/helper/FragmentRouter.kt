/*
 * Opens a function's screen on top of the current fragment: openFunction picks the fragment and
 * its arguments from the item's code, and hideAndAddFragment puts it on screen. Live-data codes
 * build the fragment through ARouter routes with string extras and return at once. Forecast codes,
 * and any code not listed, instead create the class named by fragmentCanonicalName by reflection,
 * with a Bundle filled for that code. Both paths end in the same transaction, which hides the
 * caller and stacks the new fragment so Back shows the caller again.
 */
package cn.com.cynovo.qinghaimeteor.helper

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem

import com.alibaba.android.arouter.launcher.ARouter

import app.misc.ToastUtils

object FragmentRouter {

    /**
     * 打开Fragment
     */
    @JvmStatic
    fun openFunction(baseFragment: BaseFragment<*, *>, functionItem: FunctionItem) {
        // The class name is checked first even for codes routed through ARouter, so a live-data
        // item without one also gets only the toast.
        val url = functionItem.fragmentCanonicalName
        if (url.isNullOrEmpty()) {
            ToastUtils.show(0, "待开发")
            return
        }

        // Any failure below is only printed, and the screen stays as it was; examples are a class
        // that cannot be found, one that cannot be created without arguments, or one that is not a
        // Fragment.
        try {
            val frag: Fragment
            // Stays empty for unlisted codes, so their fragments receive an empty arguments Bundle
            // rather than none.
            val bundle = Bundle()
            when (functionItem.code) {
                // 基础气象要素
                "SK_JS_PRO" -> {
                    // The PRO variants share one map route and page and differ only in eleStr
                    // (rain, wind, temp, vis); each passes the logged-in user's token and role
                    // type from MyApp.userInfo.
                    frag = ARouter.getInstance().build("/live/map")
                        .withString("urlStr", "http://203.0.113.20:50001/weChat/fact.html")
                        .withString("eleStr", "rain").withString("typeStr", "live")
                        .withString("userToken", MyApp.userInfo.token)
                        .withString("roleType", MyApp.userInfo.roleType).navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    // Each ARouter branch returns so the reflection step below never runs for it
                    // and frag, a val, is assigned once on every path.
                    return
                }
                "SK_JS_LITE" -> {
                    // LITE variants use a separate route and pass only an upper-case element flag.
                    frag = ARouter.getInstance().build("/live/lite_main")
                        .withString("latestElementFlagStr", "RAIN").navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    return
                }
                "SK_DF_PRO" -> {
                    frag = ARouter.getInstance().build("/live/map")
                        .withString("urlStr", "http://203.0.113.20:50001/weChat/fact.html")
                        .withString("eleStr", "wind").withString("typeStr", "live")
                        .withString("userToken", MyApp.userInfo.token)
                        .withString("roleType", MyApp.userInfo.roleType).navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    return
                }
                "SK_DF_LITE" -> {
                    frag = ARouter.getInstance().build("/live/lite_main")
                        .withString("latestElementFlagStr", "WIND").navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    return
                }
                "SK_QW_PRO" -> {
                    frag = ARouter.getInstance().build("/live/map")
                        .withString("urlStr", "http://203.0.113.20:50001/weChat/fact.html")
                        .withString("eleStr", "temp").withString("typeStr", "live")
                        .withString("userToken", MyApp.userInfo.token)
                        .withString("roleType", MyApp.userInfo.roleType).navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    return
                }
                "SK_QW_LITE" -> {
                    frag = ARouter.getInstance().build("/live/lite_main")
                        .withString("latestElementFlagStr", "TEMP").navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    return
                }
                "SK_NJD_LITE" -> {
                    frag = ARouter.getInstance().build("/live/lite_main")
                        .withString("latestElementFlagStr", "VIS").navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    return
                }
                "SK_NJD_PRO" -> {
                    frag = ARouter.getInstance().build("/live/map")
                        .withString("urlStr", "http://203.0.113.20:50001/weChat/fact.html")
                        .withString("eleStr", "vis").withString("typeStr", "live")
                        .withString("userToken", MyApp.userInfo.token)
                        .withString("roleType", MyApp.userInfo.roleType).navigation() as Fragment
                    hideAndAddFragment(frag, baseFragment)
                    return
                }
                // 预报预测
                "YB_ZNWG" -> {
                    // From here on the branches only fill the Bundle, and execution falls through
                    // to the reflective creation below.
                    bundle.putString("url_param", "http://203.0.113.20:50001/weChat/future.html")
                    bundle.putString("ele_param", "rain")
                    bundle.putString("type_param", "fcst")
                }
                "YB_YJXH" -> {
                    bundle.putString("url_param", "http://203.0.113.20:50001/weChat/warning.html")
                }
                "YB_ZYFX" -> {
                    // These keys (url, title) differ from the url_param keys used by the other
                    // forecast entries.
                    bundle.putString("url", "https://wechat.weather.example/wechat/WeChatV2/WeChat_LIVE_Element_kind.aspx?kind=10#")
                    bundle.putString("title", "专业分析")
                }
            }

            // 利用反射
            frag = Class.forName(functionItem.fragmentCanonicalName).newInstance() as Fragment
            // Set before the fragment is added, so the arguments are in place when it is attached.
            frag.arguments = bundle
            hideAndAddFragment(frag, baseFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载fragment
     */
    @JvmStatic
    fun hideAndAddFragment(fragment: Fragment, baseFragment: BaseFragment<*, *>) {
        // The caller becomes the target with request code 101, so the new fragment can send
        // results back to it.
        fragment.setTargetFragment(baseFragment, 101)
        // The simple class name serves as both the back-stack entry name and the fragment tag.
        // Hiding rather than replacing keeps the caller's view and state, and popping the back
        // stack shows it again. The new fragment goes into the caller's containerId through the
        // caller's parent manager.
        baseFragment.parentFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(fragment::class.simpleName).hide(baseFragment)
            .add(baseFragment.containerId, fragment, fragment::class.simpleName)
            .commit()
    }
}
