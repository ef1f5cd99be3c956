package app.traffic

import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.View
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.GroundOverlayOptions

/** Frame changes of the traffic radar timeline (mode 3 of the merged cn.com.cynovo.qinghaimeteor.helper.TimelineAnimListener). */
class TrafficFrameUpdateListener(val owner: Any, val bitmaps: SparseArray<*>) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Index of the last frame drawn; -1 means none yet, so the first update always draws. Updates
     * repeating the same animated value are skipped.
     */
    var lastIndex: Int = -1

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val index = animation.animatedValue as Int
        if (lastIndex != index) {
            lastIndex = index
            val frag = owner as TrafficFragment
            val vm = frag.viewModel as TrafficFragmentVM

            // The radar time label starts hidden and is revealed by the first frame.
            if (frag.binding.tvRadarDesc.visibility == View.GONE) frag.binding.tvRadarDesc.visibility = View.VISIBLE

            // Unlike the other modes, radarList is read without a bounds check, so the
            // animated range must not exceed its size.
            frag.binding.tvRadarDesc.text = "${vm.markers[lastIndex].PRODUCTTIME} 雷达"

            // While radar is hidden only the time text advances; the overlay image is left
            // unchanged.
            if (!frag.stopped) {
                val bitmap = bitmaps[lastIndex] as BitmapDescriptor
                val bounds = vm.bounds
                // Options are built once and kept so transparency and zIndex stay the same
                // across frames.
                if (frag.overlayOptions == null) frag.overlayOptions = GroundOverlayOptions()
                    .transparency(0.5f)
                    .zIndex(1.6f)

                if (vm.checkedId == R.id.impending_cb_rd) {
                    if (frag.primaryOverlay == null) {
                        frag.primaryOverlay = frag.aMap.addGroundOverlay(frag.overlayOptions!!.positionFromBounds(bounds))
                    }
                    frag.secondaryOverlay = frag.primaryOverlay
                }
                // secondaryOverlay must already be set, either here for the radar layer or
                // elsewhere for other layers, or the !! throws.
                if (frag.secondaryOverlay!!.isVisible == false) frag.secondaryOverlay!!.isVisible = true
                frag.secondaryOverlay!!.setImage(bitmap)
            }
        }
    }
}
