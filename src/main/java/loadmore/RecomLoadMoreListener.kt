/*
 * Turns the adapter's load-more signal into a list request keyed by the fragment's type code,
 * which is read on each call.
 */
package loadmore

import cn.com.cynovo.qinghaimeteor.ui.feature.recommond.RecomPagerFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** Load-more of a recommendation list (kind 2): requests the next result of the page's type. */
class RecomLoadMoreListener(private val fragment: RecomPagerFragment, private val kind: Int) : OnLoadMoreListener {
    /**
     * The cast to RecomPagerFragmentVM throws if the fragment holds another model.
     */
    override fun onLoadMore() {
        (fragment.viewModel as RecomPagerFragmentVM).loadPagerList(fragment.type.code)
    }
}
