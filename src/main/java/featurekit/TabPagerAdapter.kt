package featurekit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureRecommendFragment

/** Tab pages of FeatureFragment; type 0 holds the single recommendation tab. */
class TabPagerAdapter(fm: FragmentManager, val type: Int) : FragmentPagerAdapter(fm, 0) {

    override fun getCount(): Int = 1

    override fun getItem(position: Int): Fragment = FeatureRecommendFragment()
}
