/*
 * Asks MainRepository for a point forecast at a coordinate, covering today through ten days ahead.
 * The result is passed on the main thread to a WeekLiveObserver built with this view model.
 * weekLive is lateinit and must be assigned before it is read.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.nationalweather


import app.coroutine2.TimeFormatter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class NationalWeatherVM : BaseViewModel<MainRepository> {

    lateinit var weekLive: MutableLiveData<Any>

    constructor(application: Application, model: MainRepository) : super(
        application, model
    )

    fun loadWeekForecast(longitude: Double, latitude: Double) {
        val begin = TimeFormatter.today()

        // 10 × 24 × 60 × 60 × 1000 = 864,000,000 ms is still inside Int range, so the product does
        // not overflow before it is added to the Long timestamp.
        val end = TimeFormatter.formatDate(System.currentTimeMillis() + 10 * 24 * 60 * 60 * 1000)

        (model as MainRepository)
            .getWeekAnyPoint(
                "JXH",
                begin,
                end,
                1 * 24,
                longitude.toString(),
                latitude.toString()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeekLiveObserver(this))
    }
}
