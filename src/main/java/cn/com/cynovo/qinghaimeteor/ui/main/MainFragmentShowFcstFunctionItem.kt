/*
 * Enables pull-to-refresh only while the forecast pager is idle, so a horizontal drag is not taken
 * as a refresh pull.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import androidx.viewpager2.widget.ViewPager2

class MainFragmentShowFcstFunctionItem(private val fn:MainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        fn.binding.swipeRefresh.isEnabled = state==ViewPager2.SCROLL_STATE_IDLE


    }

}
