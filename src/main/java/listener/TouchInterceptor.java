/*
 * Returning true from onTouch for every event claims each touch that reaches the view, starting
 * with the down event.
 */
package listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Keeps the touches that no child of a page takes, so they don't reach the page below it. */
public final class TouchInterceptor implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
