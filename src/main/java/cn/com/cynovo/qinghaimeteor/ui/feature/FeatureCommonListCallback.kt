/*
 * Applies one page of FeatureCommonInfo results to the fragment's adapter. While isLoaded is set,
 * the data counts as a fresh first page: the flag is cleared, the list is replaced, and a null
 * result only shows a toast. Otherwise the page is appended, and a null result marks the load-more
 * footer as failed.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import app.misc.ToastUtils
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo

class FeatureCommonListCallback(
    private val fragment: FeatureCommonFragment
) : (List<Any>?) -> Unit {

    override fun invoke(data: List<Any>?) {
        fragment.run {
            val loadMore = isLoaded
            val pageSize = pageSize
            if (loadMore) {
                isLoaded = false
                if (data == null) {
                    ToastUtils.show(1, "加载失败")
                } else {
                    listAdapter.setList(data as List<FeatureCommonInfo>)
                    // A short first page, for example 7 items with pageSize 10, ends paging at
                    // once.
                    if (data.size < pageSize) {
                        //第一页如果不够一页就不显示没有更多数据布局
                        listAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        listAdapter.loadMoreModule.loadMoreComplete()
                    }
                    page++
                }

            } else {
                data ?.let {
                    if (it.size < pageSize) {
                        listAdapter.addData(it as List<FeatureCommonInfo>)
                        listAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        // page advances only after a full page, so a short page such as 4 of 10
                        // leaves it unchanged and ends paging.
                        page++
                        listAdapter.addData(it as List<FeatureCommonInfo>)
                        listAdapter.loadMoreModule.loadMoreComplete()
                    }
                }?: listAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
