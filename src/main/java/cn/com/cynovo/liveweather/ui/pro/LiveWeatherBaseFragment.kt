/*
 * Shows a ranked list of weather records for a chosen region and station group, plus a smaller
 * stat list whose column headers can be clicked to sort it. Rank data goes through sortAndShow,
 * which sorts it and hands it to filterAndShow; that method filters by city, caps the list at
 * maxDisplayCount rows and sets the load-more controls and header style to match. Each stat
 * header's sort state is kept in the tag of its ConstraintLayout (null or a Boolean), and
 * selectTab and resetViews clear it. initData must run before any method that uses binding or
 * rankAdapter. rankType and regionName are copied from the parent LiveWeatherFragment in initData
 * and synced again in setUserVisibleHint.
 */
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
    /**
     * Set to true by every setUserVisibleHint call that finds a parent, whether the hint is true
     * or false; until then, parent changes update only the fields.
     */
    var hasBeenVisible = false
    /**
     * Assigned in initData from createRankAdapter; because it is lateinit, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rankAdapter: CurrWeatherRankBaseAdapter<LiveRankComparable>
    var lastPageIndex: Int = 0
    var lastSortIndex: Int = 0
    var selectedCityIndex = 0
    var selectedTabIndex = 0
    /**
     * These three hold the current tab so selectTab can restore the previous tab's colour and hide
     * its indicator.
     */
    var selectedTabLayout: ConstraintLayout? = null
    var selectedTabText: TextView? = null
    var selectedTabIndicator: View? = null
    @JvmField
    var dataSource: ElementSuffix? = null
    @JvmField
    val allItems = ArrayList<String>()
    @JvmField
    var rankType = 1
    var regionName: String = ""
    @JvmField
    var sortType: SortType = SortType.RAIN_C

    val tabNames = listOf("所有站", "国家站", "区域站")
    /**
     * Read when the fragment is constructed; filterAndShow treats element 0 as the entry that
     * disables city filtering, so an empty list makes that method throw.
     */
    val cityList = AreaCache.getAreaNameList(ModuleConfig.currentUser) as ArrayList<String>

    init {
        // The area code list is loaded as well; its result is not kept
        AreaCache.getAreaCodeList(ModuleConfig.currentUser)
    }

    /**
     * Reused buffer, cleared at the start of each filterAndShow; the adapter receives a new list
     * from limitToDisplay, not this one.
     */
    val filteredResults = ArrayList<LiveRankComparable>()
    /**
     * Used as the direction for ComparatorHelper and to choose the arrow drawable of the main sort
     * mark.
     */
    @JvmField
    var sortDescending = true
    @JvmField
    val extendedPageSize = 30
    /**
     * sortStatList uses a fixed last index of 19, which gives the same 20-row cap.
     */
    val maxDisplayCount = 20

    /**
     * roundedBottom is always set to the inverse of visible.
     */
    fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding.loadMoreText.visibility = View.VISIBLE
            binding.vLoadAll.visibility = View.VISIBLE
            rankAdapter.roundedBottom = false
        } else {
            binding.loadMoreText.visibility = View.GONE
            binding.vLoadAll.visibility = View.GONE
            rankAdapter.roundedBottom = true
        }
    }

    /**
     * Null or empty data clears the adapter, hides the load-more controls and switches the header
     * to the no-data style.
     */
    fun sortAndShow(cityName: String, data: MutableList<LiveRankComparable>?) {
        if (data.isNullOrEmpty()) {
            rankAdapter.setRankData(dataSource, ArrayList())
            setContentVisible(false)
            updateHeaderBackground(false)
            return
        }
        // Sorts the caller's list in place, so the caller sees the new order too.
        Collections.sort(data, ComparatorHelper(1, sortDescending))
        binding.vSortMark.setBackgroundResource(if (sortDescending) R.drawable.sort_down else R.drawable.sort_up)
        filterAndShow(cityName, data)
    }

    /**
     * Toggles the sort order of the clicked column header and shows at most the first 20 entries.
     */
    fun <V : LiveStatComparable> sortStatList(list: MutableList<V?>?, adapter: BaseQuickAdapter<V, *>, cl: ConstraintLayout) {
        // A null list returns before any view changes; an empty list still clears the adapter.
        if (list == null) {
            return
        }
        binding.vStatSortMark1.visibility = View.GONE
        binding.vStatSortMark2.visibility = View.GONE
        binding.vStatSortMark3.visibility = View.GONE
        binding.vStatSortMark4.visibility = View.GONE
        // The header's arrow must be its child at index 1.
        val arrow = cl.getChildAt(1)
        // A null tag counts as ascending, so the first click sorts descending: tag null gives
        // descending true, and the next click on the same header, with tag true, gives false.
        val wasDescending = if (cl.tag == null) false else cl.tag as Boolean
        val descending = !wasDescending
        if (arrow.visibility == View.GONE) {
            arrow.visibility = View.VISIBLE
        }
        // Clearing all four tags before setting the clicked one means switching to another column
        // always starts descending.
        binding.clStat2.tag = null
        binding.clStat3.tag = null
        binding.clStat4.tag = null
        binding.clStat5.tag = null
        cl.tag = descending
        Collections.sort(list, StatValueComparator(cl.id, descending))
        val data = adapter.data
        data.clear()
        // The cap works like this: 35 items give lastIndex 19 and 20 rows; 7 give 6 and 7 rows; 0
        // give -1, and the empty range adds nothing.
        val lastIndex = if (list.size - 1 < 19) list.size - 1 else 19
        for (i in 0..lastIndex) {
            data.add(list[i] as V)
        }
        adapter.notifyDataSetChanged()
        arrow.setBackgroundResource(if (descending) R.drawable.sort_down else R.drawable.sort_up)
    }

    open fun onReset() {}

    /** First column title of the stat header: the element's name. */
    fun elementNameView(): TextView = binding.statHeader.requireViewById(R.id.tv_1)

    /** Shows or stops the pull-to-refresh spinner, which follows the view model's loading flag. */
    fun showLoading(show: Boolean) {
        (viewModel as LiveWeatherBaseVM<*>).loading.set(show)
    }

    abstract fun requestData()
    abstract fun createRankAdapter(): CurrWeatherRankBaseAdapter<*>

    /**
     * Final, so every subclass shares this layout.
     */
    final override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.liveweather_pro_base_fragment

    override fun initData(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        binding.statList.setOnTouchListener(WeatherTouchListener(this, 0))
        binding.recyclerView.setOnTouchListener(WeatherTouchListener(this, 1))
        binding.nsv.isNestedScrollingEnabled = false

        binding.llAreaRank.setOnClickListener(ClickListenerHelper(this, 0))

        binding.llStation.setOnClickListener(ClickListenerHelper(this, 1))

        // The fragment must be nested in a LiveWeatherFragment, or this cast throws
        // ClassCastException.
        rankType = (parentFragment as LiveWeatherFragment).rankType
        regionName = (parentFragment as LiveWeatherFragment).regionName
        sortType = (parentFragment as LiveWeatherFragment).sortType

        binding.tvAreaRank.text = regionName
        updateTabLabel(rankType)

        // Unchecked cast, so whatever createRankAdapter returns is used as an adapter of
        // LiveRankComparable.
        rankAdapter = createRankAdapter() as CurrWeatherRankBaseAdapter<LiveRankComparable>
        binding.recyclerView.adapter = rankAdapter

        // Any row click sends the host, which must be a WeatherMainActivity, to page 1 with
        // LiveWeatherFragment.
        rankAdapter.setOnItemClickListener { _, _, _ ->
            val mainAct = activity as WeatherMainActivity
            mainAct.setSelectedFragmentAndGoPage(1, LiveWeatherFragment::class.java)
        }

        binding.clRankTitle4.setOnClickListener(ClickListenerHelper(this, 2))
        binding.loadMoreText.setOnClickListener(ClickListenerHelper(this, 3))
        binding.tvStatLoadMore.setOnClickListener(ClickListenerHelper(this, 4))
        binding.nsv.setOnScrollChangeListener(ScrollVisibilityListener(this, 1))
        binding.backToTop.setOnClickListener(ClickListenerHelper(this, 5))
    }

    override fun getVariableId(): Int = 6

    /**
     * The fragment is the lifecycle owner, so LiveData delivers results only while it is started
     * and drops the observer when it is destroyed.
     */
    override fun initListener() {
        (viewModel as LiveWeatherBaseVM<*>).resultLiveData.observe(this, FunctionObserver(DataObserverCallback(2, this), 2))
    }

    override fun interceptBackPressed(): Boolean = false

    /**
     * Switches the header background between the normal style and the no-data style.
     */
    fun updateHeaderBackground(hasData: Boolean) {
        if (hasData) {
            binding.headerView.setBackgroundResource(R.drawable.live_header_normal)
        } else {
            binding.headerView.setBackgroundResource(R.drawable.live_header_no_data)
        }
    }

    /**
     * Only the flag and the button label change here; the number of rows shown does not.
     */
    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
        if (isExpanded) {
            binding.loadMoreText.text = "收起"
        } else {
            binding.loadMoreText.text = "+加载更多"
        }
    }

    /**
     * The view must be a ConstraintLayout holding children with ids tv and v; requireViewById
     * throws IllegalArgumentException if either is missing.
     */
    fun selectTab(view: View) {
        // On the first call nothing is remembered yet, so no tab gets unstyled.
        if (selectedTabText != null && selectedTabIndicator != null && selectedTabLayout != null) {
            selectedTabText!!.setTextColor(resources.getColor(R.color.tab_unselected))
            selectedTabIndicator!!.visibility = View.GONE
        }

        selectedTabLayout = view as ConstraintLayout
        val tv = view.requireViewById<TextView>(R.id.tv)
        tv.setTextColor(resources.getColor(R.color.tab_selected))
        selectedTabText = tv

        val indicator = view.requireViewById<View>(R.id.v)
        indicator.visibility = View.VISIBLE
        selectedTabIndicator = indicator

        // Also clears all stat-header sort state, so the next header click starts descending.
        binding.vSortMark.setBackgroundResource(if (sortDescending) R.drawable.sort_down else R.drawable.sort_up)

        binding.vStatSortMark1.visibility = View.GONE
        binding.vStatSortMark2.visibility = View.GONE
        binding.vStatSortMark3.visibility = View.GONE
        binding.vStatSortMark4.visibility = View.GONE

        binding.clStat2.tag = null
        binding.clStat3.tag = null
        binding.clStat4.tag = null
        binding.clStat5.tag = null
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Without a parent this returns before hasBeenVisible is set; a parent of any other type
        // throws on the cast.
        val parent = parentFragment as LiveWeatherFragment? ?: return
        val newRankType = parent.rankType
        val newRegionName = parent.regionName

        // Reacts only when becoming visible with a changed rank type or region; the views are
        // refreshed only after the first time, because before that binding may not be ready and
        // initData reads the parent values itself.
        if (isVisibleToUser && (rankType != newRankType || regionName != newRegionName)) {
            rankType = newRankType
            regionName = newRegionName
            if (hasBeenVisible) {
                onReset()
                binding.tvAreaRank.text = newRegionName
                updateTabLabel(newRankType)
            }
        }
        hasBeenVisible = true
    }

    fun updateTabLabel(rankTypeValue: Int) {
        // Indices 0 to 2 map to themselves and anything else falls back to 0; for example, a
        // mapper result of 5 shows tabNames[0].
        val index = when (RankIndexMapper.indexOf(rankTypeValue)) {
            0 -> 0   // 所有站
            1 -> 1   // 国家站
            2 -> 2   // 区域站
            else -> 0
        }
        binding.tvStationGroup.text = tabNames[index]
        // Every call makes the station selector clickable and its marker visible.
        binding.llStation.isClickable = true
        binding.vStationGroup.visibility = View.VISIBLE
    }

    /**
     * Same stat reset as the end of selectTab, but without touching tab styles or the main sort
     * mark.
     */
    fun resetViews() {
        binding.clStat2.tag = null
        binding.clStat3.tag = null
        binding.clStat4.tag = null
        binding.clStat5.tag = null
        binding.vStatSortMark1.visibility = View.GONE
        binding.vStatSortMark2.visibility = View.GONE
        binding.vStatSortMark3.visibility = View.GONE
        binding.vStatSortMark4.visibility = View.GONE
    }

    /**
     * Null data clears filteredResults but leaves the adapter as it was.
     */
    fun filterAndShow(cityName: String, data: MutableList<LiveRankComparable>?) {
        filteredResults.clear()
        data?.let { sourceData ->
            if (cityName == cityList[0]) {
                filteredResults.addAll(sourceData)
            } else {
                for (item in sourceData) {
                    // Whether a record belongs to the city is decided only by MapUrlHelper.matches
                    // on its CITY value.
                    if (MapUrlHelper.matches(item.getCITY(), cityName)) filteredResults.add(item)
                }
            }

            // Three cases: more than 20 matches (say 25) show the first 20 with load-more visible
            // and collapsed; 1 to 20 matches (say 12) show all with load-more hidden; none shows
            // an empty list with the normal header style, unlike sortAndShow's no-data style.
            if (filteredResults.size > maxDisplayCount) {
                val limited = limitToDisplay(filteredResults)
                rankAdapter.setRankData(dataSource, limited)
                setContentVisible(true)
                setExpanded(false)
                updateHeaderBackground(true)
            } else {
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
     * Always returns a new list with at most maxDisplayCount leading items; the input is not
     * changed.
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

    abstract fun openStationPage(bundle: Bundle)

    /** Shows more rows of the stat list, or folds it back to the first page. */
    abstract fun updateLoadMore()
}
