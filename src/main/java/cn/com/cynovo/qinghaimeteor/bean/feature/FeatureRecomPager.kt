/*
 * Carries one page of FeatureRecomPagerInfo items plus paging counters; every field is nullable,
 * so missing values stay null.
 */
package cn.com.cynovo.qinghaimeteor.bean.feature

data class FeatureRecomPager(
    /**内容*/
    val info: List<FeatureRecomPagerInfo>?,
    /**总页数*/
    val pageCount: Int?,
    /**第几页*/
    val pageIndex: Int?,
    val pageNum: Int?,
    /**总条数*/
    val pageRecord: Int?
)
