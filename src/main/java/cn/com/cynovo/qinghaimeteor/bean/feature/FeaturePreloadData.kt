package cn.com.cynovo.qinghaimeteor.bean.feature

/** 预加载 */
data class FeaturePreloadData(
    var recommendBanner: List<FeatureCommonInfo>? = null,
    var recommendListMap: List<FeatureCommonInfo>? = null
)
