/*
 * Hosts the live-weather list screen: a ViewPager of element pages under a custom tab strip whose
 * tab text is recoloured as pages change. initData first lets ARouter inject the route argument,
 * then maps it to selectedType and opens the pager on that element's ordinal. It also copies the
 * first cached area code entry for the current user into elementKey and elementValue. Public
 * setters let callers toggle the title bar option and touch interception on both pagers.
 */
package cn.com.cynovo.liveweather.ui.lite

import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.trend.WeatherElement
import app.presenter.AreaCache
import app.presenter.ModuleConfig
import lists.ListUtils
import screen.ScreenUtils
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.databinding.LiveweatherFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import liveweather.listeners.WeatherPagerAdapter

@Route(path = "/live/lite_main")
class LiveWeatherFragment : BaseFragment<LiveweatherFragmentBinding, BaseViewModel<*>>() {
    private var tabAdapter: WeatherPagerAdapter? = null
    @JvmField
    var latestElementFlagStr: String? = null

    companion object {
        const val defaultPage = 0
    }

    private var currentIndex = 1
    /**
     * Stays empty unless the current user has at least one cached area code entry.
     */
    var elementKey: String = ""
    var elementValue: String = ""
    /**
     * Default used when neither the flag string nor ELEMENT_FLAG_PARAM supplies an element.
     */
    var selectedType = WeatherElement.RAIN

    /**
     * Tab titles in page order: precipitation, temperature, wind, visibility.
     */
    @JvmField
    val titles = arrayOf(
        "降水", "气温", "风", "能见度"
    )

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.liveweather_fragment
    }

    /**
     * The element flag is read only after injection, so ARouter's inject must stay ahead of the
     * selectedType lookup.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 注入路由参数
        ARouter.getInstance().inject(this)
        // Pads the top so the title bar sits below the screen's top inset.
        binding!!.topSpacer.layoutParams.height = ScreenUtils.topInsetHeight()
        binding!!.tvTitle.text = "实况列表"

        binding!!.ivBack.setOnClickListener(LiveWeatherBackClickListener(this))

        // 未传入要素字符串时从参数中读取
        selectedType = when (latestElementFlagStr) {
            "VIS" -> WeatherElement.VIS
            "WIND" -> WeatherElement.WIND
            "TEMP" -> WeatherElement.TEMP
            // Only a null flag reaches the Bundle fallback. Any unrecognised string maps to RAIN,
            // for example "RAIN" or "abc". A null flag with no ELEMENT_FLAG_PARAM keeps the
            // previous selectedType.
            null -> (arguments?.getSerializable("ELEMENT_FLAG_PARAM") as WeatherElement?)
                ?: selectedType
            else -> WeatherElement.RAIN
        }
        // The enum ordinal doubles as the page and tab index, so WeatherElement order must match
        // the adapter's page order and titles.
        val selectedIndex = selectedType.ordinal

        val areaID = AreaCache.loadAreaCodeMap(ModuleConfig.currentUser)
        if (areaID.isNotEmpty() && ModuleConfig.currentUser != null) {
            // Uses only the first entry the map's entry set yields, so which area is chosen
            // depends on that map's iteration order.
            val areaCodeMapEntrt = ListUtils.toList(areaID.entries)[0] as Map.Entry<*, *>
            elementKey = areaCodeMapEntrt.key as String
            elementValue = areaCodeMapEntrt.value as String
        }

        tabAdapter =
            WeatherPagerAdapter(this, childFragmentManager)

        binding!!.viewPager.setAdapter(tabAdapter)
        binding!!.viewPager.currentItem = selectedType.ordinal
        // Keeps every page alive, so swiping never recreates a page or discards its state.
        binding!!.viewPager.offscreenPageLimit = tabAdapter!!.count

        binding!!.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Recolours every tab on each selection, so exactly one tab shows the selected
                // colour. Each tab view must contain tv_custom_text, or the !! throws.
                val tabCont = tabAdapter!!.count
                for (i in 0 until tabCont) {
                    val tabView = binding!!.tabLayout.getTabAt(i)
                    val tabText = tabView.findViewById<TextView>(R.id.tv_custom_text)!!
                    if (i == position) {
                        tabText.setTextColor(resources.getColor(R.color.tab_selected))
                    } else {
                        tabText.setTextColor(resources.getColor(R.color.tab_unselected))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding!!.tabLayout.setViewPager(binding!!.viewPager)

        // Marks the starting tab as selected with the same ordinal used for the pager's
        // currentItem.
        val tabView = binding!!.tabLayout.getTabAt(selectedIndex)
        val tabText = tabView.findViewById<TextView>(R.id.tv_custom_text)!!
        tabText.setTextColor(resources.getColor(R.color.tab_selected))

    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** The title bar's station-type option; only the pages that rank by station type show it. */
    fun setHeaderVisible(visible: Boolean) {
        binding!!.textView2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Applies the same flag to both pagers so that they stay consistent.
     */
    fun setInterceptTouch(b: Boolean) {
        binding!!.viewPager.setInterceptTouchResult(b)
        binding!!.noScrollViewPager2.setInterceptTouchResult(b)
    }
}
