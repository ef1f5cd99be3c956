/*
 * Reacts to each value of a frame-index animator by updating the typhoon map. When the index
 * changes, it logs the previous index and shows the frame's time with a radar or cloud label,
 * depending on the fragment's last clicked tab. It then sets that frame's bitmap as the image of a
 * ground overlay. The radar and cloud overlays are each created once on the map and kept on the
 * fragment, and weatherOverlay points at whichever one is in use.
 */
package app.handler

import android.animation.ValueAnimator
import android.util.SparseArray
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.PastCloudEntity
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.tencent.bugly.crashreport.BuglyLog
import util.Logger2

/** Frame changes of the typhoon radar and cloud timeline (mode 1 of the merged cn.com.cynovo.qinghaimeteor.helper.TimelineAnimListener). */
class TyphoonFrameUpdateListener(val owner: Any, val bitmaps: SparseArray<*>) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Index of the last frame drawn; -1 means none yet, so the first update always draws. Updates
     * repeating the same animated value are skipped.
     */
    var lastIndex: Int = -1

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values; any other type throws ClassCastException here.
        val index = animation.animatedValue as Int
        if (lastIndex != index) {
            // Logs the previous index, so the first change prints -1.
            Logger2.log("index:$lastIndex")
            lastIndex = index

            val frag = owner as TyphoonFragment
            val vm = frag.viewModel as TyphoonFragmentVM

            // The radar branch checks index against pathList before reading it; other
            // lists are checked the same way so a short list leaves the old time text
            // instead of throwing.
            if (frag.lastClickedId == R.id.rl_rader_text && index < vm.pathList.size) {
                // lastIndex was just set to index, so the check and this read refer to the same
                // frame.
                val time = (vm.pathList[lastIndex] as RadarEntity).PRODUCTTIME
                frag.binding.tvTime.text = "$time 雷达"

            } else if (frag.lastClickedId == R.id.rl_map_text && lastIndex < vm.forecastList.size) {
                // Only the map tab changes the time text, but any tab other than radar still uses
                // the cloud overlay below.
                val time = (vm.forecastList[lastIndex] as PastCloudEntity).getPRODUCTTIME()
                frag.binding.tvTime.text = "$time 云图"
            }
            // bitmaps is indexed by frame; a missing entry is null and the cast to
            // BitmapDescriptor throws.
            val bitmap = bitmaps[lastIndex] as BitmapDescriptor
            // Radar or cloud overlay, created on first use; null when its bounds are missing
            val overlay: GroundOverlay? = run overlay@{
                if (frag.lastClickedId == R.id.rl_rader_text) {
                    // pendingOverlayLeft stays null until bounds exist, so each frame retries the
                    // lookup until currentBounds is set.
                    if (frag.pendingOverlayLeft == null) {
                        val bounds = vm.currentBounds
                        if (bounds == null) {
                            BuglyLog.e("台风雷达图", "缺少雷达图边界定位点信息")
                            // Without bounds the overlay cannot be placed, so the frame's
                            // image is skipped and the error goes to the crash log.
                            return@overlay null
                        }
                        // aMap must be non-null by now, since !! throws otherwise. The overlay is
                        // drawn half transparent at zIndex 0, so the map shows through it.
                        frag.pendingOverlayLeft = frag.aMap!!.addGroundOverlay(
                            GroundOverlayOptions()
                                .transparency(0.5f)
                                .positionFromBounds(bounds)
                                .zIndex(0f)
                        )
                    }
                    // weatherOverlay is switched to the current tab's overlay on every frame, so a
                    // tab change takes effect at the next update.
                    frag.weatherOverlay = frag.pendingOverlayLeft
                } else {
                    if (frag.pendingOverlayRight == null) {
                        val bounds = vm.historyBounds
                        if (bounds == null) {
                            BuglyLog.e("台风云图", "缺少云图边界定位点信息")
                            return@overlay null
                        }
                        // Built the same way from historyBounds, so the radar and cloud overlays
                        // exist side by side, each with its own bounds.
                        frag.pendingOverlayRight = frag.aMap!!.addGroundOverlay(
                            GroundOverlayOptions()
                                .transparency(0.5f)
                                .positionFromBounds(bounds)
                                .zIndex(0f)
                        )
                    }
                    frag.weatherOverlay = frag.pendingOverlayRight
                }
                // An overlay hidden when the layer was switched off is shown again once
                // frames resume.
                if (!frag.weatherOverlay!!.isVisible) frag.weatherOverlay!!.isVisible = true
                frag.weatherOverlay
            }
            // A null overlay skips setImage, but the frame is already recorded in lastIndex, so
            // the same index is not retried until the value changes.
            overlay?.setImage(bitmap)
        }
    }
}
