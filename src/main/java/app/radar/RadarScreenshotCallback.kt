/*
 * When invoked, requests a map screenshot from the radar page, but only while that page is
 * userVisible. Both fragments go to RadarMapScreenshot, and the index argument is ignored.
 */
package app.radar

import androidx.fragment.app.Fragment
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageTwoFragment

class RadarScreenshotCallback(
    val hostFragment: Fragment,
    val radarPage: RadarPageTwoFragment
) : (Any?) -> Unit {

    override fun invoke(index: Any?) {
        radarPage.apply {
            if (userVisible) {
                binding.mapView.map.getMapScreenShot(
                    RadarMapScreenshot(
                        hostFragment,
                        this
                    )
                )
            }
        }
    }
}
