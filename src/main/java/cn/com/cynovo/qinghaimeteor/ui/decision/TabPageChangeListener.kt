/*
 * Recolours the pager tabs of ServiceMaterialFragment whenever a page is selected; the scroll
 * callbacks do nothing.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.com.cynovo.qinghaimeteor.R

class TabPageChangeListener(private val fragment: ServiceMaterialFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Walks every tab index from 0 to the title count minus one, giving the selected tab's
        // tvTab dark text and all others lighter text. With 8 titles and position 3, tab 3 gets
        // black_212121 and tabs 0–2 and 4–7 get black_757575. The tab layout must hold at least as
        // many tabs as there are titles.
        val num = fragment.pagerAdapter.titles.size - 1
        //Tab切换样式
        for (i in 0..num) {
            val childAt = fragment.binding.tabLayout.getTabAt(i).findViewById<TextView>(R.id.tvTab)

            if (i == position) {
                //选中
                childAt.setTextColor(fragment.resources.getColor(R.color.black_212121))
            } else {
                //未选中
                childAt.setTextColor(fragment.resources.getColor(R.color.black_757575))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
