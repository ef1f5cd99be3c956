/*
 * Hosts a WebView that loads baseUrl followed by a query string assembled in initData. Fields are
 * filled first by ARouter injection, then from the "url_param" group of arguments when that key is
 * present. Only non-empty element, userToken and roleType are appended to the query. The page gets
 * a JavaScript bridge and pull-to-refresh through WebViewHelper, back presses walk the WebView
 * history, and page start, page end and destroy report the type and element to analytics.
 */
package cn.com.cynovo.liveweather.ui

import app.share.WebBridge
import app.ui.dispatch.MapReloadDispatcher
import app.coroutine2.TimeFormatter
import app.presenter.WebViewHelper
import screen.ScreenUtils
import app.share.AppStatistics
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.databinding.LiveweatherMapFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import util.ImageSaver
import util.Logger2

@Route(path = "/live/map")
class MapFragment : BaseFragment<LiveweatherMapFragmentBinding, BaseViewModel<*>>() {

    private lateinit var webInteraction: WebBridge
    @JvmField
    var baseUrl = ""
    var element: String? = ""     //模块参数
    var type: String? = ""     //实况底图参数
    var userToken: String? = "" //用户令牌
    var roleType: String? = "" //用户角色
    lateinit var mapWebSetting: WebViewHelper

    val requestTimeKey = "requestTimeMillis" //时间校验key
    /**
     * Starts with the notch height (twice the status bar height, in dp) and a timestamp, both
     * fixed when the fragment is constructed; baseUrl is prefixed to it unchanged.
     */
    private var url = "?notchHeight=${ScreenUtils.px2dp(ScreenUtils.getStatusBarHeight() * 2.0f)}&timeStamp=${System.currentTimeMillis()}"
    private var pageName = ""

    override fun getLayoutId(inflater: LayoutInflater?) = R.layout.liveweather_map_fragment

    override fun initData(savedInstanceState: Bundle?) {

        ARouter.getInstance().inject(this)
        ImageSaver.register(activity)

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        webInteraction = WebBridge(activity).apply { pendingPayload = MapReloadDispatcher(this@MapFragment, 0) }
        // lastRequestTime lives in the companion object, so every MapFragment shares it and each
        // initData overwrites it.
        lastRequestTime = System.currentTimeMillis()
        url = "$url${"&$requestTimeKey=$lastRequestTime"}"
        Logger2.log(TimeFormatter.formatTime(lastRequestTime), "liveRequestTime", 2)

        //arguments判空处理
        arguments?.let {
            // When "url_param" exists, all five fields are replaced; getString returns null for
            // any of the other keys that is absent, overriding the injected value.
            it.getString("url_param")?.run {
                baseUrl = this
                element = it.getString("ele_param")
                type = it.getString("type_param")
                userToken = it.getString("user_token_param")
                roleType = it.getString("user_role_type")
            }
        }
        // Example: element "rain", an empty userToken and roleType "2" give a query ending in
        // "&requestTimeMillis=<time>&element=rain&roleType=2".
        if (!element.isNullOrEmpty()) {
            url = "$url${"&element=$element"}"
        }
        if (!userToken.isNullOrEmpty()) {
            url = "$url${"&userToken=$userToken"}"
        }
        if (!roleType.isNullOrEmpty()) {
            url = "$url${"&roleType=$roleType"}"
        }

        mapWebSetting = WebViewHelper(binding.webView, null)

        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        binding.swipeRefresh.setProgressViewEndTarget(
            false, ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(60.0f))
        mapWebSetting.setRefreshLayout(binding.swipeRefresh)
        // Registered before loadUrl so the page being loaded can call the bridge under the name
        // "AppInteraction".
        binding.webView.addJavascriptInterface(webInteraction, "AppInteraction")
        mapWebSetting.loadUrl(baseUrl + url)
    }

    override fun getVariableId() = 0

    override fun interceptBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun onPageStart() {
        // Example: type "radar" and element "temp" give "web页面:radar_temp", and a null value
        // prints as "null". onPageEnd reuses this name, so the two analytics calls pair up.
        pageName = "web页面:$type" + "_$element"
        Logger2.log(pageName, "web", 3)
        MobclickAgent.onPageStart(pageName)
        AppStatistics.setModuleStat(context, type, element, true)
    }

    override fun onPageEnd() {
        Logger2.log(pageName, "web", 3)
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImageSaver.unregister(activity)
        AppStatistics.setModuleStat(context, type, element, false)
    }

    companion object {
        private val zero = 0
        @JvmField
        var lastRequestTime = System.currentTimeMillis()
    }
}
