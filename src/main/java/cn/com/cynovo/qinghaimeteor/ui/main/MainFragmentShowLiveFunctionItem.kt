/*
 * Page callback for the live pager; it only calls the base method and adds no behavior.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import androidx.viewpager2.widget.ViewPager2

class MainFragmentShowLiveFunctionItem : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

}
