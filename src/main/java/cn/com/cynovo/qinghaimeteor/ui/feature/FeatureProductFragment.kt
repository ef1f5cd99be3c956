/*
 * Hosts a web page in a WebView with pull-to-refresh, enabling ImageSaver while the page lives and
 * restoring its earlier mode afterwards. initData saves ImageSaver.currentMode before enabling it.
 * onDestroy uses that saved value: zero disables ImageSaver, and any other value enables it again.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.FeatureWebFragmentBinding
import screen.ScreenUtils
import util.ImageSaver
import app.presenter.WebViewHelper

class FeatureProductFragment : BaseFragment<FeatureWebFragmentBinding, BaseViewModel<*>>() {

    private val url = "http://green.scqx.net"

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.feature_web_fragment

    private var refCount = 0

    private lateinit var defaultWebViewSetting: WebViewHelper

    override fun initData(savedInstanceState: Bundle?) {
        // Sizes the divider to the status bar height so the page starts below it.
        binding.dividerView.layoutParams.height = ScreenUtils.getStatusBarHeight()
        refCount = ImageSaver.currentMode
        ImageSaver.enable(activity)
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        defaultWebViewSetting = WebViewHelper(binding.webView, activity)
        // WebViewHelper gets the refresh layout, which is enabled, and firstLoad is set before the
        // first loadUrl.
        defaultWebViewSetting.setRefreshLayout(binding.swipeRefresh)
        defaultWebViewSetting.swipeRefreshLayout?.isEnabled = true
        defaultWebViewSetting.firstLoad = true
        binding.webView.loadUrl(url)
    }

    override fun getVariableId(): Int = 0

    override fun interceptBackPressed(): Boolean = false

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the web view in step with the fragment lifecycle.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
        if (refCount == 0) {
            ImageSaver.disable(activity)
        } else {
            ImageSaver.enable(activity)
        }
    }

}
