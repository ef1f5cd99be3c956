/*
 * Applies results delivered for the traffic map, with kind choosing how p1 is read. A bitmap
 * becomes a half-transparent ground overlay over the view model's lastBounds, a bitmap list
 * becomes a frame animation, and a list of codes becomes weather markers along the selected route.
 * A false flag hides the animated overlay or removes the bitmap overlay. All changed state lives
 * on the fragment.
 */
package app.traffic

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.View
import android.view.animation.LinearInterpolator
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.TrafficFragmentBinding
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.LatLng
import app.view.AnimationListener
import kotlin.jvm.internal.WeatherHelpers
import app.misc.ToastUtils

class TrafficMapCallback(
    val fragment: TrafficFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Each kind casts p1 to a different type, so a value of the wrong type for the kind throws
        // ClassCastException.
        when (kind) {
            0 -> onSpeckle(p1 as Bitmap)
            1 -> onFrames(p1 as List<*>)
            2 -> onAllWeather(p1 as Boolean)
            3 -> onBikePath(p1 as Boolean)
            else -> onProduct(p1 as List<*>)
        }
    }

    private fun onSpeckle(bitmap: Bitmap) {
        val iconRes = BitmapDescriptorFactory.fromBitmap(bitmap)
        val latLngBounds = (fragment.viewModel as TrafficFragmentVM).lastBounds
        // The options are built once and kept on the fragment; later calls reuse them and only
        // replace the image and bounds.
        if (fragment.secondaryOverlayOptions == null) {
            fragment.secondaryOverlayOptions = GroundOverlayOptions()
                .transparency(0.5f)
                .zIndex(1.5f)
        }
        // This is the overlay that onBikePath removes when its flag is false.
        fragment.trafficOverlay = fragment.aMap.addGroundOverlay(
            fragment.secondaryOverlayOptions!!
                .image(iconRes)
                .positionFromBounds(latLngBounds)
        )
        (fragment.binding as TrafficFragmentBinding).strokeTextView22.visibility = View.VISIBLE
        (fragment.binding as TrafficFragmentBinding).strokeTextView22.text =
            "${(fragment.viewModel as TrafficFragmentVM).speckleInfo?.getPRODUCTTIME()} 色斑图"
    }

    // Plays the frames as an overlay animation, 500 ms per frame.
    private fun onFrames(frames: List<*>) {
        fragment.stopAnimations()
        // With 4 frames the animator runs values 0 to 3 over 2000 ms, and each value is a key into
        // descriptors.
        val animator = ValueAnimator.ofInt(0, frames.size - 1).setDuration((frames.size * 500).toLong())
        fragment.animator = animator
        val descriptors = SparseArray<BitmapDescriptor>()
        for (frameIndex in frames.indices) {
            descriptors.put(frameIndex, BitmapDescriptorFactory.fromBitmap(frames[frameIndex] as Bitmap))
        }
        animator.addUpdateListener(TrafficFrameUpdateListener(fragment, descriptors))
        fragment.animator!!.interpolator = LinearInterpolator()
        fragment.animator!!.addListener(AnimationListener(4, fragment))
        fragment.animator!!.start()
    }

    private fun onProduct(value: List<*>) {
        // Old markers are cleared first, even when no route is selected or the counts differ.
        fragment.clearMarkers()
        val route = fragment.selectedRoute
        if (route != null) {
            // Each value pairs with the tag point at the same index, so 5 points with 4 values
            // draw nothing and show a toast instead.
            if (value.size == route.weatherTagPoints.size) {
                for (valueIndex in route.weatherTagPoints.indices) {
                    val markerOptions = MarkerOptions()
                        .position(
                            LatLng(
                                route.weatherTagPoints[valueIndex].latitude,
                                route.weatherTagPoints[valueIndex].longitude
                            )
                        )
                        .anchor(1f, 1f)
                    // The value is an Int code that WeatherHelpers maps to the drawable used as
                    // the marker background.
                    val id = WeatherHelpers.weatherIcon(value[valueIndex] as Int)
                    val textLayout = View.inflate(
                        route.context,
                        2131493046,
                        null
                    )
                    textLayout.findViewById<View>(R.id.content)!!.setBackgroundResource(id)
                    val iconOptions = markerOptions.icon(BitmapDescriptorFactory.fromView(textLayout))
                    if (iconOptions != null) {
                        // Added markers are kept in route.markers.
                        val marker = route.aMap.addMarker(iconOptions)
                        if (marker != null) {
                            route.markers.add(marker)
                        }
                    }
                }
            } else {
                ToastUtils.show(0, "暂无全部天气信息")
            }
        }
    }

    private fun onAllWeather(p1: Boolean) {
        // Only false acts: it hides the primary overlay, stops the animation and hides the radar
        // description.
        if (!p1) {
            fragment.primaryOverlay?.isVisible = false
            fragment.stopAnimations()
            (fragment.binding as TrafficFragmentBinding).tvRadarDesc.visibility = View.GONE
        }
    }

    private fun onBikePath(p1: Boolean) {
        // False removes the overlay added by onSpeckle and hides its time label.
        if (!p1) {
            fragment.trafficOverlay?.remove()
            (fragment.binding as TrafficFragmentBinding).strokeTextView22.visibility = View.GONE
        }
    }
}
