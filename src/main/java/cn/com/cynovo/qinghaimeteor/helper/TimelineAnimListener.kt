package cn.com.cynovo.qinghaimeteor.helper

import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.View

import util.Logger2

/**
 * Drives frame changes of the image player's timeline (mode 0); the typhoon, impending and
 * traffic modes are TyphoonFrameUpdateListener, ImpendingFrameUpdateListener and
 * TrafficFrameUpdateListener beside their users.
 */
class TimelineAnimListener(val owner: View.OnClickListener, val bitmaps: SparseArray<*>, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Index of the last frame drawn; -1 means none yet, so the first update always draws. Updates
     * repeating the same animated value are skipped.
     */
    var lastIndex: Int = -1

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
        }
    }
}
