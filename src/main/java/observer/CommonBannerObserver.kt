/*
 * Receives one feature-article response and writes its outcome to the view model: loading is
 * cleared first, then one of two LiveData fields gets the list or null.
 */
package observer

import cn.com.cynovo.qinghaimeteor.bean.BaseResponse2
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommon
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureCommonFragmentVM
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Feature articles of one category: kind 0 fills codeBanners (the unpaged banner list), any other
 * kind indexedBanners (one page). A failed answer posts null.
 */
class CommonBannerObserver(private val vm: FeatureCommonFragmentVM, private val kind: Int) :
    Observer<BaseResponse2<FeatureCommon>> {

    /**
     * The subscription is not kept, so this observer never disposes it.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(response: BaseResponse2<FeatureCommon>) {
        vm.loading.set(false)
        // A successful response with no message or no info posts an empty list, so null always
        // means failure.
        post(if (response.isSuccess) response.message?.info ?: emptyList<Any>() else null)
    }

    override fun onError(e: Throwable) {
        vm.loading.set(false)
        post(null)
    }

    override fun onComplete() {}

    private fun post(value: Any?) {
        if (kind == 0) vm.codeBanners.value = value else vm.indexedBanners.value = value
    }
}
