/*
 * Shows a web page in a WebView. The page URL comes from the fragment arguments, and a query
 * string is appended that carries the status-bar size, timestamps, the user's token and role data.
 * initData must run first: it reads the arguments, builds the WebViewHelper and WebBridge, records
 * the shared lastRefreshTime and only then loads the page, with the bridge exposed to page scripts
 * as AppInteraction. Back presses walk the WebView history first. A tag built from type and
 * element is reported to analytics at page start and end, and module statistics are switched on at
 * page start and off at destroy.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.os.Bundle
import android.view.LayoutInflater
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.MapFragmentBinding
import com.umeng.analytics.MobclickAgent
import app.ui.dispatch.MapReloadDispatcher
import screen.ScreenUtils
import app.share.AppStatistics
import app.share.WebBridge
import timeutil.toTimeString
import util.ImageSaver
import util.Logger2
import app.presenter.WebViewHelper

class MapFragment : BaseFragment<MapFragmentBinding, BaseViewModel<*>>() {
    private lateinit var webInteraction: WebBridge
    @JvmField
    var urlStr: String? = null
    @JvmField
    val refreshKey = "requestTimeMillis"
    var elementParam: String? = ""
    var typeParam: String? = ""
    /**
     * Stays uninitialised when arguments or url_param are absent, because initData returns before
     * creating it.
     */
    lateinit var mapWebSetting: WebViewHelper
    /**
     * Built when the fragment is constructed, not when initData runs, so the timestamp and token
     * are those of construction time. notchHeight is twice the status-bar height passed through
     * ScreenUtils.px2dp.
     */
    private var requestParams: String = ("?notchHeight=" + (ScreenUtils.px2dp(
        ScreenUtils.getStatusBarHeight().toFloat() * 2
    )).toString() + "&timeStamp=" + System.currentTimeMillis() + "&userToken=" + MyApp.userInfo.token)

    /**
     * Set in onPageStart and read again in onPageEnd, so both analytics calls report the same tag.
     */
    private var pageTag: String = ""

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.map_fragment
    }

    override fun initData(bundle: Bundle?) {
        ImageSaver.register(activity)
        binding.webView.setBackgroundColor(0) // 设置背景色
        binding.webView.setInitialScale(1)
        // These returns leave initData itself, because let is inline. Missing arguments or a
        // missing url_param leave the WebView styled but never loaded.
        arguments?.let {
            urlStr = it.getString("url_param")
            if (urlStr == null) return
            elementParam = it.getString("ele_param")
            typeParam = it.getString("type_param")
        } ?: return

        mapWebSetting = WebViewHelper(binding.webView, null)
        // The bridge gets a MapReloadDispatcher that holds this fragment, so page calls can reach
        // back into it.
        webInteraction = WebBridge(activity).also {
            it.pendingPayload = MapReloadDispatcher(this, 1)
        }

        // lastRefreshTime lives in the companion and is shared by every instance, so each initData
        // overwrites the previous value.
        lastRefreshTime = System.currentTimeMillis()
        Logger2.log(lastRefreshTime.toTimeString(), "webRequestTime", 2)

        // Null values are written as the text "null", for example roleType becomes
        // "&roleType=null" when MyApp.userCommon is null.
        requestParams += "&$refreshKey=${lastRefreshTime}"
            .plus("&element=${elementParam}")
            .plus("&roleType=${MyApp.userCommon?.roleType}")
            .plus("&userLevel=${MyApp.userCommon?.level}")
            .plus("&userAdCode=${MyApp.userCommon?.levelAdCode}")

        with(binding.refreshLayout) {
            setColorSchemeColors(this@MapFragment.resources.getColor(R.color.colorPrimary, null))
            // The pull-to-refresh spinner stops at the status-bar height plus 60dp, so it lands
            // below the status bar.
            setProgressViewEndTarget(
                false,
                ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(
                    60f
                )
            )
        }

        mapWebSetting.setRefreshLayout(binding.refreshLayout)
        // The interface is registered before loadUrl so the page's scripts can find AppInteraction
        // when the page first runs.
        binding.webView.addJavascriptInterface(webInteraction, "AppInteraction")
        mapWebSetting.loadUrl(urlStr + requestParams)
    }

    override fun getVariableId(): Int = 0

    /**
     * 网页可后退时先后退
     */
    override fun interceptBackPressed(): Boolean {
        // Returns true only when a history step consumed the press; false lets the host handle it.
        var hasInterceptBackPressed = false
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            hasInterceptBackPressed = true
        }
        return hasInterceptBackPressed
    }

    override fun onPageEnd() {
        Logger2.log(pageTag, "web", 3)
        MobclickAgent.onPageEnd(pageTag)
    }

    override fun onPageStart() {
        // For example, typeParam "A" and elementParam "B" give "web页面:A_B".
        pageTag = "web页面:$typeParam" + "_" + elementParam
        Logger2.log(pageTag, "web", 3)
        MobclickAgent.onPageStart(pageTag)
        //统计模块
        AppStatistics.setModuleStat(context, typeParam, elementParam, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the ImageSaver.register call in initData.
        ImageSaver.unregister(activity)
        //统计模块
        AppStatistics.setModuleStat(context, typeParam, elementParam, false)
    }

    companion object {
        @JvmField
        var lastRefreshTime = System.currentTimeMillis()
        const val DEFAULT_VALUE = 0
    }
}
