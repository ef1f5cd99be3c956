/*
 * Fills the recommended features banner on FeatureRecommendFragment from a list of
 * FeatureCommonInfo. The first item's TITLE and a content line go to two text views, and the full
 * list goes to the banner. An empty list leaves everything as it was, and a null argument throws
 * at the cast.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo

/** Banner items of the recommended features page (kind 14 of the merged app.liveweather.listeners.DataObserverCallback). */
class FeatureRecommendBannerCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as FeatureRecommendFragment).run {
            run {
                p1 as List<FeatureCommonInfo>
                if (p1.isNotEmpty()) {
                    val firstInfo = p1[0]
                    // When ISFEATURE is 1, SHOWCONTENT replaces the source-and-time line.
                    val showContent = if (firstInfo.ISFEATURE == 1) {
                        firstInfo.SHOWCONTENT
                    } else {
                        "${firstInfo.ARTICLE}  |  ${firstInfo.SHOWBEGINTIME?.substring(0, 10)}"
                    }
                    // The TITLE is written to actionView, and the content line to titleView.
                    binding.actionView.run {
                        text = firstInfo.TITLE
                    }
                    binding.titleView.run {
                        text = showContent
                    }
                    binding.bannerView.refreshData(p1)
                }
            }
        }
        return Unit
    }
}
