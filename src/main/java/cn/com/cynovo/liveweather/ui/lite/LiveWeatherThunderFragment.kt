/*
 * Shows thunder records in a RecyclerView, loading them through LiveWeatherThunderVM once the
 * page's entry animation delay has passed. Results arrive through an observer on
 * thunderDataLiveData. appendItems then grows the adapter in batches of up to 20 rows. The
 * load-more label toggles between "load more" and "collapse" according to whether the whole list
 * is now shown. Click and scroll listeners receive this fragment, and setListVisible shows or
 * hides the load-more row and its divider together.
 */
package cn.com.cynovo.liveweather.ui.lite

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.liveweather.listeners.DataObserverCallback
import app.liveweather.listeners.FunctionObserver
import app.liveweather.listeners.ScrollVisibilityListener
import app.liveweather.listeners.ThunderClickListener
import app.presenter.ModuleConfig
import cn.com.cynovo.common_base.MapVM
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.adapter.CurrWeatherThunderAdapter
import cn.com.cynovo.liveweather.bean.LiveThunder
import cn.com.cynovo.liveweather.data.ViewModelFactory
import cn.com.cynovo.liveweather.databinding.LiveweatherThunderFragmentBinding
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

class LiveWeatherThunderFragment :
    LazyFragment<LiveweatherThunderFragmentBinding, LiveWeatherThunderVM>() {

    @JvmField
    var expanded = false
    @JvmField
    val items: ArrayList<Any> = ArrayList()
    private val initialPage = 1

    val pageSize = 10
    val markers: ArrayList<Marker> = ArrayList()
    var markerOptions: MarkerOptions? = null
    var markerIcon: BitmapDescriptor? = null
    var icon: BitmapDescriptor? = null
    var iconSelected: BitmapDescriptor? = null
    var aMap: AMap? = null
    private var mapViewModel: MapVM? = null

    private lateinit var adapter: CurrWeatherThunderAdapter

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.liveweather_thunder_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter is lateinit, so it must be assigned before getAdapter is first called,
        // including from the listeners registered below.
        adapter = CurrWeatherThunderAdapter(R.layout.liveweather_thunder_item)
        binding!!.recyclerView.adapter = getAdapter()

        // 等待页面动画结束后再加载数据
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread after animDuration, so the load does not compete with the
            // entry animation.
            viewModel.loadThunderData(viewModel.queryHours)
        }, animDuration)

        //收起加载
        binding!!.tvLoadMore.setOnClickListener(ThunderClickListener(this, 0))
        binding!!.scrollView.setOnScrollChangeListener(ScrollVisibilityListener(this, 0))

        binding!!.backToTop.setOnClickListener(ThunderClickListener(this, 1))
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * MapVM comes from the default provider scoped to this fragment. The thunder view model comes
     * from the application-wide ViewModelFactory.
     */
    override fun createViewModel(): LiveWeatherThunderVM {
        mapViewModel = ViewModelProvider(this@LiveWeatherThunderFragment).get(
            MapVM::class.java
        )
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(
            LiveWeatherThunderVM::class.java
        )
    }

    override fun initListener() {
        (viewModel as LiveWeatherThunderVM).thunderDataLiveData.observe(
            this,
            FunctionObserver(DataObserverCallback(1, this), 1)
        )
    }

    /**
     * true switches the label to "collapse", and false switches it to "+load more".
     */
    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
        if (expanded) {
            // 显示收起
            binding!!.tvLoadMore.setText("收起")

        } else {
            binding!!.tvLoadMore.setText("+加载更多")
        }
    }

    fun getAdapter(): CurrWeatherThunderAdapter {
        return adapter
    }

    /**
     * Appends at most 20 new rows starting at the adapter's current size, and does nothing when
     * the list is no longer than what is already shown. For a 50-item list: oldSize 0 adds indexes
     * 0..19, oldSize 20 adds 20..39, and oldSize 40 adds 40..49 and sets expanded, since 60 is at
     * least 50.
     */
    fun appendItems(list: ArrayList<Any>) {
        val oldSize = getAdapter().data.size
        if (list.size > oldSize) {
            val targetSize: Int
            if (oldSize + 20 >= list.size) {
                setExpanded(true) // 显示收起按钮
                targetSize = list.size - 1
            } else {
                setExpanded(false) // 显示加载更多按钮
                targetSize = oldSize + 19
            }

            for (i in oldSize..targetSize) {
                // Every element in the copied range must be a LiveThunder, or the cast throws.
                getAdapter().data.add(list[i] as LiveThunder)
            }

            // Offsets the insert position by the header count, so rows are announced at their real
            // adapter positions; the count is the number of indexes just added.
            getAdapter().notifyItemRangeInserted(getAdapter().headerLayoutCount + oldSize, targetSize - oldSize + 1)
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0

        /**
         * 设置加载更多区域显示
         */
        @JvmStatic
        fun setListVisible(currFrag: LiveWeatherThunderFragment, isVisible: Boolean) {
            // Keeps the load-more text and its divider in step, so neither is ever shown alone.
            if (isVisible) {
                currFrag.binding!!.tvLoadMore.visibility = View.VISIBLE
                currFrag.binding!!.loadMoreDivider.visibility = View.VISIBLE
            } else {
                currFrag.binding!!.tvLoadMore.visibility = View.GONE
                currFrag.binding!!.loadMoreDivider.visibility = View.GONE

            }
        }
    }
}
