/*
 * Shows one web page, passed in through the fragment arguments, inside a WebView with
 * pull-to-refresh. initData prepares the views, wraps the WebView in WebViewHelper, exposes
 * WebBridge to page scripts and loads the address. onActivityResult reloads the page when a child
 * screen returns code 101, and the pause and resume callbacks are passed on to the WebView.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.share.WebBridge
import app.presenter.WebViewHelper
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.FeatureWebFragmentBinding
import screen.ScreenUtils
import util.Logger2
import app.misc.ToastUtils

class AdvertiseWebFragment : BaseFragment<FeatureWebFragmentBinding, BaseViewModel<*>>() {
    private lateinit var defaultWebViewSetting: WebViewHelper
    override fun getLayoutId(inflater: LayoutInflater?) = R.layout.feature_web_fragment

    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            // Sizes the spacer to the status bar height so the header sits below it.
            dividerView.layoutParams.height = ScreenUtils.statusBarHeight()

            closeView.visibility = View.INVISIBLE

            swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))

            defaultWebViewSetting = WebViewHelper(webView, null)
                .apply {
                    swipeRefreshLayout = swipeRefresh
                    swipeBound = true
                    firstLoad = true
                }
            // Page scripts reach WebBridge under the name AppInteraction.
            webView.addJavascriptInterface(WebBridge(context), "AppInteraction")

            arguments?.run {
                titleView.text = "${get("title")}"
                // Without url or id the method returns here, leaving only the title set and
                // nothing loaded.
                val url = get("url") ?: return
                val id = get("id") ?: return
                val timeStamp = System.currentTimeMillis()
                // With url u and id 7 this gives u?id=7&timeStamp=T, where T is the current time
                // in milliseconds, so each opening uses a different address.
                val webUrl = "$url?id=$id&timeStamp=$timeStamp"
                defaultWebViewSetting.loadUrl(webUrl)
                Logger2.log("webUrl:  $webUrl")
            }
        }
    }



    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeView -> {
                activity.finish()
            }

            R.id.attentionView -> {
                ToastUtils.show(1, "即将上线")
            }
        }
    }

    override fun interceptBackPressed(): Boolean = false

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Everything from the first question mark on is replaced, so u?id=7&timeStamp=T1 becomes
        // u?timeStamp=T2 and the id parameter is not kept.
        if (resultCode == 101) {
            binding.webView.url!!.run {
                val offset = indexOf("?")
                val part = substring(0, offset)
                val timeStamp = System.currentTimeMillis()
                val newUrl = "$part?timeStamp=$timeStamp"
                binding.webView.loadUrl(newUrl)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
