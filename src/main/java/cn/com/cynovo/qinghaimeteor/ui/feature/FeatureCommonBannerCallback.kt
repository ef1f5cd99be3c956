/*
 * Fills the banner of FeatureCommonFragment from a list of FeatureCommonInfo. The first item
 * supplies the title text and a source line built from ARTICLE and SHOWBEGINTIME, and the whole
 * list is handed to bannerView. The argument is cast to a non-null list, so null throws.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo

/** Banner items of the feature page (kind 12 of the merged app.liveweather.listeners.DataObserverCallback). */
class FeatureCommonBannerCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as FeatureCommonFragment).run {
            run {
                p1 as List<FeatureCommonInfo>
                // An empty list leaves the banner as it was.
                if (p1.isNotEmpty()) {
                    val firstInfo = p1[0]
                    tvBannerTitle.run {
                        text = firstInfo.TITLE
                    }
                    tvBannerSource.run {
                        // This keeps the first ten characters. A null time prints "null",
                        // and a shorter string throws StringIndexOutOfBoundsException.
                        text = "${firstInfo.ARTICLE}  |  ${firstInfo.SHOWBEGINTIME?.substring(0, 10)}"
                    }
                    // Every item goes to the banner, while only the first item's text fills the
                    // labels.
                    bannerView.refreshData(p1)
                }
            }
        }
        return Unit
    }
}
