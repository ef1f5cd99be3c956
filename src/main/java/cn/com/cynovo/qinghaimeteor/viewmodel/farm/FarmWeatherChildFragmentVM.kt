package cn.com.cynovo.qinghaimeteor.viewmodel.farm

import app.observer.ResponseHandler

import app.coroutine2.TimeFormatter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** Farm weather materials of one type, a page at a time; like the service materials page. */
class FarmWeatherChildFragmentVM(application: Application, model: MainRepository)
    : BaseViewModel<MainRepository>(application, model) {

    @JvmField
    val materialInfo: MutableLiveData<Any> = MutableLiveData()

    val pageSize = 20

    fun loadMaterialInfo(pageIndex: Int, type: String) {
        val endTime = TimeFormatter.now()
        // from one year back
        val startTime = TimeFormatter.format(System.currentTimeMillis() - 31536000000L)
        model.getMaterialInfo(type, startTime, endTime, pageSize, pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseHandler(this))
    }
}
