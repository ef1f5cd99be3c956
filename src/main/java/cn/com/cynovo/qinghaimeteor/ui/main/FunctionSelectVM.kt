package cn.com.cynovo.qinghaimeteor.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class FunctionSelectVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model)  {

    /**
     * Module lists observed by FunctionSelectFragment; they hold live and forecast items
     * respectively.
     */
    val liveModulesData = MutableLiveData<ArrayList<FunctionItem>>()
    val fcstModulesData = MutableLiveData<ArrayList<FunctionItem>>()

}
