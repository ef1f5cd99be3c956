package cn.com.cynovo.qinghaimeteor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseModel
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class SolarFragmentVM(application: Application, model: BaseModel) : BaseViewModel<MainRepository>(application, model) {

    lateinit var liveData: MutableLiveData<Any>

}
