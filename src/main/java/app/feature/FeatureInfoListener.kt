/*
 * Turns clicks on a news list or its banner into an article screen, and pull-to-refresh into
 * reloading the news. The clicked FeatureNewsInfo's CONTENT becomes the page address, DATASOURCE
 * the description and FILEURL the image. These go to ArticleIntents.buildArticleIntent, and the
 * result is started from the fragment. Refresh drives the fragment's viewModel, which must be a
 * FeatureInfoFragmentVM.
 */
package app.feature

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureNewsInfo
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureInfoFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureInfoFragmentVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import com.chad.library.adapter.base.listener.OnItemClickListener

class FeatureInfoListener(
    private val fragment: FeatureInfoFragment
) : OnItemClickListener, BannerViewPager.OnPageClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val featureNewsInfo: FeatureNewsInfo =
            adapter.data[position] as FeatureNewsInfo
        val url = featureNewsInfo.CONTENT ?: ""
        val id = featureNewsInfo.ID
        val title = featureNewsInfo.TITLE ?: ""
        val content = featureNewsInfo.DATASOURCE ?: ""
        val fileurl = featureNewsInfo.FILEURL
        val intent = ArticleIntents.buildArticleIntent(url, id, title, content, fileurl)
        fragment.startActivity(intent)
    }

    override fun onPageClick(view: View, position: Int) {
        val featureNewsInfo =
            ((fragment.viewModel as FeatureInfoFragmentVM).newsList.value as List<*>?)?.get(position) as FeatureNewsInfo?
        val url = featureNewsInfo?.CONTENT ?: ""
        val title = featureNewsInfo?.TITLE ?: ""
        val content = featureNewsInfo?.DATASOURCE ?: ""
        val fileurl = featureNewsInfo?.FILEURL
        // A banner click always sends a null id, unlike a list click. A missing item yields empty
        // strings and a null image URL.
        val intent = ArticleIntents.buildArticleIntent(url, null, title, content, fileurl)
        fragment.startActivity(intent)
    }

    override fun onRefresh() {
        (fragment.viewModel as FeatureInfoFragmentVM).loading.set(true)
        fragment.initialized = true
        (fragment.viewModel as FeatureInfoFragmentVM).loadNews()
        // pageIndex returns to 1 and the existing infoList is emptied before the first page is
        // requested again.
        fragment.pageIndex = 1
        ((fragment.viewModel as FeatureInfoFragmentVM).infoList.value as MutableList<*>?)?.clear()
        (fragment.viewModel as FeatureInfoFragmentVM)
            .loadNewsPage(fragment.pageIndex, fragment.pageSize)
    }
}
