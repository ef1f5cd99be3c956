/*
 * Turns the adapter's load-more signal into a page request, reading page, pageSize and
 * categoryCode from the fragment on each call.
 */
package loadmore

import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureCommonFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureCommonFragmentVM
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** Load-more of the feature list (kind 0): requests the fragment's next page of its category. */
class LoadMoreListener(private val fragment: FeatureCommonFragment, private val kind: Int) : OnLoadMoreListener {
    /**
     * The fragment's viewModel must be a FeatureCommonFragmentVM, or this cast throws.
     */
    override fun onLoadMore() {
        (fragment.viewModel as FeatureCommonFragmentVM)
            .loadBannerPage(fragment.page, fragment.pageSize, fragment.categoryCode)
    }
}
