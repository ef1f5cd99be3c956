/*
 * A RecyclerView that cooperates with an outer FeatureNestScrollView supplied through setNsv.
 * While the outer view is scrolled no further than a threshold, the list cancels its own drag
 * whenever the finger moves up. dispatchTouchEvent records the raw Y at each ACTION_DOWN, and
 * onTouchEvent compares every move against that value. If setNsv is never called, the list behaves
 * as a plain RecyclerView.
 */
package cn.com.cynovo.qinghaimeteor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import cn.com.cynovo.qinghaimeteor.R

class FeatureRecycleView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(
    context,
    attrs
) {

    private var scrollThreshold = 0
    private var nestedScrollView: FeatureNestScrollView? = null
    var lastY = 0f

    init {
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.feature_min_top_view_height)
        // The threshold is the sum of the two dimensions. For example, 100 px and 20 px give a
        // threshold of 120 px of outer scroll.
        scrollThreshold = dimensionPixelSize + resources.getDimensionPixelSize(R.dimen.feature_recommend_bands_margin)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // rawY is measured on the screen, so the comparison still holds while the list itself
            // is moving.
            lastY = ev.rawY
        }
        return super.dispatchTouchEvent(ev)
    }
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {

        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        val computeVerticalScrollOffset = computeVerticalScrollOffset()
        val computeVerticalScrollRange = computeVerticalScrollRange()

        val computeVerticalScrollExtent = computeVerticalScrollExtent()

        if (ev.action == MotionEvent.ACTION_MOVE) {
            // When the finger moves down or stays level (rawY ≥ lastY) and the outer view is at or
            // below the threshold, lastY follows the finger and the event passes on unchanged.
            if (nestedScrollView != null &&

                (nestedScrollView?.scrollY!! <= scrollThreshold) && ev.rawY - lastY >= 0) {
                lastY = ev.rawY
            } else if (nestedScrollView != null
                && (nestedScrollView?.scrollY!! <= scrollThreshold) && ev.rawY - lastY < 0) {

                // When the finger moves up in that same state, the event is changed in place to
                // ACTION_CANCEL before RecyclerView sees it, so the list drops its drag. lastY is
                // not updated in this case.
                ev.action = MotionEvent.ACTION_CANCEL
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setNsv(nsv: FeatureNestScrollView) {
        nestedScrollView = nsv
    }
}
