/*
 * Shows a titled web page inside a swipe-to-refresh layout and handles back navigation through the
 * page history. initData reads the title, url, description and icon url from the fragment
 * arguments. It wires WebViewHelper to the web view and refresh layout, then loads the url with a
 * timestamp query appended. The ImageSaver mode in effect at start is saved to mode and restored
 * in onDestroy, and ImageSaver stays enabled while the fragment lives. The share handler builds
 * its payload from the current url, the shown title, and the description and imageUrl fields
 * filled in initData.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.com.cynovo.common_base.R
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.databinding.NotGisWebFragmentBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import screen.ScreenUtils
import app.share.WebShareListener
import app.misc.AppUtils
import util.ImageSaver
import util.Logger2
import app.presenter.WebViewHelper

class CommonWebFragment : BaseFragment<NotGisWebFragmentBinding, BaseViewModel<*>>(){

    private lateinit var defaultWebViewSetting: WebViewHelper
    /**
     * ImageSaver.currentMode as it was before this fragment enabled it; onDestroy uses it to put
     * the earlier mode back.
     */
    private var mode = 0

    private val timeStampKey = "timeStamp"
    private var imageUrl = ""
    private var description = ""

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.not_gis_web_fragment

    override fun initData(extras: Bundle?) {
        // Sizes the spacer above the title bar to the top inset, so content starts below the
        // status area.
        binding.emptyView.layoutParams.height = ScreenUtils.topInsetHeight()
        mode = ImageSaver.currentMode
        ImageSaver.enable(activity)

        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.purple_500, null))

        //隐藏分享按钮
        binding.shareIcon.visibility = View.GONE

        defaultWebViewSetting = WebViewHelper(binding.webView, activity)
        defaultWebViewSetting.setRefreshLayout(binding.refreshLayout)
        defaultWebViewSetting.swipeBound = true
        defaultWebViewSetting.swipeRefreshLayout?.isEnabled = true//设置是否可以下拉刷新
        defaultWebViewSetting.firstLoad = true


        arguments?.let {
            description = "${it["desc"]}"
            val title = "${it["title"]}"
            binding.titleText.text = title
            // Without a "url" argument nothing is loaded. The timestamp makes each load's address
            // distinct, e.g. a url u loaded at 12345 ms becomes u?timeStamp=12345.
            it["url"]?.let { it2 ->
                val r = System.currentTimeMillis()
                val url = "$it2?$timeStampKey=$r"
                defaultWebViewSetting.loadUrl(url)
                Logger2.debug("request webUrl:  $url")
            }
            // An "imgUrl" argument wins; otherwise the icon is the web view's url at this moment
            // with "/favicon.ico" appended.
            imageUrl = it["imgUrl"]?.let {
                "$it"
            } ?: (binding.webView.url + "/favicon.ico")
        }


    }

    override fun getVariableId(): Int {
        // Binds this fragment into the layout's data binding as variable 2 and reports 0 to the
        // base class.
        binding.setVariable(2, this)
        return 0
    }

    /**
     * Returns true only when the web view had history to go back in, so the host stays on this
     * page instead of leaving.
     */
    override fun interceptBackPressed(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_layout -> {
                // The on-screen back arrow follows the same rule as the system back key: page
                // history first, then the activity.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    activity.onBackPressed()
                }
            }
            R.id.share_icon -> {

                //自定义分享面板
                AppUtils.copyText(context, binding.webView.url)
                ShareBoardConfig()
                ScreenUtils.appContext().getString(R.string.app_name)


                // The url has just been copied to the clipboard; the share card is built from the
                // loaded url, the shown title, the description argument and imageUrl.
                val shareUrl = binding.webView.url//分享的url
                val shareTitle = binding.titleText.text.toString()//分享的title和text一样
                val shareContent = description
                val shareIcon = imageUrl
                val image = UMImage(activity, shareIcon)
                val web = UMWeb(shareUrl, shareTitle, shareContent, image)


                // Opens the share board limited to the two platforms in setDisplayList;
                // WebShareListener receives the outcome.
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
        // The web view is destroyed before ImageSaver is restored: mode 0 disables it again, and
        // any other value leaves it enabled.
        binding.webView.destroy()
        if (mode == 0) {
            ImageSaver.disable(activity)
        } else {
            ImageSaver.enable(activity)
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume so the web view suspends and resumes its page work together
        // with the fragment.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

}
