/*
 * Resets the RecomPagerFragment held as target to a refresh starting at page 1. It then asks its
 * RecomPagerFragmentVM to load the list for the fragment's type code.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature.recommond

import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM

/** Loads the first page of the pager's type (kind 19 of the merged androidx.activity.a_2). */
class FirstPageLoadRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        // first page of the pager's type
        (target as RecomPagerFragment).let { f ->
            f.isRefresh = true
            f.page = 1
            (f.viewModel as RecomPagerFragmentVM).loadPagerList(f.type.code)
        }
    }
}
