/*
 * A view model over the main repository that only holds a lateinit LiveData, which must be
 * assigned before use.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class SolarFragmentVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model) {

    lateinit var liveData: MutableLiveData<Any>

}
