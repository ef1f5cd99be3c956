/*
 * Gets the forecast image list and the forecast prediction times for one forecast product from the
 * repository. Each result goes to an observer that is given this view model. loadPredictTime sets
 * the loading flag before it sends its request. Both requests move to the main thread before their
 * observer runs, so any view-bound fields the observer changes are updated there.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather

import app.weather.ForecastProduct
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class FcstWeatherSinglePageVM(application: Application, model: MainRepository) :
    BaseViewModel<MainRepository>(application, model) {

    @JvmField val fcstImage = MutableLiveData<Any>()
    @JvmField val loading = ObservableField<Boolean>(false)

    /**
     * Of the product, only its hours go into the request. The time argument may be null and is
     * passed on unchanged.
     */
    fun loadFcstImage(fcstImageCode: ForecastProduct, fcstTime: String, time: String?) {
        model.getFcstImageInfo(time, fcstTime, fcstImageCode.hours)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FcstImageListObserver(this))
    }

    fun loadPredictTime(fcstImageCode: ForecastProduct) {
        loading.set(true)
        // A product whose suffix is exactly "_rain24png_app" is queried under the fixed code
        // "qh_rain24png_app". Any other product uses its own url as the code.
        val code =
            if ("_rain24png_app" == fcstImageCode.suffix) "qh_rain24png_app" else fcstImageCode.url
        val days = 2
        model.getFcstPredictTime(code, days).observeOn(AndroidSchedulers.mainThread())
            .subscribe(PredictTimeObserver(this, fcstImageCode))
    }
}
