/*
 * Hosts the feature tabs: a ViewPager fed by TabPagerAdapter and linked to tabLayout, with the
 * selected tab title shown bold and larger. The page-change listener restyles the tab titles on
 * each selection, and the first tab is styled once after linking.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import screen.ScreenUtils
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.FeatureFragmentBinding
import featurekit.TabPagerAdapter

class FeatureFragment : BaseFragment<FeatureFragmentBinding, BaseViewModel<*>>() {
    private lateinit var adapter: TabPagerAdapter

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.feature_fragment

    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            divider.layoutParams.height = ScreenUtils.statusBarHeight()

            // The adapter works through the child fragment manager, so its pages belong to this
            // fragment.
            adapter = TabPagerAdapter(childFragmentManager, 0)
            viewPager.adapter = adapter
            // Keeps up to three pages on each side of the current one alive, so switching among
            // nearby tabs does not recreate them.
            viewPager.offscreenPageLimit = 3
            tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    with(adapter) {
                        // Sets how many tabs to restyle: 1 when the adapter's type is 0, otherwise
                        // 4. For example, selecting position 2 with type 1 makes tab 2 bold at
                        // 16sp and tabs 0, 1 and 3 regular at 14sp.
                        val viewCount = when (type) {
                            0 -> 1
                            else -> 4
                        }
                        (0 until viewCount).forEach {
                            val view = tabLayout.getTabAt(it)
                                .findViewById<TextView>(R.id.titleView)
                            if (it == position) {
                                view.typeface = Typeface.DEFAULT_BOLD
                                view.textSize = 16f
                            } else {
                                view.typeface = Typeface.DEFAULT
                                view.textSize = 14f
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            tabLayout.setViewPager(viewPager)
            // Gives the starting tab the selected style directly so it matches the listener's
            // styling from the start.
            binding.tabLayout.getTabAt(0)
                .findViewById<TextView>(R.id.titleView)
                .run {
                    typeface = Typeface.DEFAULT_BOLD
                    textSize = 16f
                }
        }
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 0
    }

    override fun interceptBackPressed(): Boolean = false
}
