/*
 * Applies one loaded page of activity materials to the fragment's list, refresh layout and
 * load-more module. A non-null list is appended and decides whether paging continues.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision

import app.misc.ToastUtils
import cn.com.cynovo.qinghaimeteor.R as AppR

/** One page of activity materials (kind 8 of the merged app.liveweather.listeners.DataObserverCallback). */
class ActivityMaterialPageCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        run {
            // The element type is erased, so this cast checks only that the value is a List or
            // null.
            p1 as List<Nothing>?
            (target as ActivityMaterialFragment).run {
                p1?.also {
                    // On the first page, the refresh spinner stops and pull-to-refresh is
                    // disabled. An empty first page also shows a toast.
                    if (pageNo == defaultPageNo) {
                        binding!!.refreshLayout.isRefreshing = false
                        // With pull-to-refresh disabled after the first page, the list can grow
                        // only through load-more from here on.
                        binding!!.refreshLayout.isEnabled = false
                        if (p1.isEmpty()) {
                            ToastUtils.show(0, getString(AppR.string.no_more_data))
                        }
                    }

                    // Re-enabled for every non-null page so that the branch below settles the
                    // final state. An empty first page is shorter than any positive pageSize, so
                    // it ends with load-more disabled.
                    loadMoreModule.isEnableLoadMore = true
                    // A page shorter than pageSize marks the last page. pageNo advances
                    // only after a full page. For example, with pageSize 20, 20 items move
                    // to the next page and 7 items end paging.
                    if (p1.size < viewModel!!.pageSize) {
                        adapter.isLastPage = true
                        if (pageNo == defaultPageNo) {
                            loadMoreModule.isEnableLoadMore = false
                        }
                        adapter.addData(p1)
                        // loadMoreEnd(false) keeps the end-of-list footer visible rather than
                        // hiding it.
                        loadMoreModule.loadMoreEnd(false)
                    } else {
                        pageNo++
                        adapter.addData(p1)
                        loadMoreModule.loadMoreComplete()
                    }
                } ?: run {
                    // A null list means the request failed. The first page only stops the
                    // spinner, and later pages report through loadMoreModule.
                    if (pageNo == defaultPageNo) {
                        binding!!.refreshLayout.isRefreshing = false
                    } else {
                        loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
        return Unit
    }
}
