/*
 * Supplies the recommendation list from data built in memory, not from the repository. loadRecom
 * replaces recomList with a single entry that is pinned to the top and whose image is a bundled
 * asset.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.feature

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo
import cn.com.cynovo.qinghaimeteor.bean.feature.FileInfo
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class FeatureRecomFragmentVM(application: Application, model: MainRepository) :
    BaseViewModel<MainRepository>(application, model) {

    @JvmField val loading = ObservableField<Boolean>(false)
    val recomList = MutableLiveData<List<FeatureCommonInfo>>()

    init {
        MutableLiveData<Any>()
    }

    /**
     * Because it sets value directly, this method must be called on the main thread. Each call
     * replaces the previous list with a new one-element list.
     */
    fun loadRecom(type: String?) {
        recomList.value = arrayListOf(
            FeatureCommonInfo(
                SHOWTYPE = "1", TITLE = "特色景点", ISTOP = 1, fileInfo = listOf(
                    FileInfo(FILEDATA = "file:///android_asset/特色景点.png")
                )
            )
        )
    }
}
