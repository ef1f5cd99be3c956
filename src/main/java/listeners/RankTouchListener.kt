/*
 * Asks the parent to stop intercepting touches from down until up or cancel, then gives that
 * control back.
 */
package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps the pagers around a ranking list from taking its drags while a finger is on it. */
class RankTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> v.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false leaves the event to the list itself, so its scrolling and taps still
        // work.
        return false
    }
}
