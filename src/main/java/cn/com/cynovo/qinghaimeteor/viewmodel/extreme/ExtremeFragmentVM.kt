/*
 * Listens for station info events posted through AppManager and keeps the subscription until the
 * view model is cleared. Its two lateinit fields must be assigned before first use.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.extreme

import rx.AppManager

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.bean.StationInfo
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class ExtremeFragmentVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model) {

    lateinit var liveData: MutableLiveData<Any>

    lateinit var singleEvent: SingleLiveEvent<Any>

    /**
     * Each StationInfo that AppManager emits reaches StationInfoConsumer with this view model.
     */
    override fun initData() {
        //订阅站点信息事件
        val disposable = AppManager.getInstance()
            .observeType(
                StationInfo::class.java
            )
            .subscribe(
                StationInfoConsumer(
                    this
                )
            )
        // Adding the disposable ends the subscription together with the view model.
        addDisposable(disposable)
    }

}
