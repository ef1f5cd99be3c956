package cn.com.cynovo.qinghaimeteor.helper

import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.View

import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.tencent.bugly.crashreport.BuglyLog

import util.Logger2
import app.misc.ToastUtils

/**
 * Drives frame changes of a timeline animation; mode picks the screen it updates: 0 climate, 1
 * typhoon, 2 impending, anything else traffic. owner is cast to that screen's fragment, so mode
 * and owner type must match or the cast throws.
 */
class TimelineAnimListener(val owner: View.OnClickListener, val bitmaps: SparseArray<*>, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Index of the last frame drawn; -1 means none yet, so the first update always draws. Updates
     * repeating the same animated value are skipped.
     */
    var lastIndex: Int = -1

    /**
     * Secondary constructors fix the mode from the fragment type, so callers cannot pair an
     * impending or traffic fragment with the wrong mode.
     */
    constructor(owner: ImpendingFragment, imageBms: SparseArray<*>) : this(owner, imageBms, 2)
    constructor(owner: TrafficFragment, bitmaps: SparseArray<*>) : this(owner, bitmaps, 3)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> { // Climate
                val newIndex = animation.animatedValue as Int
                val frag = owner as ImagePlayControl
                Logger2.log("${frag.currentIndex} newIndex $newIndex tempIndex$lastIndex")
                if (lastIndex != newIndex) {
                    frag.currentIndex = newIndex
                    lastIndex = newIndex
                    // newIndex must be inside items; an out-of-range animated value throws here.
                    frag.binding.gifTime.text = frag.items[newIndex].getPRODUCTTIME()
                    frag.seekTo(frag.currentIndex, false)
                }
            }

            1 -> { // Typhoon
                val index = animation.animatedValue as Int
                if (lastIndex != index) {
                    Logger2.log("index:$lastIndex")
                    lastIndex = index

                    val frag = owner as TyphoonFragment
                    val vm = frag.viewModel as TyphoonFragmentVM

                    // The radar branch checks index against pathList before reading it; other
                    // lists are checked the same way so a short list leaves the old time text
                    // instead of throwing.
                    if (frag.lastClickedId == R.id.impending_cb_rd && index < vm.pathList.size) {
                        val time = vm.pathList[lastIndex].PRODUCTTIME
                        frag.binding.tvTime.text = "$time 雷达"

                    } else if (frag.lastClickedId == R.id.impending_cb_cloud && lastIndex < vm.forecastList.size) {
                        val time = vm.forecastList[lastIndex].PRODUCTTIME
                        frag.binding.tvTime.text = "$time 云图"
                    }
                    // bitmaps is indexed by frame; a missing entry is null and the cast to
                    // BitmapDescriptor throws.
                    val bitmap = bitmaps[lastIndex] as BitmapDescriptor
                    // Radar or cloud overlay, created on first use; null when its bounds are missing
                    val overlay: GroundOverlay? = run overlay@{
                        if (frag.lastClickedId == R.id.impending_cb_rd) {
                            if (frag.pendingOverlayLeft == null) {
                                val bounds = vm.currentBounds
                                if (bounds == null) {
                                    BuglyLog.e("台风雷达图", "缺少雷达图边界定位点信息")
                                    // Without bounds the overlay cannot be placed, so the frame's
                                    // image is skipped and the error goes to the crash log.
                                    return@overlay null
                                }
                                frag.pendingOverlayLeft = frag.aMap.addGroundOverlay(
                                    GroundOverlayOptions()
                                        .transparency(0.5f)
                                        .positionFromBounds(bounds)
                                        .zIndex(0f)
                                )
                            }
                            frag.weatherOverlay = frag.pendingOverlayLeft
                        } else {
                            if (frag.pendingOverlayRight == null) {
                                val bounds = vm.historyBounds
                                if (bounds == null) {
                                    BuglyLog.e("台风云图", "缺少云图边界定位点信息")
                                    return@overlay null
                                }
                                frag.pendingOverlayRight = frag.aMap.addGroundOverlay(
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
                    overlay?.setImage(bitmap)
                }
            }

            2 -> { // Impending
                val index = animation.animatedValue as Int
                if (lastIndex != index) {
                    lastIndex = index
                    val frag = owner as ImpendingFragment
                    val vm = frag.viewModel as ImpendingFragmentVM
                    val radarList = vm.radarListData.value
                    // size >= lastIndex + 1 is the bounds check: with 5 radar frames, indexes 0..4
                    // pass and 5 shows the error toast.
                    if (radarList != null && radarList.size >= lastIndex + 1) {
                        frag.updateTime(radarList[lastIndex].PRODUCTTIME)
                        frag.binding.timeline.setProgressIndex(lastIndex)
                    } else {
                        ToastUtils.show(1, "出现未知错误")
                    }
                }
            }

            else -> { // Traffic
                val index = animation.animatedValue as Int
                if (lastIndex != index) {
                    lastIndex = index
                    val frag = owner as TrafficFragment
                    val vm = frag.viewModel as TrafficFragmentVM

                    // The radar time label starts hidden and is revealed by the first frame.
                    if (frag.binding.tvRadarTime.visibility == View.GONE) frag.binding.tvRadarTime.visibility = View.VISIBLE

                    // Unlike the other modes, radarList is read without a bounds check, so the
                    // animated range must not exceed its size.
                    frag.binding.tvRadarTime.text = "${vm.radarList[lastIndex].PRODUCTTIME} 雷达"

                    // While radar is hidden only the time text advances; the overlay image is left
                    // unchanged.
                    if (!frag.radarHidden) {
                        val bitmap = bitmaps[lastIndex] as BitmapDescriptor
                        val bounds = vm.radarBounds
                        // Options are built once and kept so transparency and zIndex stay the same
                        // across frames.
                        if (frag.radarOverlayOptions == null) frag.radarOverlayOptions = GroundOverlayOptions()
                            .transparency(0.5f)
                            .zIndex(1.6f)

                        if (vm.checkedLayerId == R.id.impending_cb_rd) {
                            if (frag.radarOverlay == null) {
                                frag.radarOverlay = frag.getAMap().addGroundOverlay(frag.radarOverlayOptions!!.positionFromBounds(bounds))
                            }
                            frag.currentOverlay = frag.radarOverlay
                        }
                        // currentOverlay must already be set, either here for the radar layer or
                        // elsewhere for other layers, or the !! throws.
                        if (frag.currentOverlay!!.isVisible == false) frag.currentOverlay!!.isVisible = true
                        frag.currentOverlay!!.setImage(bitmap)
                    }
                }
            }
        }
    }
}
