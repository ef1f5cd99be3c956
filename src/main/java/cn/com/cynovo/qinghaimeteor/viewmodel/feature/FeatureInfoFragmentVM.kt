/*
 * Loads the feature news list from a fixed remote query, first as a single request and then page
 * by page. Each response goes to a NewsObserver built with this view model and run on the main
 * thread. The observer's second argument is 0 for the first load and 1 for a paged load, which
 * keeps the two kinds of result apart.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.feature

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import observer.NewsObserver
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class FeatureInfoFragmentVM(application: Application, model: MainRepository) :
    BaseViewModel<MainRepository>(application, model) {

    @JvmField val loading = ObservableField<Boolean>(false)
    val newsList = MutableLiveData<Any>()
    val infoList = MutableLiveData<Any>()
    /**
     * Uses the same query as loadNewsPage, except that the third field is 1 instead of 0 and the
     * last two values are fixed at -1 instead of a page and a size.
     */
    fun loadNews() {
        model.featureNewsList(
            "http://203.0.113.1:50001/Project/WorkInstruction?projectname=&calltype=&iquery=FrontSet.GetAppointInformList|1|Int32;1|Int32;-1|Int32;-1"
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(NewsObserver(this, 0))
    }

    /**
     * The page and pageSize values are put into the query text as they are given, with no range
     * check.
     */
    fun loadNewsPage(page: Int, pageSize: Int) {
        model.featureNewsList(
            "http://203.0.113.1:50001/Project/WorkInstruction?projectname=&calltype=&iquery=FrontSet.GetAppointInformList|1|Int32;0|Int32;$page|Int32;$pageSize"
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            NewsObserver(
                this,
                1
            )
        )
    }
}
