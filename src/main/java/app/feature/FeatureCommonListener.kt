/*
 * Turns clicks on a feature list or its banner into an article screen, and pull-to-refresh into
 * reloading. Each click reads a FeatureCommonInfo and takes its ID, TITLE, SHOWCONTENT and the
 * first file's FILEDATA. It passes them with a fixed page address to
 * ArticleIntents.buildArticleIntent and starts the result from the fragment. Refresh works on the
 * fragment's paging fields and its viewModel, which must be a FeatureCommonFragmentVM.
 */
package app.feature

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureCommonFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureCommonFragmentVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import com.chad.library.adapter.base.listener.OnItemClickListener

class FeatureCommonListener(
    private val fragment: FeatureCommonFragment
) : OnItemClickListener, BannerViewPager.OnPageClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val featureCommonInfo: FeatureCommonInfo =
            adapter.data[position] as FeatureCommonInfo

        val url = "http://203.0.113.20:50001/weChat/article.html"
        val id: String?
        val title: String
        val desc: String
        val imgUrl: String
        // With a null or empty fileInfo the image URL is an empty string, and a null TITLE or
        // SHOWCONTENT becomes an empty string.
        if (featureCommonInfo.fileInfo != null && !featureCommonInfo.fileInfo.isEmpty()) {
            id = featureCommonInfo.ID
            title = featureCommonInfo.TITLE ?: ""
            desc = featureCommonInfo.SHOWCONTENT ?: ""
            imgUrl = featureCommonInfo.fileInfo[0].FILEDATA.toString()
        } else {
            id = featureCommonInfo.ID
            title = featureCommonInfo.TITLE ?: ""
            desc = featureCommonInfo.SHOWCONTENT ?: ""
            imgUrl = ""
        }
        val intent = ArticleIntents.buildArticleIntent(url, id, title, desc, imgUrl)
        fragment.startActivity(intent)
    }

    override fun onPageClick(view: View, position: Int) {
        // The banner item comes from the view model's codeBanners list, not from an adapter, so
        // the page position must index that list.
        val featureCommonInfo =
            ((fragment.viewModel as FeatureCommonFragmentVM).codeBanners.value as List<*>?)?.get(position) as FeatureCommonInfo?

        val url = "http://203.0.113.20:50001/weChat/article.html"
        val id = featureCommonInfo?.ID
        val title: String
        val desc: String
        val imgUrl: String
        // Unlike a list click, a banner item without files also sends an empty title and
        // description. The ID is null when no banner item was found.
        if (featureCommonInfo?.fileInfo != null && !featureCommonInfo.fileInfo.isEmpty()) {
            title = featureCommonInfo.TITLE ?: ""
            desc = featureCommonInfo.SHOWCONTENT ?: ""
            imgUrl = featureCommonInfo.fileInfo[0].FILEDATA.toString()
        } else {
            title = ""
            desc = ""
            imgUrl = ""
        }
        val intent = ArticleIntents.buildArticleIntent(url, id, title, desc, imgUrl)
        fragment.startActivity(intent)
    }

    override fun onRefresh() {
        fragment.isLoaded = true
        (fragment.viewModel as FeatureCommonFragmentVM).loadBanner(fragment.categoryCode)
        // page goes back to 1 to match the first page that is requested next.
        fragment.page = 1
        (fragment.viewModel as FeatureCommonFragmentVM)
            .loadBannerPage(1, fragment.pageSize, fragment.categoryCode)
    }
}
