/*
 * ViewPager that never scrolls from touch: onTouchEvent consumes nothing, and setCurrentItem(int)
 * always jumps without animation.
 */
package cn.com.cynovo.common_base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager the user cannot swipe; pages change only from code, without the sliding animation.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean interceptTouchResult;

    public void setInterceptTouchResult(boolean interceptTouchResult) {
        this.interceptTouchResult = interceptTouchResult;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False by default, so pages receive touches. True takes events away from the pages, and
        // since onTouchEvent refuses them, the pager still does not move.
        return interceptTouchResult;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is changed; setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}
