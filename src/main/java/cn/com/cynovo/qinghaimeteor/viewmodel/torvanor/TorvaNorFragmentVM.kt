package cn.com.cynovo.qinghaimeteor.viewmodel.torvanor

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Every lateinit field must be assigned before first read or an
 * UninitializedPropertyAccessException is thrown.
 */
class TorvaNorFragmentVM : BaseViewModel<MainRepository> {

    lateinit var forecastLive: MutableLiveData<Any>

    lateinit var timeField: ObservableField<Any>

    lateinit var valueField: ObservableField<Any>

    lateinit var titleField: ObservableField<Any>

    lateinit var chartLive: MutableLiveData<Any>

    lateinit var tempLive: MutableLiveData<Any>

    lateinit var rainfallLive: MutableLiveData<Any>

    lateinit var windLive: MutableLiveData<Any>

    lateinit var subscription: Disposable

    /**
     * Null until a range has been set; callers must handle the unset case.
     */
    @JvmField var minValue: Float? = null

    @JvmField var maxValue: Float? = null

    constructor(application: Application, model: MainRepository) : super(
        application, model
    )
}
