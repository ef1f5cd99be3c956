/*
 * Shows farm stations ranked by one weather element, filtered by area, with tabs and the loading
 * logic supplied by subclasses. initData takes the region from the parent LiveWeatherFragment and
 * finds its position in areas. It then wires the area picker, back-to-top and scroll listeners,
 * and builds the rank list and the horizontal tab list. reload asks the view model for
 * farmTimeSpan and weatherElement, and resultLiveData is observed from initListener. sortAndShow
 * sorts a loaded list in place by sortDescending and hands it to filterAndShow, which fills
 * filteredResults and pushes a copy to rankAdapter.
 */
package cn.com.cynovo.liveweather.ui.pro.farm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.liveweather.listeners.ComparatorHelper
import app.liveweather.listeners.DataObserverCallback
import app.liveweather.listeners.FunctionObserver
import app.liveweather.listeners.ScrollVisibilityListener
import app.presenter.AreaCache
import app.presenter.ModuleConfig
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter
import cn.com.cynovo.liveweather.bean.LiveRankComparable
import cn.com.cynovo.liveweather.data.ViewModelFactory
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFarmFragmentBinding
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import ui.callback.OnChildClickListener
import util.MapUrlHelper
import weather.WeatherElement
import java.util.Collections

/**
 * Base of the farm micro-climate ranking pages: one element at a time, filtered by area and sorted
 * by value. Subclasses give the view model, the tabs and their elements.
 */
abstract class FarmBaseFragment : LazyFragment<LiveweatherProBaseFarmFragmentBinding, LiveWeatherBaseVM<*>>() {

    /** Farm data goes through LiveWeatherBaseVM.loadFarm with this span. */
    val farmTimeSpan = 4

    /**
     * Element that reload passes to loadFarm; it stays RAIN_1 until something assigns another.
     */
    @JvmField
    var weatherElement: WeatherElement = WeatherElement.RAIN_1
    /**
     * Read by the comparator in sortAndShow and by selectTab, where true shows sort_down and false
     * shows sort_up.
     */
    @JvmField
    var sortDescending = true
    /**
     * Position of areaName in areas, used as the picker's default row.
     */
    @JvmField
    var pageIndex = 0
    /**
     * The cast requires the cache to return an ArrayList, or creating the fragment throws
     * ClassCastException; entry 0 is treated by filterAndShow as the whole region.
     */
    @JvmField
    val areas = AreaCache.getAreaNameList(ModuleConfig.currentUser) as ArrayList<String>
    @JvmField
    var areaName = ""
    /**
     * Assigned only in initData, so calling sortAndShow or filterAndShow before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rankAdapter: CurrWeatherRankBaseAdapter<LiveRankComparable>
    /**
     * Reused buffer, cleared on every filterAndShow; the adapter gets a copy, so later clears do
     * not empty the rows on screen.
     */
    val filteredResults = ArrayList<LiveRankComparable>()

    /**
     * createViewModel asks ViewModelProvider for this class, so repeated creation in the same
     * fragment scope returns the same instance.
     */
    abstract fun viewModelClass(): Class<out LiveWeatherBaseVM<*>>

    /** Tab titles, in the order of [tabElements]. */
    abstract fun tabTitles(): List<String>

    /**
     * Installed as the tab adapter's item click listener in initData.
     */
    abstract fun tabClickListener(tabAdapter: CommonFillTabSelectAdapter): OnChildClickListener

    /** Run after the tabs are laid out: scrolls to the restored tab, or selects the first and loads. */
    abstract fun tabRestore(tabAdapter: CommonFillTabSelectAdapter, index: Int): Runnable

    /**
     * A negative value leaves the tabs unselected, but it is still passed on to tabRestore.
     */
    abstract fun defaultTabIndex(): Int

    final override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.liveweather_pro_base_farm_fragment

    override fun getVariableId(): Int = 6

    override fun createViewModel(): LiveWeatherBaseVM<*> =
        ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(viewModelClass())

    override fun interceptBackPressed(): Boolean = false

    fun vm(): LiveWeatherBaseVM<*> = viewModel as LiveWeatherBaseVM<*>

    override fun initData(savedInstanceState: Bundle?) {
        val parent = parentFragment as LiveWeatherFragment
        areaName = parent.regionName
        // indexOf gives -1 when the parent's region is not in areas, so coercion makes the picker
        // start at row 0; e.g. region "X" absent gives 0, third entry gives 2.
        pageIndex = areas.indexOf(areaName).coerceAtLeast(0)
        setAreaLabel(areaName)
        binding.llAreaRank.setOnClickListener { showAreaPicker() }
        binding.backToTop.setOnClickListener { binding.nsv.scrollTo(0, 0) }
        binding.nsv.setOnScrollChangeListener(ScrollVisibilityListener(this, 2))

        rankAdapter = object : CurrWeatherRankBaseAdapter<LiveRankComparable>(R.layout.farm_rank_item) {
            override fun convert(helper: BaseViewHolder, item: LiveRankComparable) {
                super.convert(helper, item)
                // adapterPosition counts a header row when one exists, so the header is subtracted
                // to make the first station rank 1: with a header, position 1 shows 1; without
                // one, position 0 shows 1.
                helper.setText(R.id.tv_1, (helper.adapterPosition + 1 - (if (hasHeaderLayout()) 1 else 0)).toString())
                // Empty or null station and township names show "-" rather than a blank cell.
                helper.setText(R.id.tv_2, if (item.getSTATIONNAME().isNullOrEmpty()) "-" else item.getSTATIONNAME())
                helper.setText(R.id.tv_county, item.getCITY())
                helper.setText(R.id.tv_township, if (item.getCOUNTY().isNullOrEmpty()) "-" else item.getCOUNTY())
                // A station with no compare value shows "-" but keeps its place in the ranking.
                helper.setText(R.id.tv_3, item.getCompareValue()?.toString() ?: "-")
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = rankAdapter

        val tabAdapter = CommonFillTabSelectAdapter(R.layout.common_tab_item, ArrayList(tabTitles()))
        tabAdapter.onItemClickListener = tabClickListener(tabAdapter)
        val index = defaultTabIndex()
        if (index >= 0) {
            tabAdapter.setSelectedPosition(index)
        }
        binding.rvInterval.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvInterval.adapter = tabAdapter
        // Posting defers tabRestore until rvInterval has been laid out, so scrolling to the
        // restored tab has measured items to work with.
        binding.rvInterval.post(tabRestore(tabAdapter, index))
    }

    override fun initListener() {
        // Observing with this fragment as the lifecycle owner stops delivery once the fragment is
        // destroyed.
        vm().resultLiveData.observe(this, FunctionObserver(DataObserverCallback(3, this), 3))
    }

    fun reload() {
        vm().loadFarm(farmTimeSpan, weatherElement)
    }

    /** After a tab click: the sort mark follows the order the new tab ranks by. */
    fun selectTab(view: View) {
        binding.vSortMark.setBackgroundResource(if (sortDescending) R.drawable.sort_down else R.drawable.sort_up)
    }

    fun setAreaLabel(name: String) {
        binding.tvAreaRank.text = name
    }

    fun showLoading(show: Boolean) {
        vm().loading.set(show)
    }

    fun showAreaPicker() {
        val picker = OptionPicker(activity)
        picker.titleView.text = "城市选择"
        picker.setData(areas)
        picker.setDefaultPosition(pageIndex)
        picker.setOnOptionPickedListener(FarmAreaPickedListener(this))
        picker.show()
    }

    /** Sorts the loaded ranks in place by value, then shows those of the given area. */
    fun sortAndShow(cityName: String, data: MutableList<LiveRankComparable>?) {
        // Null or empty data shows an empty list straight away without touching filteredResults.
        if (data.isNullOrEmpty()) {
            rankAdapter.setRankData(null, ArrayList())
            return
        }
        // Sorts the caller's list itself, not a copy; e.g. values 3, 9, 5 with sortDescending true
        // end up as 9, 5, 3.
        Collections.sort(data, ComparatorHelper(1, sortDescending))
        filterAndShow(cityName, data)
    }

    /** The first area name stands for the whole region and keeps every station. */
    fun filterAndShow(cityName: String, data: MutableList<LiveRankComparable>?) {
        filteredResults.clear()
        // filteredResults is already cleared, but with null data the adapter is not updated.
        data ?: return
        // With no areas, or with the first (whole-region) entry chosen, every station is kept in
        // sorted order.
        if (areas.isEmpty() || cityName == areas[0]) {
            filteredResults.addAll(data)
        } else {
            for (item in data) {
                // Whether a station belongs to the chosen area is decided by MapUrlHelper.matches
                // on its CITY field; the sorted order is kept.
                if (MapUrlHelper.matches(item.getCITY(), cityName)) filteredResults.add(item)
            }
        }
        rankAdapter.setRankData(null, ArrayList(filteredResults))
    }
}
