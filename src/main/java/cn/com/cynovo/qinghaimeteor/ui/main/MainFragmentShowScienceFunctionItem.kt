package cn.com.cynovo.qinghaimeteor.ui.main

import androidx.viewpager2.widget.ViewPager2

class MainFragmentShowScienceFunctionItem : ViewPager2.OnPageChangeCallback() {
    /**
     * Any scroll state change on a pager that has this callback throws.
     */
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }

}
