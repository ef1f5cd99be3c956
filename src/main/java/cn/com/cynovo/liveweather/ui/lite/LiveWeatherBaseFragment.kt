/*
 * Base for a ranking page nested in LiveWeatherFragment. initData takes the selected type and area
 * from the parent, inflates a header binding and attaches it to the adapter the subclass builds in
 * createRankAdapter, then wires the header clicks and a back-to-top button. Rows reach the list
 * through filterAndSort, which sorts, filters by keyword according to the current user's level,
 * caps the count at MAX_NUM and switches the header background. setUserVisibleHint calls
 * onSelectionChanged when the parent's area changes. hvBinding is lateinit, so every header method
 * needs initData to have run first.
 */
package cn.com.cynovo.liveweather.ui.lite

import app.liveweather.listeners.ComparatorHelper
import app.liveweather.listeners.DataObserverCallback
import app.liveweather.listeners.FunctionObserver
import listeners.HeaderClickListener
import listeners.RankTouchListener
import listeners.SelectionHelper
import app.presenter.AreaCache
import app.presenter.ModuleConfig
import screen.ScreenUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.com.cynovo.common_base.CommonTabSelectAdapter
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter
import cn.com.cynovo.liveweather.bean.LiveRankComparable
import cn.com.cynovo.liveweather.databinding.LiveweatherLiteBaseFragmentBinding
import cn.com.cynovo.liveweather.databinding.LiveweatherLiteHeaderBinding
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import ranking.RankIndexMapper
import weather.ElementSuffix
import java.util.Collections

abstract class LiveWeatherBaseFragment<VM : LiveWeatherBaseVM<T>,  T:LiveRankComparable> :
    LazyFragment<LiveweatherLiteBaseFragmentBinding, VM>() {


    /**
     * Passed with every list handed to the adapter; starts as null.
     */
    @JvmField
    var rankType : ElementSuffix? = null
    /**
     * Pixels scrolled since the last reset, summed in onScrolled; refreshList sets it back to
     * zero.
     */
    var scrolledY = 0
    /**
     * Upper bound on the number of rows given to the adapter by truncateList and filterAndSort.
     */
    private val MAX_NUM = 2000
    private lateinit var rankAdapter: CurrWeatherRankBaseAdapter<T>

    private val selectedTc : ArrayList<T>  = arrayListOf()
    lateinit var hvBinding : LiveweatherLiteHeaderBinding

    override fun getLayoutId(inflater: LayoutInflater) =
        R.layout.liveweather_lite_base_fragment

    override fun initData(savedInstanceState: Bundle?) {

        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        // These three casts throw ClassCastException unless the parent fragment is a
        // LiveWeatherFragment.
        typeIndex = ( parentFragment as LiveWeatherFragment).selectedType.ordinal
        countyName = (parentFragment as LiveWeatherFragment).elementKey
        areaCode = (parentFragment as LiveWeatherFragment).elementValue
        // Inflated with no parent, then attached to the adapter as its header. It must exist
        // before setTitleText and setTypeText below, which write into it.
        hvBinding = DataBindingUtil.inflate(
            activity.layoutInflater, R.layout.liveweather_lite_header, null, false);
        // Binding variable 6, the same id that getVariableId returns, receives the view model.
        hvBinding.setVariable(6, viewModel)

        setTitleText(countyName)
        setTypeText(typeIndex)
        hvBinding.llAreaImg.setOnClickListener(HeaderClickListener(this, 1))
        hvBinding.llAreaRank.setOnClickListener(HeaderClickListener(this, 2))
        hvBinding.clRankTitle4.setOnClickListener(HeaderClickListener(this, 3))
        hvBinding.llStation.setOnClickListener(HeaderClickListener(this, 4))
        @Suppress("UNCHECKED_CAST")
        rankAdapter = createRankAdapter() as CurrWeatherRankBaseAdapter<T>
        rankAdapter.addHeaderView(getHeaderBinding().root)
        binding.rvRank.adapter = getRankAdapter()

        getRankAdapter().setOnItemClickListener { adapter, view, position ->
        }
        binding.rvRank.setOnTouchListener(RankTouchListener())

        binding.goTopView.setOnClickListener(HeaderClickListener(this, 0))

        // show the back-to-top button once the list has scrolled far enough
        binding.rvRank.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrolledY += dy
                // Both sides are in pixels: dy is in pixels and 2000 dp is converted, e.g. to 6000
                // px at density 3. Scrolling up gives a negative dy, so scrolling back toward the
                // top below the threshold hides the button again.
                if (scrolledY >= ScreenUtils.dp2px(2000.0f)){
                    binding.goTopView.visibility = View.VISIBLE
                }else{
                    binding.goTopView.visibility = View.GONE
                }
            }
        })

    }

    abstract fun setupContent(bundle: Bundle?)

    override fun getVariableId() = 6

    override fun interceptBackPressed(): Boolean {
        return false
    }

    fun setTitleText(text: String) {
        hvBinding.tvAreaImg.text = text
        hvBinding.tvAreaRank.text = text
    }

    fun setHeaderBackground(hasData: Boolean) {
        if (hasData) {
            hvBinding.llRankHeader.setBackgroundResource(R.drawable.live_header_normal)
        } else {
            hvBinding.llRankHeader.setBackgroundResource(R.drawable.live_header_no_data)
        }
    }

    @JvmField
    var typeIndex = 1
    //地区
    var countyName = ""
    //地区区划编码
    @JvmField
    var areaCode = ""

    val stationList = listOf("所有站", "国家站", "区域站")

    fun setTypeText(index: Int) {
        var stationIndex = 0
        // A mapped value of 1 picks stationList[1], 2 and 3 pick stationList[2], and any other
        // value keeps stationList[0], so the index always stays within the three entries.
        when (RankIndexMapper.map(index)) {
            1 -> {
                stationIndex = 1
            }
            2 -> {
                stationIndex = 2
            }
            3 -> {
                stationIndex = 2
            }
        }
        hvBinding.tvStationGroup.text = stationList[stationIndex]
    }

    open fun onSelectionChanged() {
    }

    private var initialized = false
    /**
     * The first call that reaches the parent sets initialized without reloading; the area is
     * stored only if that call is visible and the area differs. Later visible calls with a changed
     * area name or code call onSelectionChanged and rewrite the header. If the parent is not a
     * LiveWeatherFragment, nothing happens and initialized stays false.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val fragment = parentFragment as? LiveWeatherFragment
        fragment?.apply {
            // typeIndex is the period tab the page's own tabs picked; the parent's element is no
            // such index, so only a changed area reloads the page, on the tab it shows.
            val newCountyName = elementKey
            val newAreaCode = elementValue
            if (isVisibleToUser && (countyName != newCountyName || areaCode != newAreaCode)) {
                countyName = newCountyName
                areaCode = newAreaCode
                if (initialized) {
                    onSelectionChanged()
                    setTitleText(newCountyName)
                    setTypeText(typeIndex)
                }
            }
            initialized = true
        }
    }



    fun getHeaderBinding() = hvBinding

    /** Tab titles of the page's interval list. */
    @JvmField
    val cache = ArrayList<String>()

    /** Empties the ranking before another element or interval loads. */
    fun refreshList() {
        // Resetting scrolledY along with scrolling to the top makes the back-to-top threshold
        // count from the new list's start.
        scrolledY = 0
        binding.rvRank.scrollToPosition(0)
        getRankAdapter().setRankData(rankType, arrayListOf())
    }

    /** Clears the previous element's header image and text until the new ones arrive. */
    fun refreshImageInfo() {
        (viewModel as LiveWeatherBaseVM<*>).imageInfo.set(null)
        (viewModel as LiveWeatherBaseVM<*>).contentText.set(null)
    }

    /** Marks tab position of the interval list (titled by tabs) as the selected one. */
    fun selectedTab(tabs: List<String>, position: Int) {
        (binding.rvInterval.adapter as CommonTabSelectAdapter).selectedPosition = position
    }

    /**
     * Returns a new list holding at most the first MAX_NUM items and leaves the input untouched;
     * e.g. 2500 items give the first 2000.
     */
    fun truncateList(list: ArrayList<T>): ArrayList<T> {
        val tempList = arrayListOf<T>()
        if (list.size > MAX_NUM) {
            for (i in 0 until MAX_NUM) {
                tempList.add(list[i])
            }
        } else {
            tempList.addAll(list)
        }
        return tempList
    }

    fun getRankAdapter() = rankAdapter

    var areaAsc = true
    /**
     * Both lists are read once, when the fragment is constructed, for whichever user ModuleConfig
     * holds at that time.
     */
    val cityList = AreaCache.getAreaNameList(ModuleConfig.currentUser)
    val cacheList = AreaCache.getAreaCodeList(ModuleConfig.currentUser)
    var positionC = 0 //地市位置

    /**
     * Reused by filterAndSort and cleared at the start of each pass. The adapter only receives
     * copies made by truncateList or fresh empty lists, so clearing this list does not change the
     * rows shown.
     */
    private val pinCity = ArrayList<T>()

    fun filterAndSort(keword: String, data: MutableList<T>?) {
        // Null or empty input shows an empty list with the no-data header background.
        if (data.isNullOrEmpty()) {
            getRankAdapter().setRankData(rankType, arrayListOf())
            setHeaderBackground(false)
            return
        }

        // Sorts the caller's list in place; areaAsc sets both the direction and the sort mark
        // drawable shown in the header.
        Collections.sort(data, ComparatorHelper(0, areaAsc))
        hvBinding.vSortMark.setBackgroundResource(if (areaAsc) R.drawable.sort_down else R.drawable.sort_up)

        pinCity.clear()
        // Level 1 keeps every row for an empty keyword or "630000", and otherwise keeps rows whose
        // city code equals the keyword. Level 2 treats those two keywords the same way and
        // otherwise keeps rows matching on city or county code. Any other level, including no
        // user, keeps all rows only for an empty keyword and otherwise matches on county code
        // alone, with no special case for "630000".
        if (ModuleConfig.currentUser?.level == 1) {
            if (keword.isEmpty() || keword == "630000") {
                pinCity.addAll(data)
            } else {
                data.forEach {
                    if (keword == it.getCITYCODE()) {
                        pinCity.add(it)
                    }
                }
            }
        } else if (ModuleConfig.currentUser?.level == 2) {
            data.forEach {
                if (keword.isEmpty() || keword == "630000") {
                    pinCity.add(it)
                } else {
                    if (keword == it.getCITYCODE()) {
                        pinCity.add(it)
                    } else if (keword == it.getCOUNTYCODE()) {
                        pinCity.add(it)
                    }
                }
            }
        } else {
            data.forEach {
                if (keword.isEmpty()) {
                    pinCity.add(it)
                } else {
                    if (keword == it.getCOUNTYCODE()) {
                        pinCity.add(it)
                    }
                }
            }
        }
        // A filtered result over MAX_NUM shows its first MAX_NUM rows. A filter that matches
        // nothing shows an empty list but keeps the normal header background, unlike the
        // empty-input case above.
        if (pinCity.size > MAX_NUM) {
            val truncatedResults = truncateList(pinCity)
            getRankAdapter().setRankData(rankType, truncatedResults)
            setHeaderBackground(true)
        } else {
            if (pinCity.isEmpty()) {
                getRankAdapter().setRankData(rankType, arrayListOf())
                setHeaderBackground(true)
            } else {
                val results = truncateList(pinCity)
                getRankAdapter().setRankData(rankType, results)
                if (results.isEmpty()) {
                    setHeaderBackground(false)
                } else {
                    setHeaderBackground(true)
                }
            }
        }
    }


    fun showCityPicker() {
        // The picker lists cityList, starts at positionC and reports the choice to SelectionHelper
        // with this fragment.
        val picker = OptionPicker(activity).apply {
            wheelLayout.wheelView.setStyle(R.style.mainOptionPicker)
            titleView.text = "城市选择"
            titleView.textSize = 17f
            titleView.setTextColor(resources.getColor(R.color.select_dialog_title, null))
            okView.text = "确认"
            okView.setTextColor(resources.getColor(R.color.select_dialog_ok, null))
            cancelView.setTextColor(resources.getColor(R.color.select_dialog_cancel, null))
            setBackgroundDrawable(resources.getDrawable(R.drawable.corner_top_solid_white_20, null))
            topLineView.visibility = View.GONE
            setDefaultPosition(positionC)
            setData(cityList)
            setOnOptionPickedListener(SelectionHelper(this@LiveWeatherBaseFragment, 0))
        }

        picker.show()
    }

    abstract fun createRankAdapter(): CurrWeatherRankBaseAdapter<*>

    /**
     * With the fragment as lifecycle owner, LiveData delivers results only while the fragment is
     * at least started, and it drops the observer when the fragment is destroyed.
     */
    override fun initListener() {
        (viewModel as LiveWeatherBaseVM<*>).resultLiveData.observe(this, FunctionObserver(DataObserverCallback(0, this), 0))
    }

    companion object {
        private val zero = 0
    }


}
