/*
 * Applies one page of farm weather items to the FarmWeatherChildFragment held as target. It uses
 * the fragment's pageNo, startPage, adapter and loadMoreModule, and the page size from its view
 * model. A page shorter than pageSize is taken as the last one. A full page moves pageNo on, so
 * the next load asks for the following page.
 */
package cn.com.cynovo.qinghaimeteor.ui.farm

import app.misc.ToastUtils
import cn.com.cynovo.qinghaimeteor.R as AppR

/** One page of farm weather items (kind 11 of the merged app.liveweather.listeners.DataObserverCallback). */
class FarmWeatherPageCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        run {
            p1 as List<Nothing>?
            (target as FarmWeatherChildFragment).run {
                p1?.also {
                    // Same paging rules as above, with startPage as the first page number.
                    if (pageNo == startPage) {
                        binding!!.swipeRefresh.isRefreshing = false
                        // Once the first page has arrived, pull-to-refresh is switched off, so
                        // later pages come only through load-more.
                        binding!!.swipeRefresh.isEnabled = false
                        if (p1.isEmpty()) {
                            ToastUtils.show(0, getString(AppR.string.no_more_data))
                        }
                    }

                    loadMoreModule.isEnableLoadMore = true
                    // With pageSize 20, a page of 7 items ends paging, while a page of 20 moves
                    // pageNo on by one.
                    if (p1.size < viewModel!!.pageSize) {
                        adapter.isLastPage = true
                        if (pageNo == startPage) {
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
                    // A null first page only stops the refresh spinner. A null later page leaves
                    // pageNo unchanged, so the next load-more asks for the same page again.
                    if (pageNo == startPage) {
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
