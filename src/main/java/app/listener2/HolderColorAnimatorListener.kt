/*
 * Paints each animation frame's value onto the view holder's item background as a color; both
 * modes do the same.
 */
package app.listener2

import android.animation.ValueAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HolderColorAnimatorListener(private val holder: BaseViewHolder,
                                  private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> run {
                // The cast throws unless the animator produces Int values.
                holder.itemView.setBackgroundColor(animation.animatedValue as Int)
            }
            else -> run {
                holder.itemView.setBackgroundColor(animation.animatedValue as Int)
            }
        }
    }

}
