/*
 * Receives the map's screenshot and composes it, at the map container's size, with the page's map
 * view, title, legend and footer. It then shares the result from the host fragment's activity. A
 * null bitmap is dropped silently, and the overload that takes a status does nothing.
 */
package app.radar

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.misc.ViewScreenshot
import app.share.ShareHelper
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageTwoFragment
import com.amap.api.maps.AMap

/** Shares the gis radar page's map screenshot with its title, legend and footer drawn over it. */
class RadarMapScreenshot(
    val hostFragment: Fragment,
    val radarPage: RadarPageTwoFragment
) : AMap.OnMapScreenShotListener {

    override fun onMapScreenShot(bitmap: Bitmap?) {
        bitmap ?: return
        val binding = radarPage.binding
        val container = binding.mapContainer
        val composed = ViewScreenshot.composeBitmap(
            bitmap, container.width, container.height, binding.mapView,
            binding.layoutMapTitle, binding.legendLayout, binding.footerLayout
        )
        // requireActivity throws if the host fragment is no longer attached when the screenshot
        // arrives.
        ShareHelper.shareImage(hostFragment.requireActivity(), composed, "气象雷达")
    }

    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
    }
}
