package cn.com.cynovo.qinghaimeteor.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class FunctionSelectVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model)  {

    /**
     * Observed by FunctionSelectFragment: the reset menu list (List<UserMenu>) and the submit result
     * (Boolean).
     */
    @JvmField val liveModulesData = MutableLiveData<Any>()
    @JvmField val fcstModulesData = MutableLiveData<Any>()

}
