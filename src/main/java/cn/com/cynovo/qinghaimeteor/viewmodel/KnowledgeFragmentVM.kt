/*
 * A view model over the main repository with nothing added to its base class.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel

import android.app.Application

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class KnowledgeFragmentVM(application: Application, model: MainRepository) : BaseViewModel<MainRepository>(application, model) {

}
