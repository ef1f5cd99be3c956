/*
 * Plays back one typhoon track as a ValueAnimator emits integer indexes into the point and detail
 * lists. Each new index is stored in fragment.sparseIntArray under typhoonIndex, and the camera
 * follows the point. The route, track marker and wind ranges are then redrawn. Distance lines and
 * a time-label marker are added only when the fragment's flags are set, and frames that repeat the
 * previous index do nothing.
 */
package app.handler

import android.animation.ValueAnimator
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import kotlin.jvm.internal.WeatherHelpers
import util.Logger2

class TyphoonAnimationUpdateListener(
    private val fragment: TyphoonFragment,
    private val typhoonIndex: Int,
    points: ArrayList<LatLng>,
    details: List<TyphoonDetailEntity>
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Points are copied into a private list, so later changes to the caller's ArrayList are not
     * seen; details is kept as given.
     */
    private val pointList = ArrayList<LatLng>().apply {
        addAll(points)
    }
    /**
     * Starts at -1 so the first frame always runs, whatever its index.
     */
    var lastIndex = -1
    private val markerOptions = MarkerOptions().anchor(0f, 0.5f).infoWindowEnable(false)
    private var detailList: List<TyphoonDetailEntity> = ArrayList()
    init {
        detailList = details
    }
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must emit Int values inside the bounds of both pointList and detailList, or
        // the cast or a list access throws.
        val currentIndex = animation.animatedValue as Int
        if (currentIndex != lastIndex) {
            Logger2.log("typIndex: $typhoonIndex" + "animUpdateIndex: $currentIndex", "动画更新", 2)
            lastIndex = currentIndex
            fragment.sparseIntArray.put(typhoonIndex, currentIndex)
            // 移动镜头
            TyphoonFragment.ensureMarkerVisible(fragment, true, pointList[currentIndex])
            // 画route
            fragment.drawRoutePoint(typhoonIndex, currentIndex, pointList, detailList)
            // 画维点
            fragment.drawTyphoonMarker(typhoonIndex, currentIndex, detailList)
            fragment.drawWindRanges(typhoonIndex, detailList[currentIndex])
            // 画连线
            if (fragment.isDistanceShown) {
                // Old distance lines are cleared before new ones are drawn; currentLocation must
                // be non-null while distance is shown.
                fragment.clearDistanceLines()
                val lastPositions = fragment.getCurrentPoints((fragment.viewModel as TyphoonFragmentVM).pointList, false)
                fragment.showDistanceLines(fragment.currentLocation!!, lastPositions)
            }
            // 添加标记
            if (fragment.isMarkersShown) {
                val item: TyphoonDetailEntity = detailList[currentIndex]
                val time: String = WeatherHelpers.substring(item.getHAPPENTIME(), 5, 13) + "时"
                val desc: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(fragment.createLabelBitmap(time,fragment.textPaint!!))
                val point: LatLng =
                    LatLng(item.getLATITUDE(), item.getLONGITUDE(), false)
                // The one markerOptions object is reused: icon and position are set again before
                // each addMarker, while the 0, 0.5 anchor and the disabled info window carry over.
                val option: MarkerOptions = markerOptions.icon(desc).position(point)
                val marker: Marker = fragment.aMap!!.addMarker(option)
                marker.setClickable(false)
                fragment.forecastMarkers.add(marker)
            }
        }
    }

}
