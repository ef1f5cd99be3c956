/*
 * Linear layout that steps aside for horizontal gestures. Once a touch moves sideways past the
 * system touch slop, it asks its ancestors not to intercept the gesture and also declines to
 * intercept it itself. The request is lifted again when the gesture ends or is cancelled.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import util.Logger2;

public class SwipeRefreshLinearLayout extends LinearLayout {
    public float downY, downX;
    /**
     * Scaled touch slop in pixels: the horizontal distance a move must exceed before the gesture
     * counts as sideways.
     */
    public final int touchSlop;

    @SuppressWarnings("unused")
    public SwipeRefreshLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        Logger2.log("action " + action);
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                float x = ev.getX();
                float deltaY = Math.abs(y - downY);
                float deltaX = Math.abs(x - downX);

                Logger2.log("x " + deltaX + " y " + deltaY);

                // Only horizontal distance is tested. Vertical movement of any size leaves
                // interception to the superclass.
                if (deltaX > touchSlop) {
                    requestDisallowInterceptTouchEvent(true);
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
