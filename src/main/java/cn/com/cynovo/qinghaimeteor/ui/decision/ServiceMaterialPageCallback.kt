/*
 * Applies one loaded page of service materials like the activity material callback does, but on
 * the swipeRefresh layout. A non-null list stops the first-page spinner, then either advances
 * pageNo after a full page or ends paging on a short one. A null list only stops the spinner on
 * the first page, or completes load-more on later pages.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision

import app.misc.ToastUtils
import cn.com.cynovo.qinghaimeteor.R as AppR

/** One page of service materials (kind 9 of the merged app.liveweather.listeners.DataObserverCallback). */
class ServiceMaterialPageCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        run {
            p1 as List<Nothing>?
            (target as ServiceMaterialChildFragment).run {
                p1?.also {
                    if (pageNo == defaultPageNo) {
                        binding!!.swipeRefresh.isRefreshing = false
                        binding!!.swipeRefresh.isEnabled = false
                        if (p1.isEmpty()) {
                            ToastUtils.show(0, getString(AppR.string.no_more_data))
                        }
                    }

                    loadMoreModule.isEnableLoadMore = true
                    // For example, with pageSize 10 on the first page, 4 items end paging and
                    // switch load-more off entirely, while 10 items move pageNo on and keep
                    // load-more enabled.
                    if (p1.size < viewModel!!.pageSize) {
                        adapter.isLastPage = true
                        if (pageNo == defaultPageNo) {
                            loadMoreModule.isEnableLoadMore = false
                        }
                        adapter.addData(p1)
                        loadMoreModule.loadMoreEnd(false)
                    } else {
                        pageNo++
                        adapter.addData(p1)
                        loadMoreModule.loadMoreComplete()
                    }
                } ?: run {
                    if (pageNo == defaultPageNo) {
                        binding!!.swipeRefresh.isRefreshing = false
                    } else {
                        loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
        return Unit
    }
}
