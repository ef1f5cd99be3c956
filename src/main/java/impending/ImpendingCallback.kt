/*
 * Routes one kind of asynchronous result to an ImpendingFragment, with the constructor's mode
 * deciding how the single argument is cast and handled. invoke switches on mode. Progress text and
 * GIF sharing go through updateProgress, and list results go through handleData, which switches on
 * the same mode again, so each instance serves exactly one result kind. Results drive the
 * fragment's dialog, map overlays, county polygons, animation frames, danger markers, thunder
 * display, rain rank and time axis. Any mode outside 0 to 9 is treated as a progress update.
 */
package impending

import android.graphics.Bitmap
import android.util.SparseArray
import android.view.View
import androidx.core.content.res.IndexedRunnable
import cn.com.cynovo.common_base.MapVM
import cn.com.cynovo.common_base.bean.GeoBoundary
import cn.com.cynovo.qinghaimeteor.bean.LiveThunder
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending.HazardWeatherEntity
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankRainRank
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import app.share.ShareHelper
import app.misc.ToastUtils

/**
 * Only the fragment and mode are stored, so a separate instance is needed for each result kind.
 */
class ImpendingCallback(
    val fragment: ImpendingFragment,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = when (mode) {

        0 -> {
            // Only the cast is checked; the error is not used beyond closing the dialog, and that
            // step is skipped when dialogHolder is null.
            o as Throwable
            val fragment = fragment
            fragment.dialogHolder?.dismissDialog()
            Unit
        }

        9 -> {
            o as String?
            updateProgress(o)
            Unit
        }

        5 -> {
            o as Bitmap
            // The !! makes a null descriptor throw here instead of reaching the overlay, which is
            // placed over mapBounds as read from the view model at call time.
            val logoMarker = BitmapDescriptorFactory.fromBitmap(o)!!
            val fragment = fragment
            val bounds = (fragment.viewModel as ImpendingFragmentVM).mapBounds
            fragment.showWarnOverlay(logoMarker, bounds)
            Unit
        }

        // Modes 1, 2, 3, 6 and 7 share this path; handleData branches on mode again to decide what
        // the list means.
        1 -> {
            handleData(o as List<*>?)
            Unit
        }

        2 -> {
            handleData(o as List<*>?)
            Unit
        }

        3 -> {
            handleData(o as List<*>?)
            Unit
        }

        6 -> {
            handleData(o as List<*>?)
            Unit
        }

        7 -> {
            handleData(o as List<*>?)
            Unit
        }

        4 -> {
            val boundary = o as GeoBoundary
            val fragment = fragment
            val polygons = fragment.countyPolygons
            // Old polygons are removed from the map before the cache is cleared; clearing first
            // would drop the only references while leaving them drawn.
            polygons.values.forEach { list ->
                list.forEach {
                    it.remove()
                }
            }
            polygons.clear()
            val viewModel = fragment.viewModel as ImpendingFragmentVM
            val mapVM = viewModel.mapVM
            val map = fragment.aMap
            val colors = viewModel.imageCache as HashMap<String, String>
            for (bean in boundary.features) {
                val name = bean.properties.name
                bean.properties.city
                val list = ArrayList<Polygon>()
                // Each ring of each part becomes its own polygon, so a feature with two
                // single-ring parts yields two polygons, both stored under the feature's name.
                for (rings in bean.geometry.coordinates) {
                    for (ring in rings) {
                        // the first district key contained in the feature name picks the fill color
                        var matched = false
                        var key = ""
                        for (k in colors.keys) {
                            if (name.contains(k)) {
                                matched = true
                                key = k
                                break
                            }
                        }
                        if (matched) {
                            val color = MapVM.getColorByName(colors[key] as String)
                            val options = PolygonOptions()
                            options.strokeWidth(mapVM.dpToPx(1.0f)).fillColor(color).strokeColor(-16777216).zIndex(1.0f)
                            // Every polygon is added hidden, and none of them is made visible in
                            // this method.
                            options.visible(false)
                            MapVM.addPolygonPoints(ring, options)
                            list.add(map.addPolygon(options))
                        }
                    }
                }
                // A feature whose name contains no color key still gets an empty list stored under
                // its name.
                polygons[name] = list
            }
            // filterPolygons receives an empty string when areaIndex is 0, otherwise the selected
            // area, e.g. areaIndex 2 passes areas[2].
            fragment.filterPolygons(if (fragment.areaIndex == 0) "" else fragment.areas[fragment.areaIndex])
            Unit
        }

        8 -> {
            o as SparseArray<Bitmap>
            val fragment = fragment
            // Play controls are shown on every frame delivery, before the choice between first
            // start, share, or single-frame display.
            fragment.binding.playLayout.visibility = View.VISIBLE
            fragment.binding.playBar.visibility = View.VISIBLE
            // needsInit is cleared after the first delivery, so startAnimation and the animator
            // start run once; pendingReload is reset before shareAnimation, so the next delivery
            // shows selectedIndex instead.
            if (fragment.needsInit) {
                fragment.startAnimation(o)
                fragment.animator!!.start()
                fragment.needsInit = false
            } else {
                if (fragment.pendingReload) {
                    fragment.pendingReload = false
                    fragment.shareAnimation()
                } else {
                    // SparseArray returns null when selectedIndex has no frame, and that null is
                    // passed on to showFrame.
                    fragment.showFrame(fragment.selectedIndex, o[fragment.selectedIndex])
                }
            }
            Unit
        }

        else -> {
            // Reached by any mode other than 0 to 9; updateProgress then shows the text as a
            // percentage label.
            o as String?
            updateProgress(o)
            Unit
        }

    }

    /**
     * For mode 9 the string is a path to share as a GIF; for any other mode it is progress text,
     * e.g. "42" becomes the label "42%" and null becomes "null%".
     */
    private fun updateProgress(s: String?) {
        val fragment = fragment
        when (mode) {
            9 -> {
                // Moves the time axis to the last radar entry, e.g. index 11 for a list of 12,
                // before closing the dialog; sharing is skipped when no path arrived.
                fragment.binding.timeAxis.setProgressIndex((fragment.viewModel.radarListData.value as List<*>).size - 1)
                fragment.dialogHolder?.dismissDialog()
                if (s != null) {
                    ShareHelper().shareGif(fragment.activity, s)
                }
            }

            else -> {
                fragment.dialogHolder?.setLabel("$s%")
            }
        }
    }

    private fun handleData(list: List<*>?) {
        val fragment = fragment
        when (mode) {
            1 -> {
                // The list is passed through unchanged, including null.
                fragment.binding.dataPanel.setData(list)
            }

            2 -> {
                // A null list skips all marking and leaves loadingField unchanged.
                list?.let {
                    var hasWarn = false
                    // One station can get up to three markers at the same position, one per
                    // condition met; hasWarn turns true at the first match and stays true.
                    for (weather in list) {
                        weather as HazardWeatherEntity
                        val latLng = LatLng(weather.getSTATIONLAT(), weather.getSTATIONLON())
                        // The threshold is inclusive, so a reading of exactly 17 adds a marker.
                        if (weather.getWINDSPEED_CURRENT() >= 17) {//大风
                            fragment.addDangerMarker(latLng, 2)
                            if (!hasWarn) hasWarn = true
                        }
                        if (weather.getHAIL_DIAMETER() == 1) {//冰雹
                            fragment.addDangerMarker(latLng, 3)
                            if (!hasWarn) hasWarn = true
                        }
                        if (weather.getISTHUNDERSTORM() == 1) {//雷暴
                            fragment.addDangerMarker(latLng, 1)
                            if (!hasWarn) hasWarn = true
                        }
                    }
                    (fragment.viewModel as ImpendingFragmentVM).loadingField.set(!hasWarn)
                }
            }

            3 -> {
                // Null shows a toast only while the fragment is visible, and an empty list reaches
                // showThunders as null; in every case the countdown below still starts.
                if (list == null) {
                    if (fragment.userVisible) {
                        ToastUtils.show(1, "闪电信息请求失败")
                    }
                } else if (list.isEmpty()) {
                    fragment.showThunders(null)
                } else {
                    fragment.showThunders(list as List<LiveThunder>)
                }
                // The timer is created once per fragment and restarted after every thunder result,
                // failures included.
                if (fragment.countdownTimer == null) {
                    fragment.countdownTimer = RequestCountdownTimer(fragment)
                }
                fragment.countdownTimer!!.start()
            }

            6 -> {
                // The cast is unchecked, so element types are only checked when showRainRank reads
                // the elements.
                fragment.showRainRank(list as List<LiveRankRainRank>)
            }

            else -> {
                // Only mode 7 reaches this branch. A null index from updateTimeAxis becomes -1,
                // and IndexedRunnable is posted to the time axis view, so it runs on the UI thread
                // after the current work finishes.
                fragment.setLegendVisible(true)
                val index = fragment.updateTimeAxis(list as List<RadarEntity>) ?: -1
                fragment.binding.timeAxis.post(
                    IndexedRunnable(index, 1, fragment)
                )
            }
        }
    }

}
