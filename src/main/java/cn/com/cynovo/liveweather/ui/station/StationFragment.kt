/*
 * Hosts a pager of weather-element pages for one station, with a custom tab strip and a title bar
 * that can open a station search. initData injects the route arguments and resolves which element
 * to open first. It then derives a one-day date window from time, builds the pager and starts
 * loading hourly points for the station's coordinates. initListener sends trendDataLiveData and
 * errorLiveData to two StationSearchResultHandler instances, and onClick either replays the
 * station list or fetches it. Child pages such as StationElement6Fragment read startTime from this
 * fragment, so it must be set in initData before they use it.
 */
package cn.com.cynovo.liveweather.ui.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import callback.StationInfoConsumer
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.data.MainRepository
import cn.com.cynovo.liveweather.data.ViewModelFactory
import cn.com.cynovo.liveweather.databinding.LiveweatherStationFragmentBinding
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.presenter.ModuleConfig
import app.coroutine2.TimeFormatter
import screen.ScreenUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.liveweather.listeners.FunctionObserver
import trend.SelectionHelper
import app.trend.StationPagerAdapter
import app.trend.StationSearchResultHandler
import app.trend.WeatherElement

@Route(path = "/live/station")
class StationFragment : BaseFragment<LiveweatherStationFragmentBinding, LiveWeatherStationBaseVM>(),
    View.OnClickListener {

    var pagerAdapter: StationPagerAdapter? = null
    /**
     * onDestroy and onDestroyView forward to this child when it is set.
     */
    @JvmField
    var currentChildFragment: BaseFragment<*, *>? = null

    /**
     * The station fields and the time are filled from the fragment arguments, either by the inject
     * call or by the route branch of initData.
     */
    var stationCode: String? = null

    var stationName: String? = null

    var longitude = 0.0

    var latitude = 0.0

    var weatherElementStr: String? = null

    /**
     * Milliseconds parsed from time in initData. It stays 0 until then, and child pages compute
     * their own date window from it.
     */
    var startTime = 0L
    var startDate: String? = null
    var endDate: String? = null

    var weatherElement: WeatherElement? = null

    var time: String? = ""

    var defaultValue = -1

    override fun getLayoutId(inflater: LayoutInflater) = R.layout.liveweather_station_fragment

    override fun getVariableId() = 0

    override fun createViewModel(): LiveWeatherStationBaseVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory)[LiveWeatherStationBaseVM::class.java]
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This must run first, because weatherElementStr decides which branch below fills the
        // fields.
        ARouter.getInstance().inject(this)
        binding.titleBinding.vCutout.layoutParams.height = ScreenUtils.topInsetHeight()
        binding.titleBinding.ivBack.setOnClickListener(SelectionHelper(this, 0))
        // The search click is only wired up when ModuleConfig is initialized; otherwise the search
        // box and its background are removed.
        if (ModuleConfig.initialized) {
            binding.titleBinding.rootLayout.setOnClickListener(this)
        } else {
            binding.titleBinding.rootLayout.background = null
            binding.titleBinding.vSearch.visibility = View.GONE
        }
        // Opened by route: the element comes as a string
        if (null != weatherElementStr) {
            stationName = arguments!!.getString("stationName");
            binding.titleBinding.tvTitle.text = stationName;
            stationCode = arguments!!.getString("stationCode");
            time = arguments!!.getString("time");
            longitude = arguments!!.getDouble("longitude");
            latitude = arguments!!.getDouble("latitude");
            // Any unrecognised string falls back to RAIN.
            weatherElement = when (weatherElementStr) {
                "RAIN" -> WeatherElement.RAIN
                "WIND" -> WeatherElement.WIND
                "TEMP" -> WeatherElement.TEMP
                "HUMIDITY" -> WeatherElement.HUMIDITY
                "VIS" -> WeatherElement.VIS
                "AIR" -> WeatherElement.AIR
                else -> WeatherElement.RAIN
            }
        } else {
            // Otherwise only a Serializable weatherElement is read, and time keeps whatever value
            // it already holds.
            arguments?.let {
                val weatherElement = it.getSerializable("weatherElement")
                weatherElement?.let {
                    this.weatherElement = weatherElement as WeatherElement
                }
            }
        }
        startTime = TimeFormatter.parseDate(time)
        startDate = TimeFormatter.formatDate(startTime)
        // endDate is exactly one day after startTime, so the hourly load covers the 24 hours
        // starting at startTime.
        endDate = TimeFormatter.formatDate(startTime + 24 * 60 * 60 * 1000)
        val fragmentManager = childFragmentManager
        pagerAdapter = StationPagerAdapter(this, fragmentManager)
        val pager = binding.viewPager
        pager.adapter = pagerAdapter
        // The ViewPager keeps up to six pages alive on each side of the current one, so the
        // element pages are not rebuilt while swiping between them.
        pager.offscreenPageLimit = 6
        // weatherElement must be non-null by this point, and its value is used as the page index.
        pager.currentItem = weatherElement!!.value
        val tabLayout = binding.tabLayout

        tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Every tab is recolored on each selection, so exactly one tab shows the selected
            // color.
            override fun onPageSelected(position: Int) {
                val count = pagerAdapter!!.count
                for (i in 0 until count) {
                    val v = tabLayout.getTabAt(i)
                    val textView = v.findViewById<TextView>(R.id.tv_custom_text)!!
                    if (i == position) {
                        textView.setTextColor(resources.getColor(R.color.tab_selected))
                    } else {
                        textView.setTextColor(resources.getColor(R.color.tab_unselected))
                    }
                }
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        // The starting page was chosen before the listener was attached, so its tab is colored
        // here directly.
        val selectTextView =
            tabLayout.getTabAt(weatherElement!!.value).findViewById<TextView>(R.id.tv_custom_text)!!
        selectTextView.setTextColor(resources.getColor(R.color.tab_selected))
        (viewModel as LiveWeatherStationBaseVM).loadHourAnyPoint(longitude, latitude, startDate, endDate)
    }

    /**
     * Both observers use this fragment's lifecycle and differ only in the integer passed to
     * StationSearchResultHandler.
     */
    override fun initListener() {
        (viewModel as LiveWeatherStationBaseVM).trendDataLiveData.observe(
            this, FunctionObserver(
                StationSearchResultHandler(
                    this, 0
                ), 4
            )
        )
        (viewModel as LiveWeatherStationBaseVM).errorLiveData.observe(
            this, FunctionObserver(
                StationSearchResultHandler(
                    this, 1
                ), 4
            )
        )
    }

    override fun interceptBackPressed() = false

    /**
     * A window-insets listener is set on the clicked view, and then the station list is either
     * shown again or loaded.
     */
    override fun onClick(v: View) {
        ViewCompat.setOnApplyWindowInsetsListener(v, androidx.constraintlayout.core.state.a_2(5, this))
        val viewModel = viewModel as LiveWeatherStationBaseVM
        val errLiveData = viewModel.errorLiveData
        // Reuse the loaded station list, otherwise fetch it
        if (null != errLiveData.value && !(errLiveData.value as List<*>).isEmpty()) {
            errLiveData.setValue(errLiveData.value)
        } else {
            // Otherwise loading is shown and the station info request result is delivered on the
            // main thread to a StationInfoConsumer.
            viewModel.showLoading()
            (viewModel.model as MainRepository).getStationInfo("", "qinghai_all")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StationInfoConsumer(viewModel, viewModel, 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The current child page is also sent this destroy call, in addition to the fragment's own
        // destroy.
        if (null != currentChildFragment) {
            currentChildFragment!!.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (null != currentChildFragment) {
            currentChildFragment!!.onDestroyView()
        }
    }
}
