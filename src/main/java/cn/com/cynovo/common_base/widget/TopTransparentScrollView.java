/*
 * A NestedScrollView that declines touches landing in a top strip so views underneath can receive
 * them. The strip height comes from the transparent_height attribute, defaulting to 20dp, but only
 * in the two-argument constructor; the other constructors leave it at 0. The other overrides pass
 * straight to the parent class.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import cn.com.cynovo.common_base.R;

import util.ImageSaver;

/**
 * 顶部透明滑动视图
 */
public class TopTransparentScrollView extends NestedScrollView {
    /**
     * 顶栏透明区高度
     */
    public float transparentHeight;

    public TopTransparentScrollView(Context context) {
        super(context);
    }

    public TopTransparentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TransparentTopScrollView, 0, 0);
        // getDimensionPixelSize gives whole pixels, and the 20dp default is converted with the
        // display's density.
        transparentHeight = a.getDimensionPixelSize(R.styleable.TransparentTopScrollView_transparent_height,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics()));
        a.recycle();
    }

    public TopTransparentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }


    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 落在顶部透明区内的触摸不处理，交给下层视图
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        float eventY = ev.getY();
        // The strip shrinks as content scrolls, e.g. with a 60px strip and scrollY 20, touches
        // above y = 40 are declined; returning false keeps the gesture from this view and its
        // children.
        if (eventY < transparentHeight - getScrollY()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnScrollListener(ImageSaver l) {
    }

}
