/*
 * On click, marks the fragment as refreshing and rewinds its page to 1 before asking its view
 * model to load the list for the fragment's type code.
 */
package retry

import android.view.View
import cn.com.cynovo.qinghaimeteor.ui.feature.recommond.RecomPagerFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM

/** Retry of a failed recommendation list (kind 9): reloads the page's type from page 1. */
class RetryClickListener(private val kind: Int, private val fragment: RecomPagerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.isRefresh = true
        // The view model is cast to RecomPagerFragmentVM, so a fragment holding any other view
        // model throws ClassCastException here.
        fragment.page = 1
        (fragment.viewModel as RecomPagerFragmentVM).loadPagerList(fragment.type.code)
    }
}
