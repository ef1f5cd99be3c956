/*
 * Backs a screen that searches for places and shows their weather. Saved searches arrive from
 * MainRepository as a stream. Station readings, hourly forecasts and daily forecasts for a LocInfo
 * are requested and handed on the main thread to a TorvaNorObserver, which is tagged 3, 1 or 0 for
 * each request. Every LiveData and ObservableField here is lateinit, so the owner must assign them
 * before a load call delivers its result.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.torvanor

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.coroutine2.TimeFormatter
import app.weather2.LocInfo
import app.weather2.TorvaNorObserver
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch
import cn.com.cynovo.qinghaimeteor.data.MainRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class TorvaNorFragmentVM : BaseViewModel<MainRepository> {

    lateinit var forecastLive: MutableLiveData<Any>

    lateinit var timeField: ObservableField<Any>

    lateinit var valueField: ObservableField<Any>

    lateinit var titleField: ObservableField<Any>

    lateinit var chartLive: MutableLiveData<Any>

    lateinit var tempLive: MutableLiveData<Any>

    lateinit var rainfallLive: MutableLiveData<Any>

    lateinit var windLive: MutableLiveData<Any>

    @JvmField var requestDisposable: Disposable? = null

    /**
     * maxValue and minValue are nullable, and null means that no bound has been stored yet.
     */
    @JvmField var maxValue: Float? = null

    @JvmField var minValue: Float? = null

    constructor(application: Application, model: MainRepository) : super(
        application, model
    )

    /** Saved searches, newest first, go to forecastLive. */
    fun loadHistory() {
        // Only this subscription goes through addDisposable, so BaseViewModel holds a reference to
        // it; the other loads keep no reference to theirs. forecastLive must already be assigned
        // when the first list arrives, or the lambda throws.
        addDisposable(
            (model as MainRepository).loadLocationSearches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { forecastLive.value = it }
        )
    }

    /** Nearest county station (Qinghai's or the national set); its live reading goes to tempLive. */
    fun loadAccuNationalStation(loc: LocInfo) {
        // A null province makes the safe call return null, and null == true is false, so a place
        // with no province falls back to china_county.
        val type = if (loc.province?.contains("青海") == true) "qinghai_county" else "china_county"
        (model as MainRepository)
            .stationInfo(loc.latLng.longitude, loc.latLng.latitude, type, 1, "common")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TorvaNorObserver(this, 3))
    }

    /** Next 24 hours, hour by hour, to rainfallLive. */
    fun loadAccuForecast(loc: LocInfo) {
        // The window runs from TimeFormatter.today() to now plus 86,400,000 ms, which is this time
        // tomorrow.
        val end = TimeFormatter.formatDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000)
        (model as MainRepository)
            .getHourAnyPoint("JXH", TimeFormatter.today(), end, 1,
                loc.latLng.longitude.toString(), loc.latLng.latitude.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TorvaNorObserver(this, 1))
    }

    /** Today plus six days, day by day, to windLive as a chart. */
    fun loadAccuWeekForecast(loc: LocInfo) {
        // 518,400,000 ms is 6 × 86,400,000, so the window ends six days after now.
        val end = TimeFormatter.formatDate(System.currentTimeMillis() + 518400000)
        (model as MainRepository)
            .getWeekAnyPoint("JXH", TimeFormatter.today(), end, 24,
                loc.latLng.longitude.toString(), loc.latLng.latitude.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TorvaNorObserver(this, 0))
    }

    /** Drops a saved search by its POI id, so saving it again puts it first. */
    fun selectPoint(poiID: String?) {
        (model as MainRepository).deleteLocationSearch(poiID)
    }

    /**
     * Writes the search through the repository. The call returns nothing, and no result is
     * observed here.
     */
    fun saveSearch(locationSearch: LocationSearch) {
        (model as MainRepository).insertLocationSearch(locationSearch)
    }
}
