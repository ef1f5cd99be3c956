/*
 * A NestedScrollView that records where each touch gesture starts. It passes dispatch,
 * interception and touch handling through to NestedScrollView without changing them. At
 * construction it reads two dimension resources into pixel fields and caches the system touch
 * slop.
 */
package cn.com.cynovo.qinghaimeteor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

import cn.com.cynovo.qinghaimeteor.R

class FeatureNestScrollView(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(
    context,
    attrs
) {

    /**
     * The scaled touch slop is the distance in pixels a pointer must travel before the system
     * treats the gesture as a scroll.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var minVelocity = 0

    private var maxVelocity = 0

    // 起点
    private var downX = 0f
    private var downY = 0f

    init {

        minVelocity = resources.getDimensionPixelSize(R.dimen.feature_min_top_view_height)

        maxVelocity = resources.getDimensionPixelSize(R.dimen.feature_recommend_bands_margin)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Masking with ACTION_MASK removes the pointer-index bits, so the comparison sees only the
        // kind of action.
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // These are view-local coordinates of the first finger, and they are kept until
                // the next ACTION_DOWN replaces them.
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                return super.onInterceptTouchEvent(ev)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    fun setNestScrollTop(none: Boolean) {
    }
}
