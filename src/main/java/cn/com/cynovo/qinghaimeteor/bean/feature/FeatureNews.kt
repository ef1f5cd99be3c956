/*
 * Groups a page of FeatureNewsInfo items with nullable paging counters.
 */
package cn.com.cynovo.qinghaimeteor.bean.feature

data class FeatureNews(
    val info: List<FeatureNewsInfo>?,
    val pageCount: Int?,
    val pageIndex: Int?,
    val pageNum: Int?,
    val pageRecord: Int?
)
