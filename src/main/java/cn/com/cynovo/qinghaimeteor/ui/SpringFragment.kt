/*
 * Hosts a WebView page with a header title, a back button and a share button. initData sizes the
 * status-bar spacer, registers the image saver, wires pull-to-refresh and clicks, loads the page
 * and starts assistant location bound to the WebView. onDestroy must undo those setups, so it
 * relies on initData having run first. Back presses walk the web history before leaving, and share
 * opens a board built from the current page.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.SpringFragmentBinding
import com.amap.api.location.AMapLocationClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import screen.ScreenUtils
import app.share.WebShareListener
import app.misc.AppUtils
import util.ImageSaver
import app.presenter.WebViewHelper

class SpringFragment : BaseFragment<SpringFragmentBinding, BaseViewModel<*>>(),
    View.OnClickListener {
    private val shareImageUrl: String =
        ""
    private val shareDescription: String = ""
    /**
     * Being lateinit, onDestroy throws if initData never assigned it.
     */
    private lateinit var locationClientSingle: AMapLocationClient

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.spring_fragment
    }

    override fun initData(bundle: Bundle?) {
        // Makes the spacer view as tall as the status bar.
        binding.txt.layoutParams.height = ScreenUtils.getStatusBarHeight()
        ImageSaver.register(activity)
        // The helper is not kept; it only attaches the swipe layout to the WebView.
        WebViewHelper(binding.webView, activity).setRefreshLayout(binding.swipeRefresh)
        binding.title.text = "平安春运"
        binding.webView.loadUrl("http://travel.example:800/pacy")
        binding.back.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        locationClientSingle = AMapLocationClient(activity)
        // Binds location assistance to the WebView page, stopped again in onDestroy.
        locationClientSingle.startAssistantLocation(binding.webView)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only when the WebView has no earlier page does the fragment leave its back stack.
            R.id.back -> if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                parentFragmentManager.popBackStack()
            }

            R.id.share -> {
                // The current URL goes to the clipboard before the share board opens.
                AppUtils.copyText(context, binding.webView.url)
                val config = ShareBoardConfig()
                val title = ScreenUtils.getAppContext().getString(cn.com.cynovo.common_base.R.string.app_name)
                val url = binding.webView.url
                // The header text becomes the shared title line.
                val content: String = binding.title.text.toString()
                val umImage = UMImage(activity, shareImageUrl)
                val web = UMWeb(url, content, shareDescription, umImage)
                // Only the two WeChat targets are offered; outcomes go to WebShareListener.
                ShareAction(activity)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(WebShareListener(activity))
                    .open()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
        // Stops the location assistance started in initData.
        locationClientSingle.stopAssistantLocation()
        ImageSaver.unregister(activity)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView along with the fragment.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView along with the fragment.
        binding.webView.onResume()
    }
}
