/*
 * Holds the state behind the main weather screen: data-binding fields for the place label, the
 * loading view and the empty view, plus LiveData and event channels that the screen watches.
 * resolveAreaName turns an administrative code into a display name, using a cached map from codes
 * to names. loadHourForecast asks MainRepository for the next 24 hours of hourly forecast at a
 * location. The result reaches a MainObserver on the main thread, and that observer gets this view
 * model and the tag 2. currentLocation, selectedLocation and station are lateinit and must be set
 * before anything reads them.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.main

import util.MapUrlHelper
import app.coroutine2.TimeFormatter

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.bean.LocationInfo
import cn.com.cynovo.common_base.bean.StationInfo
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.data.MainRepository

import app.presenter.AreaCache

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import mainscreen.MainObserver

class MainFragmentVM : BaseViewModel<MainRepository> {

    lateinit var currentLocation: LocationInfo

    lateinit var selectedLocation: LocationInfo

    lateinit var station: StationInfo

    @JvmField val placeText = ObservableField("")

    @JvmField val showLoading = ObservableField(false)

    val showEmpty = ObservableField(false)

    // whether the shown place is the device's current location (set from the location picker)
    val isCurrLoc = ObservableField(false)

    val locationEvent = SingleLiveEvent<Boolean>()

    @JvmField val stationsLive = MutableLiveData<Any>()

    @JvmField val forecastLive = MutableLiveData<Any>()

    @JvmField val warningLive = MutableLiveData<Any>()

    @JvmField val rainLive = MutableLiveData<Any>()

    val alarmLive = MutableLiveData<Any>()

    @JvmField val messageEvent = SingleLiveEvent<Any>()

    val toastEvent = SingleLiveEvent<Any>()

    @JvmField val pointLive = MutableLiveData<Any>()

    val trafficLive = MutableLiveData<Any>()

    @JvmField val refreshLive = MutableLiveData<Any>()

    var firstLoad = true

    @JvmField var searchText: String = ""

    /**
     * This handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())


    companion object {

        @JvmStatic
        fun resolveAreaName(adCode: String?): String {

            var name = ""
            // A null or empty code returns the empty name at once, without loading the area cache.
            if (adCode.isNullOrEmpty()) {

                return name
            }

            @Suppress("UNCHECKED_CAST")
            val areaCodeMapCache = AreaCache.loadAreaCodeMap(MyApp.userCommon) as Map<String, String>

            // The loop walks the entries in the map's own order and stops at the first key that
            // MapUrlHelper.contains accepts. If several keys match, the first one reached wins. If
            // none match, the name stays empty.
            for (item in areaCodeMapCache.entries) {

                if (MapUrlHelper.contains(adCode, item.key)) {

                    name = item.value

                    break
                }
            }
            return name
        }
    }

    constructor(application: Application, model: MainRepository) : super(application, model)

    constructor(application: Application) : super(application)


    /**
     * The location must carry its coordinates. Longitude is passed before latitude, and both are
     * turned into strings.
     */
    fun loadHourForecast(location: LocationInfo) {

        val begin = TimeFormatter.today()

        // 24 × 60 × 60 × 1000 = 86,400,000 ms fits in an Int, so adding it to the Long timestamp
        // gives this same time tomorrow. TimeFormatter then formats that time as the end of the
        // window.
        val end = TimeFormatter.formatDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000)

        (model as MainRepository)
            .getHourAnyPoint(
                "JXH",
                begin,
                end,
                1,
                location.longitude.toString(),
                location.latitude.toString()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MainObserver(
                    this,
                    2
                )
            )
    }


}
