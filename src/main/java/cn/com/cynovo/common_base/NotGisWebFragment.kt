/*
 * Hosts a WebView page built from fragment arguments: url (plus id and a load timestamp when an id
 * is given), title, description, image URL and a statistics type. WebViewHelper ties the WebView
 * to the pull-to-refresh layout. onResume and onDestroy report the module to AppStatistics as
 * entered and left. ImageSaver's mode is saved in initData and restored in onDestroy. The back
 * button walks web history before popping the fragment, and the share button opens a WeChat share
 * card.
 */
package cn.com.cynovo.common_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.databinding.NotGisWebFragmentBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import screen.ScreenUtils
import app.share.AppStatistics
import app.share.WebShareListener
import app.presenter.WebViewHelper
import app.misc.AppUtils
import util.Logger2
import util.ImageSaver

class NotGisWebFragment : BaseFragment<NotGisWebFragmentBinding, BaseViewModel<*>>(){
    /**
     * Query parameter name that carries the load time in milliseconds.
     */
    private val timeStampKey: String = "timeStamp"
    /**
     * Stays null unless the arguments contain "type_param"; it is sent with every AppStatistics
     * call.
     */
    private var typeParam: String? = null
    private var description = ""


    private lateinit var defaultWebViewSetting: WebViewHelper
    /**
     * Value of ImageSaver.currentMode at entry; 0 makes onDestroy unregister, any other value
     * makes it call init again.
     */
    private var settingMode = 0
    /**
     * Image for the share card; it falls back to the page's favicon.
     */
    private var imageUrl = ""

    override fun getLayoutId(inflater: LayoutInflater) = R.layout.not_gis_web_fragment

    override fun getVariableId(): Int {
        // Binds this fragment into the layout under variable id 2 as a side effect, then returns
        // 0.
        binding.setVariable(2, this)
        return 0
    }

    /**
     * Returning false leaves back handling to the default behaviour.
     */
    override fun interceptBackPressed() = false


    override fun onPause() {
        super.onPause()
        binding.webView.onPause()

    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // Reports entry with true; onDestroy later reports leaving with false for the same
        // typeParam.
        AppStatistics.setModuleStat(context, typeParam, "", true)
    }


    override fun initData(bundle: Bundle?) {
        binding.statusBarFill.layoutParams.height = ScreenUtils.getStatusBarHeight()
        // 记下进入前的状态栏模式，销毁时据此恢复
        settingMode = ImageSaver.currentMode
        // currentMode was read just before, so the saved value is the one from before this call.
        ImageSaver.init(activity)
        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        defaultWebViewSetting = WebViewHelper(binding.webView, activity)
        defaultWebViewSetting.setRefreshLayout(binding.refreshLayout)
        defaultWebViewSetting.swipeBound = true
        defaultWebViewSetting.swipeRefreshLayout?.isEnabled = true
        defaultWebViewSetting.firstLoad = true


        arguments?.apply {
            get("type_param")?.let {
                // Throws if "type_param" holds something other than a String.
                typeParam = it as String
            }
            // A missing "desc" or "title" becomes the text "null", because toString is called on a
            // nullable value.
            description = get("desc").toString()
            binding.titleText.text = get("title").toString()
            var webUrl = get("url")?.toString()
            if (webUrl != null) {
                val id = get("id")
                val mStartTime = System.currentTimeMillis()
                // With url "p", id 7 and time T, this loads "p?id=7&timeStamp=T"; without an id
                // the url is left unchanged.
                webUrl = if (id != null) "$webUrl?id=$id&$timeStampKey=$mStartTime"
                else "$webUrl"
                defaultWebViewSetting.loadUrl(webUrl)
                Logger2.log("request webUrl:  $webUrl")
            }
            imageUrl = get("imgUrl")?.toString() ?: ""
            // The fallback is "<current WebView url>/favicon.ico".
            if (imageUrl.isEmpty()) imageUrl = "${binding.webView.url}/favicon.ico"
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
        // Restores the state saved in initData: mode 0 unregisters, other modes re-initialise.
        if (settingMode == 0) {
            ImageSaver.unregister(activity)
        } else {
            ImageSaver.init(activity)
        }

        AppStatistics.setModuleStat(context, typeParam, "", false)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                // Steps back through web history first; only when there is none does it leave the
                // fragment.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
            R.id.iv_share -> {
                // The current URL is copied to the clipboard before the share board opens.
                AppUtils.copyToClipboard(context, binding.webView.url)
                ShareBoardConfig()
                ScreenUtils.getApp().getString(R.string.app_name)
                val act = activity
                val webUrl = binding.webView.url
                val title = binding.titleText.text.toString()
                val subtitle = description
                val imgUrl = imageUrl
                // Uses imageUrl, which is the favicon fallback when no "imgUrl" argument was
                // given.
                val image = UMImage(act, imgUrl)
                val web = UMWeb(webUrl, title, subtitle, image)
                // The share board lists only WeChat and WeChat Moments, and results go to
                // WebShareListener.
                ShareAction(act)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(WebShareListener(act))
                    .open()
            }
        }
    }


}
