package cn.com.cynovo.qinghaimeteor.viewmodel.feature

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo
import cn.com.cynovo.qinghaimeteor.bean.feature.FileInfo
import cn.com.cynovo.qinghaimeteor.data.MainRepository

/**
 * Recommendations are built locally from one bundled asset image; no repository call is made.
 */
class FeatureRecomFragmentVM(application: Application, model: MainRepository) :
    BaseViewModel<MainRepository>(application, model) {

    val loading = ObservableField<Boolean>(false)
    val recomList = MutableLiveData<Any>()

    init {
        // This creates a value that is never stored, so it has no effect.
        MutableLiveData<Any>()
    }

    /**
     * The type argument is ignored; the same single entry is always posted.
     */
    fun loadRecom(type: String?) {
        recomList.value = arrayListOf(
            FeatureCommonInfo(
                type = "1", title = "特色景点", zhiding = 1, files = listOf(
                    FileInfo(fileUrl = "file:///android_asset/特色景点.png")
                )
            )
        )
    }
}
