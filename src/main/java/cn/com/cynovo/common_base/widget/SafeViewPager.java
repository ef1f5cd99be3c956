/*
 * ViewPager that turns an IllegalArgumentException from its touch handling into false instead of a
 * crash; other exception types still propagate.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that ignores the "pointerIndex out of range" errors ViewPager throws when its pages
 * (zoomable images) handle multi-touch themselves.
 */
public class SafeViewPager extends ViewPager {

    public SafeViewPager(Context context) {
        super(context);
    }

    public SafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves the gesture to the pages rather than the pager.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports this event as not handled by the pager.
            return false;
        }
    }
}
