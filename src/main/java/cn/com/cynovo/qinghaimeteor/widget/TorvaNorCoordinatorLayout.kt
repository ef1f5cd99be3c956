/*
 * A CoordinatorLayout whose touch interception can be switched off through intercept, which starts
 * out true.
 */
package cn.com.cynovo.qinghaimeteor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

class TorvaNorCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(
    context,
    attrs
) {

    var intercept = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        return if (intercept) {

            super.onInterceptTouchEvent(ev)
        } else {
            // The parent's interception still runs, so its own handling sees the event, but the
            // method returns false so the touch stays with the children.
            super.onInterceptTouchEvent(ev)

            false
        }
    }
}
