/*
 * Loads pages of service materials of one type from the past year. The results go to the material
 * observer on the main thread.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.decision


import app.coroutine2.TimeFormatter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ServiceMaterialChildFragmentVM(application: Application, model: MainRepository)
    : BaseViewModel<MainRepository>(application, model) {

    /**
     * 气象服务材料
     */
    @JvmField val materialData: MutableLiveData<Any> = MutableLiveData()

    /**
     * 每页条数
     */
    val pageSize = 20

    /**
     * 获取气象服务材料
     */
    fun loadMaterials(
        pageIndex: Int,
        type: String
    ) {
        var time = System.currentTimeMillis()
        // The end time and the start time come from two separate clock reads.
        val endTime = TimeFormatter.now()
        //起始时间为一年前
        val startTime = TimeFormatter.format(time - 31536000000L)

        model.getMaterialInfo(type, startTime, endTime, pageSize, pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MaterialDataObserver(this))
    }

}
