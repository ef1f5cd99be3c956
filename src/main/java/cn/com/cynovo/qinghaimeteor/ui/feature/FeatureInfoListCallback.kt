/*
 * Applies one page of FeatureNewsInfo results to the fragment's adapter. While initialized is set,
 * the data counts as a fresh first page: the flag is cleared, the list is replaced, and a null
 * result only shows a toast. Any later page is appended, and a null result marks the load-more
 * footer as failed.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import app.misc.ToastUtils
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureNewsInfo

class FeatureInfoListCallback(
    private val fragment: FeatureInfoFragment
) : (List<Any>?) -> Unit {

    override fun invoke(data: List<Any>?) {
        fragment.run {
            val loadMore = initialized
            val pageSize = pageSize
            if (loadMore) {
                initialized = false
                if (data == null) {
                    ToastUtils.show(1, "加载失败")
                } else {
                    listAdapter.setList(data as List<FeatureNewsInfo>)
                    // With pageSize 10, a first page of 6 items ends paging right away.
                    if (data.size < pageSize) {
                        //第一页如果不够一页就不显示没有更多数据布局
                        listAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        listAdapter.loadMoreModule.loadMoreComplete()
                    }
                    pageIndex++
                }

            } else {
                data ?.let {
                    if (it.size < pageSize) {
                        listAdapter.addData(it as List<FeatureNewsInfo>)
                        listAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        // pageIndex grows only after a full page, so a short page such as 3 of 10
                        // keeps it and ends paging.
                        pageIndex++
                        listAdapter.addData(it as List<FeatureNewsInfo>)
                        listAdapter.loadMoreModule.loadMoreComplete()
                    }
                }?: listAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
