/*
 * The type given at construction fixes both the page count and the fragment every position builds.
 */
package featurekit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureRecommendFragment
import cn.com.cynovo.qinghaimeteor.ui.feature.recommond.RecomPagerFragment
import model.TypeInfo

/**
 * Tab pages of FeatureFragment (type 0: the single recommendation tab) and of
 * FeatureRecommendFragment (type 1: four RecomPagerFragment pages, their type index as code).
 */
class TabPagerAdapter(fm: FragmentManager, val type: Int) : FragmentPagerAdapter(fm, 0) {

    override fun getCount(): Int = if (type == 0) 1 else 4

    override fun getItem(position: Int): Fragment {
        // For type 0 the position is ignored; any nonzero type builds a RecomPagerFragment.
        if (type == 0) return FeatureRecommendFragment()
        return RecomPagerFragment().apply {
            // The position becomes the code as text, so position 2 yields TypeInfo("2").
            arguments = Bundle().apply { putSerializable("typeParam", TypeInfo(position.toString())) }
        }
    }
}
