/*
 * Hosts two pagers: weather ranking pages built by WeatherPagerAdapter in mode 1 and farm pages
 * built in mode 0. A toolbar above them holds a back button and the combined-station option. The
 * public @JvmField properties carry the station type, region and sort that the pages share. Pages
 * call setOptionEnabled or updateSortBtn to show or hide the station option.
 */
package cn.com.cynovo.liveweather.ui.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.presenter.AreaCache
import app.presenter.ModuleConfig
import app.presenter.SortType
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.databinding.LiveweatherFragmentBinding
import liveweather.listeners.ToolbarClickListener
import liveweather.listeners.WeatherPagerAdapter
import screen.ScreenUtils

/**
 * Professional live-weather screen: a pager of the weather ranking pages and one of the farm
 * micro-climate pages. The pages read the station type, region and sort tab chosen here.
 */
class LiveWeatherFragment : BaseFragment<LiveweatherFragmentBinding, BaseViewModel<*>>() {

    companion object {
        /** Weather page shown first when the arguments name none. */
        const val defaultPage = 0
    }

    /** Page titles in WeatherPagerAdapter's order (mode 1 and mode 0). */
    @JvmField
    val weatherTitles = arrayOf("降水", "气温", "风", "能见度", "湿度", "气压")
    @JvmField
    val farmTitles = arrayOf("降水", "气温", "地温", "风", "湿度")

    /** Combined-station choices; position i is station type i + 1. */
    @JvmField
    val stationOptions = listOf("所有站", "国家站", "区域站")

    /** Station type 1 to 3, shared by every page. */
    @JvmField
    var rankType = 1
    /**
     * Starts at the current user's first area name from AreaCache, or an empty string when that
     * list is empty.
     */
    @JvmField
    var regionName: String = AreaCache.getAreaNameList(ModuleConfig.currentUser).firstOrNull()?.toString() ?: ""
    @JvmField
    var sortType: SortType = SortType.RAIN_C

    /** Picker position of the current combined-station choice. */
    @JvmField
    var selectedStation = 0

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.liveweather_fragment

    override fun initData(savedInstanceState: Bundle?) {
        binding.topSpacer.layoutParams.height = ScreenUtils.getStatusBarHeight()
        binding.tvTitle.text = "实况列表"
        // The second argument picks the listener's action: 0 for the back button and 1 for the
        // combined-station label.
        binding.ivBack.setOnClickListener(ToolbarClickListener(this, 0))
        binding.textView2.text = "组合站选择"
        binding.textView2.setOnClickListener(ToolbarClickListener(this, 1))

        val weatherAdapter = WeatherPagerAdapter(this, childFragmentManager, 1)
        binding.viewPager.adapter = weatherAdapter
        // Setting the offscreen limit to the page count keeps every page alive once it is created,
        // so no page is destroyed while the user swipes away from it.
        binding.viewPager.offscreenPageLimit = weatherAdapter.count
        // A null arguments bundle or a missing defaultPage key both fall back to page 0.
        binding.viewPager.currentItem = arguments?.getInt("defaultPage", defaultPage) ?: defaultPage
        binding.tabLayout.setViewPager(binding.viewPager)

        // Both pagers use childFragmentManager. The farm pager gets no initial item, so it opens
        // on its first page.
        val farmAdapter = WeatherPagerAdapter(this, childFragmentManager, 0)
        binding.noScrollViewPager2.adapter = farmAdapter
        binding.noScrollViewPager2.offscreenPageLimit = farmAdapter.count
        binding.smartTabLayout2.setViewPager(binding.noScrollViewPager2)
    }

    /** The combined-station option works only on pages that rank by station type. */
    fun setOptionEnabled(enabled: Boolean) {
        binding.textView2.isEnabled = enabled
        // GONE rather than INVISIBLE, so the hidden option also gives up its space in the layout.
        binding.textView2.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /** The visibility and wind pages' name for [setOptionEnabled]. */
    fun updateSortBtn(enabled: Boolean) = setOptionEnabled(enabled)

    override fun getVariableId(): Int = 0

    override fun interceptBackPressed(): Boolean = false
}
