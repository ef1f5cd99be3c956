/*
 * Fills the banner of FeatureInfoFragment from a list of FeatureNewsInfo. The first item's TITLE
 * goes to one label, and its DATASOURCE with CREATETIME goes to another. The whole list goes to
 * the banner view, and an empty list changes nothing.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureNewsInfo

/** Banner news of the feature info page (kind 13 of the merged app.liveweather.listeners.DataObserverCallback). */
class FeatureInfoBannerCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as FeatureInfoFragment).run {
            run {
                p1 as List<FeatureNewsInfo>
                if (p1.isNotEmpty()) {
                    val firstInfo = p1[0]
                    tvBannerTitle.run {
                        text = firstInfo.TITLE
                    }
                    tvBannerSource.run {
                        // The time is cut to its first ten characters, and a null CREATETIME
                        // prints as "null".
                        text = "${firstInfo.DATASOURCE}  |  ${firstInfo.CREATETIME?.substring(0, 10)}"
                    }
                    bannerView.refreshData(p1)
                }
            }
        }
        return Unit
    }
}
