/*
 * Only passes the application and MainRepository up to BaseViewModel, and adds no state or calls
 * of its own.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.pushsetting

import android.app.Application

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class PushSettingVM : BaseViewModel<MainRepository> {

    constructor(application: Application, model: MainRepository) : super(
        application, model
    )
}
