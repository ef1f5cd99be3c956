/*
 * Requests feature banners for a code through the repository, either as one first load or a page
 * at a time. Both paths build the query with TimeFormatter.buildQuery. Both subscribe a
 * CommonBannerObserver on the main thread, tagged 0 for the first load and 1 for paging, so the
 * observer can tell the two results apart.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.feature

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import observer.CommonBannerObserver
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.coroutine2.TimeFormatter

class FeatureCommonFragmentVM(application: Application, model: MainRepository) :
    BaseViewModel<MainRepository>(application, model) {

    val codeBanners = MutableLiveData<Any>()
    val indexedBanners = MutableLiveData<Any>()
    @JvmField val loading = ObservableField(false)

    /**
     * Only this path sets loading. It passes 1 as the second query value and fixes the last two at
     * -1 instead of a page and a page size.
     */
    fun loadBanner(code: String) {
        loading.set(true)
        model.featureCommonBanner(TimeFormatter.buildQuery(code, 1, -1, -1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommonBannerObserver(this, 0))
    }

    /**
     * Passes 0 where loadBanner passes 1, and passes page and pageSize through unchanged. The
     * loading flag is not touched here.
     */
    fun loadBannerPage(
        page: Int,
        pageSize: Int,
        code: String
    ) {
        model.featureCommonBanner(
            TimeFormatter.buildQuery(
                code,
                0,
                page,
                pageSize
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            CommonBannerObserver(
                this,
                1
            )
        )
    }
}
