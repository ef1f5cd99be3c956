/*
 * Keeps pull-to-refresh from taking horizontal swipes. It records where a touch starts, and once a
 * move passes the touch slop more sideways than vertically it stops intercepting for the rest of
 * that gesture, so the children get the events.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The home screen's pull-to-refresh: a mostly horizontal drag is left to the module pagers inside.
 */
public class MainSwipeRefreshLayout extends SwipeRefreshLayout {
    public float downX, downY;
    /**
     * Set once a gesture is judged horizontal, and reset on each down, up or cancel.
     */
    public boolean horizontalDrag;
    public final int touchSlop;

    public MainSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MainSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays with the children, even if it later
                // turns vertical.
                if (horizontalDrag) return false;
                float deltaX = Math.abs(ev.getX() - downX);
                float deltaY = Math.abs(ev.getY() - downY);
                // Example: with a slop of 8, a move 12 sideways and 5 down counts as horizontal; 6
                // sideways does not yet, and the parent keeps its usual handling.
                if (deltaX > touchSlop && deltaX > deltaY) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
