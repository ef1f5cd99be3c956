/*
 * Shows a recommendation screen: a banner with a title and caption, a sticky tab layout and a
 * tabbed pager, all under pull-to-refresh. initData sizes the pager to the space left on screen
 * and caps the sticky scroll. It also styles tabs on selection, fills the banner caption per page,
 * then requests the recommendation list. initListener rebuilds the banner whenever recomList
 * changes, and the caption reads from that same value. Dragging either the pager or the banner
 * turns pull-to-refresh off until it settles.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo
import cn.com.cynovo.qinghaimeteor.databinding.FeatureRecommendFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureRecomFragmentVM
import cn.com.cynovo.qinghaimeteor.widget.FeatureRecommendTab
import featurekit.TabPagerAdapter as FeaturePagerAdapter
import screen.ScreenUtils

/**
 * 产品推荐
 */
class FeatureRecommendFragment : BaseFragment<FeatureRecommendFragmentBinding, FeatureRecomFragmentVM>() {

    private lateinit var adapter: FeaturePagerAdapter

    val observableState = ObservableField<Any>()

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.feature_recommend_fragment

    override fun initData(savedInstanceState: Bundle?) {
        // Pager height is the root content view height minus the status bar, title, bottom area,
        // bottom navigation and tab heights, then minus the tab divider. For example, a 2000px
        // root with a 60px status bar and 100, 120, 150 and 90px dimensions leaves 1480px before
        // the divider.
        val contentHeight = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).height -
                ScreenUtils.getStatusBarHeight() -
                resources.getDimensionPixelSize(R.dimen.feature_recommend_title_height) -
                resources.getDimensionPixelSize(R.dimen.feature_recommend_bottom_height) -
                resources.getDimensionPixelSize(R.dimen.home_bottom_nav_height) -
                resources.getDimensionPixelSize(R.dimen.feature_recommend_tab_height)
        binding.viewPager.layoutParams.height = contentHeight -
                resources.getDimensionPixelSize(R.dimen.feature_recommend_tab_divider_height)

        val playHeight = resources.getDimensionPixelSize(R.dimen.feature_recommend_radio_title_height) +
                resources.getDimensionPixelSize(R.dimen.feature_recommend_radio_play_height)
        // Caps the sticky layout's scroll at the combined radio title and play area heights.
        binding.stickyLayout.setMaxScrollY(playHeight)

        // Adapter type 1; the tab listener below maps this to four tabs.
        adapter = FeaturePagerAdapter(childFragmentManager, 1)
        binding.viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is allowed only while the pager is idle, so a horizontal drag
                // does not also start a refresh.
                binding.swipeRefresh.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
            }

        })
        binding.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(
                state: Int
            ) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // number of tabs depends on the pager adapter type
                val size = when (adapter.type) {
                    0 -> 1
                    else -> 4
                }
                for (i in 0 until size) {
                    val view =
                        binding.tabLayout.getTabAt(i)
                            .findViewById<FeatureRecommendTab>(R.id.tab_view)
                    // The selected tab becomes bold italic at 15sp and is marked chosen; every
                    // other tab returns to normal 14sp and unchosen.
                    if (i == position) {
                        view.setTypeface(null, Typeface.BOLD_ITALIC)
                        view.textSize = 15f
                        view.setChose(true)
                    } else {
                        view.textSize = 14f
                        view.setTypeface(null, Typeface.NORMAL)
                        view.setChose(false)
                    }
                }
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        //初始化tab
        val tab: FeatureRecommendTab =
            binding.tabLayout.getTabAt(0).findViewById(R.id.tab_view)
        // Tab 0 is styled as selected directly, because this tab listener does not run here. post
        // defers the styling until the tab view's message queue runs.
        tab.post {
            tab.setTypeface(null, Typeface.BOLD_ITALIC)
            tab.textSize = 15f
            tab.setChose(true)
        }

        binding.bannerView.run {
            setAdapter(FeatureCommonFragment.BannerAdapter())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reads this page's entry from the current recomList value; a null list leaves
                    // the title and caption unchanged.
                    val recomInfo = (viewModel.recomList.value as List<FeatureCommonInfo>?)?.get(position)
                    recomInfo?.let { info ->
                        binding.actionView.text = info.TITLE

                        val sContent =
                            if (info.ISFEATURE == null || info.ISFEATURE != 1) {
                                val resource = info.ARTICLE
                                val date = info.SHOWBEGINTIME?.substring(0, 10)
                                "$resource  |  $date"
                            } else {
                                info.SHOWCONTENT
                            }
                        binding.titleView.text = sContent
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.swipeRefresh.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
                }
            })
        }
        // Requests recommendations with the same argument here and on every pull-to-refresh;
        // results reach the banner through the recomList observer.
        viewModel.loadRecom("4")
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadRecom("4")
        }
    }

    override fun createViewModel(): FeatureRecomFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(FeatureRecomFragmentVM::class.java)
    }

    override fun getVariableId(): Int = 3

    override fun initListener() {
        viewModel.recomList.observe(this) {
            // Each new recomList value rebuilds all banner pages.
            binding.bannerView.create(it as List<FeatureCommonInfo>)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The banner resumes when visible and pauses when hidden. binding is checked first
            // because this hint can arrive before the view is set up.
            if (binding != null && binding.bannerView != null) {
                binding.bannerView.onResume()
            }
        } else {
            if (binding != null && binding.bannerView != null) {
                binding.bannerView.onPause()
            }
        }
    }

    companion object {
        private const val defaultTab = 0
    }

    override fun interceptBackPressed(): Boolean = false

}
