/*
 * A view model over the main repository that only holds a Boolean observable flag. The flag must
 * be assigned before its first read.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class LocalFragmentVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model) {

    lateinit var observableValue: ObservableField<Boolean>

}
