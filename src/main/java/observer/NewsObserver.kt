/*
 * Receives one news response and writes its outcome to the view model: loading is cleared first,
 * then newsList or infoList gets the list or null.
 */
package observer

import cn.com.cynovo.qinghaimeteor.bean.BaseResponse2
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureNews
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureInfoFragmentVM
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * News list answers: kind 0 fills newsList (banner), any other kind infoList (one page). A failed
 * answer posts null.
 */
class NewsObserver(private val vm: FeatureInfoFragmentVM, private val kind: Int) :
    Observer<BaseResponse2<FeatureNews>> {

    /**
     * Nothing is kept from the subscription.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(response: BaseResponse2<FeatureNews>) {
        vm.loading.set(false)
        // A successful response with no message or info posts an empty list, so only failures post
        // null.
        post(if (response.isSuccess) response.message?.info ?: emptyList<Any>() else null)
    }

    override fun onError(e: Throwable) {
        vm.loading.set(false)
        post(null)
    }

    override fun onComplete() {}

    private fun post(value: Any?) {
        if (kind == 0) vm.newsList.value = value else vm.infoList.value = value
    }
}
