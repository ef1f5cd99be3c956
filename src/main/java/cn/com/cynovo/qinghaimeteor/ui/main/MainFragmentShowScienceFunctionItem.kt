/*
 * Page-change callback that only calls the base method and adds no behavior of its own.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import androidx.viewpager2.widget.ViewPager2

class MainFragmentShowScienceFunctionItem : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

}
