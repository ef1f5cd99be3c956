/*
 * Shows a titled web page, passed in through fragment arguments, in a WebView with pull-to-refresh
 * and a JavaScript bridge named "AppInteraction". initData builds the page URL from the arguments.
 * When an id is given, it first writes the logged-in user's details as cookies for that URL
 * through buildCookies and syncCookies. The same pair runs again in reloadPage after a login
 * returns. onDestroy releases the WebView and restores the ImageSaver mode captured at startup.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import feature.WebFragmentRef
import cn.com.cynovo.common_base.R as BaseR
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.http.ServerAddress
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.FeatureWebFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import screen.ScreenUtils
import app.share.WebBridge
import app.share.WebShareListener
import app.misc.AppUtils
import util.ImageSaver
import util.Logger2
import app.presenter.WebViewHelper

class FeatureWebFragment :
    BaseFragment<FeatureWebFragmentBinding, BaseViewModel<*>>() {

    private lateinit var mapWebSetting: WebViewHelper
    private lateinit var webInteraction: WebBridge

    private var desc = "..."
    private var imageUrl = ""
    /**
     * The ImageSaver mode read in initData, which onDestroy uses to choose which restore to call.
     */
    private var closeMode = 0

    var loginVM: LoginVM? = null

    private val timeStampKey = "timeStamp"

    override fun initData(bundle: Bundle?) {
        binding.dividerView.layoutParams.height = ScreenUtils.getStatusBarHeight()
        closeMode = ImageSaver.currentMode

        webInteraction = WebBridge(activity)

        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.c0099FF, null))
        mapWebSetting = WebViewHelper(binding.webView, activity).apply {
            setRefreshLayout(binding.swipeRefresh)
            swipeBound = true
            swipeRefreshLayout?.isEnabled = true
            firstLoad = true
        }
        binding.webView.addJavascriptInterface(webInteraction, "AppInteraction")

        // Bundle values go through toString, so a missing desc or title becomes the text "null".
        arguments?.let {
            desc = it["desc"].toString()
            binding.titleView.text = it["title"].toString()

            val url = it["url"]
            if (url != null) {
                val userId = it["id"]
                // The status bar height in pixels is doubled and converted to dp before it is
                // handed to the page.
                val notchHeight = ScreenUtils.px2dp(ScreenUtils.getStatusBarHeight().toFloat() * 2)
                // Resolved before the cookies are set, so they are kept for the host the page loads from.
                var webUrl = ServerAddress.resolve("$url?notchHeight=$notchHeight")

                // Cookies are written only when an id argument exists. The id and the current time
                // follow the existing notchHeight parameter, hence the leading ampersand.
                userId?.let { id ->
                    val timeStamp = System.currentTimeMillis()
                    webUrl += "&id=$id&$timeStampKey=$timeStamp"

                    syncCookies(webUrl, buildCookies())
                }

                mapWebSetting.loadUrl(webUrl)
                Logger2.log("request webUrl:  $webUrl")
            }

            // Without an imgUrl argument, the thumbnail falls back to a favicon path appended to
            // the web view's current URL.
            imageUrl = it["imgUrl"]?.toString() ?: ""
            if (imageUrl.isEmpty()) {
                imageUrl = binding.webView.url + "/favicon.ico"
            }
        }

        webInteraction.fragmentRef = WebFragmentRef(this)
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 0
    }

    override fun getLayoutId(inflater: LayoutInflater) = R.layout.feature_web_fragment

    override fun interceptBackPressed() = false

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
        // Mirrors the mode recorded in initData: 0 restores the default, and any other value
        // restores the custom mode.
        if (closeMode == 0) {
            ImageSaver.restoreDefault(activity)
        } else {
            ImageSaver.restoreCustom(activity)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 with a logged-in user reloads the page so it receives cookies for the
        // new login; other codes are ignored.
        if (requestCode == 100) {
            if (MyApp.userInfo.isLogin) {
                reloadPage()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                // Back steps through the web view's history first and closes the activity only
                // when no history is left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    activity.finish()
                }
            }
            R.id.tv_share -> {
                AppUtils.handleShareUrl(context, binding.webView.url)
                // The share link uses the page currently shown, the title text, desc and the
                // thumbnail, and it is offered only on the two WEIXIN targets.
                with(activity) {
                    val shareConfig = ShareBoardConfig()
                    val shareTitle = ScreenUtils.getContext().getString(BaseR.string.app_name)

                    val webUrl = binding.webView.url
                    val shareUrl = UMWeb(
                        webUrl,
                        binding.titleView.text.toString(),
                        desc,
                        UMImage(this, imageUrl)
                    )

                    ShareAction(this)
                        .withMedia(shareUrl)
                        .setDisplayList(
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                        )
                        .setCallback(WebShareListener(this))
                        .open()
                }
            }
        }
    }

    fun reloadPage() {
        val webUrl = binding.webView.url!!
        // Cookies are rewritten for the current URL before that URL loads again, so the request
        // carries the current user's values.
        syncCookies(webUrl, buildCookies())
        binding.webView.loadUrl(binding.webView.url!!)
    }

    fun syncCookies(url: String, params: ArrayList<String>) {
        val cookieManager = CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)
        // All existing cookies, session ones included, are removed first, so after the loop only
        // the given entries remain for this URL. flush then persists them.
        cookieManager.removeAllCookies(null)
        cookieManager.removeSessionCookies(null)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        params.forEach { p ->
            cookieManager.setCookie(url, p)
        }
        cookieManager.flush()
    }

    companion object {

        const val initialMode = 0

        /**
         * 构建cookies
         */
        private fun buildCookies(): ArrayList<String> {
            // Reads MyApp.userInfo at call time, so a call made after login picks up the new
            // user's values.
            return arrayListOf<String>().apply {
                add("userId=${MyApp.userInfo.userId}")
                add("userHeaderUrl=${MyApp.userInfo.headerImgUrl}")
                add("userName=${MyApp.userInfo.userName}")
                add("userToken=${MyApp.userInfo.token}")
            }
        }
    }
}
