package cn.com.cynovo.liveweather.ui.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter
import cn.com.cynovo.liveweather.bean.LiveRankComparable
import cn.com.cynovo.liveweather.bean.LiveStatComparable
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM
import com.chad.library.adapter.base.BaseQuickAdapter
import app.liveweather.listeners.ComparatorHelper
import app.liveweather.listeners.DataObserverCallback
import app.liveweather.listeners.FunctionObserver
import app.liveweather.listeners.ScrollVisibilityListener
import liveweather.listeners.ClickListenerHelper
import liveweather.listeners.StatValueComparator
import liveweather.listeners.WeatherTouchListener
import app.presenter.AreaCache
import app.presenter.ModuleConfig
import app.presenter.SortType
import util.MapUrlHelper
import ranking.RankIndexMapper
import weather.ElementSuffix
import java.util.Collections

/**
 * Base fragment for the live-weather ranking tabs.
 * Shows a ranking list filtered by region, with column sorting and load-more.
 * Subclasses supply the adapter and the data loading.
 */
abstract class LiveWeatherBaseFragment<VM : LiveWeatherBaseVM<T>, T : LiveRankComparable> :
    LazyFragment<LiveweatherProBaseFragmentBinding, VM>() {

    companion object {
        const val ZERO = 0
    }

    @JvmField
    var expanded: Boolean = false
    var hasBeenVisible = false
    lateinit var rankAdapter: CurrWeatherRankBaseAdapter
    var lastPageIndex: Int = 0
    var lastSortIndex: Int = 0
    var selectedTabLayout: ConstraintLayout? = null
    var selectedTabText: TextView? = null
    var selectedTabIndicator: View? = null
    var dataSource: ElementSuffix? = null
    val allItems = ArrayList<String>()
    var rankType = 1
    var regionName: String = ""
    var sortType: SortType = SortType.RAIN_C

    val tabNames = listOf("所有站", "国家站", "区域站")
    val stationTypes: ArrayList<String> = AreaCache.getAreaNameList(ModuleConfig.currentUser)

    init {
        // The area code list is loaded as well; its result is not kept
        AreaCache.getAreaCodeList(ModuleConfig.currentUser)
    }

    val filteredResults = ArrayList<LiveRankComparable>()
    var sortDescending = true
    val extendedPageSize = 30
    val maxDisplayCount = 20

    /**
     * Load-more controls and the rounded list bottom are exclusive: when load-more shows, the
     * list's bottom corners are square so it joins the bar.
     */
    fun setContentVisible(visible: Boolean) {
        if (visible) {
            mBinding.loadMoreText.visibility = View.VISIBLE
            mBinding.loadMoreBar.visibility = View.VISIBLE
            rankAdapter.roundedBottom = false
        } else {
            mBinding.loadMoreText.visibility = View.GONE
            mBinding.loadMoreBar.visibility = View.GONE
            rankAdapter.roundedBottom = true
        }
    }

    fun sortAndShow(cityName: String, data: MutableList<LiveRankComparable>?) {
        // Null and empty input both clear the list, hide load-more and switch the header to the
        // no-data style before any sorting is attempted.
        if (data.isNullOrEmpty()) {
            rankAdapter.setRankData(dataSource, ArrayList())
            setContentVisible(false)
            updateHeaderBackground(false)
            return
        }
        // The list is sorted in place, so the caller's list keeps the new order; the arrow
        // drawable follows sortDescending so it always matches the order just applied.
        Collections.sort(data, ComparatorHelper(1, sortDescending))
        mBinding.sortArrow.setBackgroundResource(if (sortDescending) R.drawable.sort_down else R.drawable.sort_up)
        filterAndShow(cityName, data)
    }

    /**
     * Toggles the sort order of the clicked column header and shows at most the first 20 entries.
     */
    fun <V : LiveStatComparable> sortStatList(list: MutableList<V?>?, adapter: BaseQuickAdapter<V, *>, cl: ConstraintLayout) {
        if (list == null) {
            return
        }
        mBinding.columnSortArrow1.visibility = View.GONE
        mBinding.columnSortArrow2.visibility = View.GONE
        mBinding.columnSortArrow3.visibility = View.GONE
        mBinding.columnSortArrow4.visibility = View.GONE
        // The arrow is taken as child 1 of the header layout, so each column header must keep its
        // arrow view at that position.
        val arrow = cl.getChildAt(1)
        // A header's tag holds its current direction; a missing tag counts as ascending, so the
        // first click on a column sorts descending.
        val wasDescending = if (cl.tag == null) false else cl.tag as Boolean
        val descending = !wasDescending
        if (arrow.visibility == View.GONE) {
            arrow.visibility = View.VISIBLE
        }
        // Every header tag is cleared before the clicked one is set, so switching to another
        // column always starts again at descending.
        mBinding.columnHeader1.tag = null
        mBinding.columnHeader2.tag = null
        mBinding.columnHeader3.tag = null
        mBinding.columnHeader4.tag = null
        cl.tag = descending
        Collections.sort(list, StatValueComparator(cl.id, descending))
        val data = adapter.data
        data.clear()
        // Copies at most 20 items (indices 0 to 19); an empty list gives lastIndex -1 and the loop
        // adds nothing.
        val lastIndex = if (list.size - 1 < 19) list.size - 1 else 19
        for (i in 0..lastIndex) {
            data.add(list[i] as V)
        }
        adapter.notifyDataSetChanged()
        arrow.setBackgroundResource(if (descending) R.drawable.sort_down else R.drawable.sort_up)
    }

    open fun onReset() {}

    abstract fun reloadData()
    abstract fun createAdapter(): CurrWeatherRankBaseAdapter

    final override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.liveweather_pro_base_fragment

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        mBinding.statList.setOnTouchListener(WeatherTouchListener(this, 0))
        mBinding.rankList.setOnTouchListener(WeatherTouchListener(this, 1))
        mBinding.scrollView.isNestedScrollingEnabled = false

        mBinding.regionSelector.setOnClickListener(ClickListenerHelper(this, 0))

        mBinding.stationTypeSelector.setOnClickListener(ClickListenerHelper(this, 1))

        // The parent must be a LiveWeatherFragment; its rank type, region and sort type seed this
        // fragment's state.
        rankType = (parentFragment as LiveWeatherFragment).rankType
        regionName = (parentFragment as LiveWeatherFragment).regionName
        sortType = (parentFragment as LiveWeatherFragment).sortType

        mBinding.regionText.text = regionName
        updateTabLabel(rankType)

        rankAdapter = createAdapter()
        mBinding.rankList.adapter = rankAdapter

        rankAdapter.setOnItemClickListener { _, _, _ ->
            val mainAct = act as WeatherMainActivity
            mainAct.setSelectedFragmentAndGoPage(1, LiveWeatherFragment::class.java)
        }

        mBinding.titleBar.setOnClickListener(ClickListenerHelper(this, 2))
        mBinding.loadMoreText.setOnClickListener(ClickListenerHelper(this, 3))
        mBinding.sortSwitch.setOnClickListener(ClickListenerHelper(this, 4))
        mBinding.scrollView.setOnScrollChangeListener(ScrollVisibilityListener(this, 1))
        mBinding.moreButton.setOnClickListener(ClickListenerHelper(this, 5))
    }

    override fun initVariableId(): Int = 6

    override fun initListener() {
        viewModel!!.resultLiveData.observe(this, FunctionObserver(DataObserverCallback(2, this), 2))
    }

    override fun isBackAndPressedEnable(): Boolean = false

    /**
     * Switches the header background between the normal style and the no-data style.
     */
    fun updateHeaderBackground(hasData: Boolean) {
        if (hasData) {
            mBinding.headerLayout.setBackgroundResource(R.drawable.live_header_normal)
        } else {
            mBinding.headerLayout.setBackgroundResource(R.drawable.live_header_no_data)
        }
    }

    /**
     * Only changes the label and flag; showing more or fewer rows is left to the caller.
     */
    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
        if (isExpanded) {
            mBinding.loadMoreText.text = "收起"
        } else {
            mBinding.loadMoreText.text = "+加载更多"
        }
    }

    fun selectTab(view: View) {
        // The previous tab is restyled only when all three references are set, which is not the
        // case on the first selection.
        if (selectedTabText != null && selectedTabIndicator != null && selectedTabLayout != null) {
            selectedTabText!!.setTextColor(resources.getColor(R.color.tab_unselected))
            selectedTabIndicator!!.visibility = View.GONE
        }

        selectedTabLayout = view as ConstraintLayout
        val tv = view.findViewById<TextView>(R.id.tv)
        tv.setTextColor(resources.getColor(R.color.tab_selected))
        selectedTabText = tv

        val indicator = view.findViewById<View>(R.id.v)
        indicator.visibility = View.VISIBLE
        selectedTabIndicator = indicator

        // Selecting a tab clears any column sort arrow and direction, leaving only the main sort
        // arrow in view.
        mBinding.sortArrow.setBackgroundResource(if (sortDescending) R.drawable.sort_down else R.drawable.sort_up)

        mBinding.columnSortArrow1.visibility = View.GONE
        mBinding.columnSortArrow2.visibility = View.GONE
        mBinding.columnSortArrow3.visibility = View.GONE
        mBinding.columnSortArrow4.visibility = View.GONE

        mBinding.columnHeader1.tag = null
        mBinding.columnHeader2.tag = null
        mBinding.columnHeader3.tag = null
        mBinding.columnHeader4.tag = null
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Returns early when there is no parent, which can happen before the fragment is attached;
        // hasBeenVisible then stays false.
        val parent = parentFragment as LiveWeatherFragment? ?: return
        val newRankType = parent.rankType
        val newRegionName = parent.regionName

        // Reacts only when becoming visible with a changed rank type or region; the views are
        // refreshed only after the first time, because before that mBinding may not be ready and
        // initData reads the parent values itself.
        if (isVisibleToUser && (rankType != newRankType || regionName != newRegionName)) {
            rankType = newRankType
            if (hasBeenVisible) {
                onReset()
                mBinding.regionText.text = newRegionName
                updateTabLabel(newRankType)
            }
        }
        // Set on every call, visible or not, so the first visibility change never triggers
        // onReset.
        hasBeenVisible = true
    }

    fun updateTabLabel(rankTypeValue: Int) {
        // Unknown indices fall back to the first tab name, so tabNames is never indexed out of
        // range.
        val index = when (RankIndexMapper.indexOf(rankTypeValue)) {
            0 -> 0   // 所有站
            1 -> 1   // 国家站
            2 -> 2   // 区域站
            else -> 0
        }
        mBinding.stationTypeText.text = tabNames[index]
        mBinding.stationTypeSelector.isClickable = true
        mBinding.stationTypeArrow.visibility = View.VISIBLE
    }

    fun resetViews() {
        mBinding.columnHeader1.tag = null
        mBinding.columnHeader2.tag = null
        mBinding.columnHeader3.tag = null
        mBinding.columnHeader4.tag = null
        mBinding.columnSortArrow1.visibility = View.GONE
        mBinding.columnSortArrow2.visibility = View.GONE
        mBinding.columnSortArrow3.visibility = View.GONE
        mBinding.columnSortArrow4.visibility = View.GONE
    }

    fun filterAndShow(cityName: String, data: MutableList<LiveRankComparable>?) {
        filteredResults.clear()
        data?.let { sourceData ->
            if (cityName == stationTypes[0]) {
                filteredResults.addAll(sourceData)
            } else {
                for (item in sourceData) {
                    if (MapUrlHelper.matches(item.getCITY(), cityName)) filteredResults.add(item)
                }
            }

            // With more than 20 matches only the first 20 are shown and load-more is offered in
            // the collapsed state; with 20 or fewer load-more is hidden.
            if (filteredResults.size > maxDisplayCount) {
                val limited = limitToDisplay(filteredResults)
                rankAdapter.setRankData(dataSource, limited)
                setContentVisible(true)
                setExpanded(false)
                updateHeaderBackground(true)
            } else {
                // No match still uses the normal header style, unlike sortAndShow, which uses the
                // no-data style when the source itself is empty.
                if (filteredResults.isEmpty()) {
                    rankAdapter.setRankData(dataSource, ArrayList())
                    setContentVisible(false)
                    updateHeaderBackground(true)
                } else {
                    val limited = limitToDisplay(filteredResults)
                    rankAdapter.setRankData(dataSource, limited)
                    setContentVisible(false)
                    if (limited.isEmpty()) updateHeaderBackground(false) else updateHeaderBackground(true)
                }
            }
        }
    }

    /**
     * Returns a new list, so later changes to filteredResults do not affect what the adapter
     * holds. For example 35 items give 20, 12 items give all 12.
     */
    fun limitToDisplay(list: List<LiveRankComparable>): ArrayList<LiveRankComparable> {
        val result = ArrayList<LiveRankComparable>()
        if (list.size > maxDisplayCount) {
            for (i in 0 until maxDisplayCount) result.add(list[i])
        } else {
            result.addAll(list)
        }
        return result
    }

    abstract fun setupColumns(bundle: Bundle?)
}
