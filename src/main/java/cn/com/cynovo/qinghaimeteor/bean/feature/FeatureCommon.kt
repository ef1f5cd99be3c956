/*
 * Wraps a list of FeatureCommonInfo items with nullable paging numbers.
 */
package cn.com.cynovo.qinghaimeteor.bean.feature

data class FeatureCommon(
    val info: List<FeatureCommonInfo>?,
    val pageCount: Int?,
    val pageIndex: Int?,
    val pageNum: Int?,
    val pageRecord: Int?
)
