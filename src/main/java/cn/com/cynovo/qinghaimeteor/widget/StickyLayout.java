/*
 * Nested-scrolling parent that scrolls itself between 0 and maxScrollY ahead of a scrolling child.
 * It collapses its top part when content is dragged or flung upward, and shows it again only once
 * the child is at its top. Drags are taken in onNestedPreScroll and flings in onNestedPreFling;
 * both drive an OverScroller that computeScroll replays through the overridden scrollTo. scrollTo
 * clamps the offset and, when the collapsed limit is reached, passes half of the last scroller
 * speed on to a RecyclerView target as its own fling. The fling-phase onNestedScroll estimates a
 * velocity from the child's last steps, so onStopNestedScroll can carry an upward fling on into
 * the parent.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import util.Logger2;

/**
 * 父试图拦截 View的滑动事件
 */
public class StickyLayout extends LinearLayout implements NestedScrollingParent3 {

    /**
     * Upper bound of this layout's own scroll offset, set through setMaxScrollY. While it is 0,
     * scrollTo pins the offset at 0.
     */
    public int maxScrollY;

    /**
     * Last child that sent a pre-scroll. scrollTo hands a fling to it if it is a RecyclerView.
     */
    public View nestedTarget;
    /**
     * Set when velocity has been handed to the RecyclerView. While true, fling-phase pre-scrolls
     * are ignored. It is cleared whenever scrollTo lands below maxScrollY.
     */
    public boolean recyclerFlinging;
    /**
     * True while the parent carries on a child's upward fling started in onStopNestedScroll. It
     * blocks the handoff in scrollTo and is cleared when the scroller finishes.
     */
    public boolean isFlinging;
    /**
     * Sign of the last pre-fling velocity. The handoff to the RecyclerView happens only when this
     * is false.
     */
    public boolean flingUpward;
    /**
     * lastScrollTime and accumulatedDy hold the last fully consumed fling step, which is used to
     * estimate velocity.
     */
    public long lastScrollTime = 0; // 上次滚动事件时间戳
    public int accumulatedDy = 0;   // 记录的滚动距离
    public final OverScroller scroller = new OverScroller(getContext());
    /**
     * Estimated velocity in pixels per second, set in onNestedScroll and used in
     * onStopNestedScroll.
     */
    public int flingVelocityY;
    /**
     * Scroller speed sampled in scrollTo before the offset is clamped. It is the source of the
     * handoff fling.
     */
    public float currVelocity;
    /**
     * Unconsumed dy left over when the child reached its edge. A negative value allows the upward
     * continuation.
     */
    public int unconsumedY;

    public StickyLayout(Context context) {
        super(context);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The five-argument callback only logs; the overload that takes the consumed array below holds
     * the logic.
     */
    @Override
    public final void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Logger2.log("onNestedScroll type" + type + "  dyConsumed:" + dyConsumed + "  dyUnconsumed:" + dyUnconsumed, "StickyLayout", 2);
    }


    @Override
    public final void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        Logger2.log("onNestedScrollAccepted type" + type, "StickyLayout", 2);
    }

    /**
     * Accepts every nested scroll on any axis and of any type, so all pre-scroll and fling
     * callbacks reach this layout.
     */
    @Override
    public final boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        Logger2.log("onStartNestedScroll type" + type, "StickyLayout", 2);
        return true;
    }

    @Override
    public final void onStopNestedScroll(@NonNull View target, int type) {

        // A fling-phase scroll ending with upward motion left over while the child is at its top
        // continues in the parent. The velocity is negative, so the offset moves toward 0; the max
        // bound is never reached.
        if (type == ViewCompat.TYPE_NON_TOUCH && unconsumedY < 0 && !target.canScrollVertically(-1)) {
            isFlinging = true;
            flingScrollY(flingVelocityY, Integer.MAX_VALUE);
            Logger2.log("onStopNestedScroll  canScrollVertically:" + target.canScrollVertically(-1) + " mScroller.getCurrVelocity():" + scroller.getCurrVelocity(), "StickyLayout", 2);
        }
    }

    @Override
    public final void onNestedScroll(@NonNull View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            long currentTime = System.currentTimeMillis();
            // While the child still consumes an upward step in full, only that step and its time
            // are recorded.
            if (dyConsumed < 0 && dyUnconsumed == 0) {
                lastScrollTime = currentTime;
                accumulatedDy = dyConsumed;
            } else if (dyUnconsumed != 0 && dyConsumed <= 0) {
                long time = currentTime - lastScrollTime;
                int dy = accumulatedDy + dyConsumed;
                int distance = dy * 1000;
                int v = (int) (distance / time / 2);
                flingVelocityY = v;
                unconsumedY = dyUnconsumed;
                Logger2.log("flingVelocityY " + v + "   dis:" + distance + "   time:" + time + "   dyUnconsumed:" + dyUnconsumed, "StickyLayout", 2);
            }
        }
        Logger2.log("onNestedScroll type" + type + "  dyConsumed:" + dyConsumed + "  dyUnconsumed:" + dyUnconsumed + "  consumed:" + consumed[1], "StickyLayout", 2);
    }


    @Override
    public final void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // This keeps the parent from taking back the fling it has just handed to the RecyclerView.
        if (type == ViewCompat.TYPE_NON_TOUCH && recyclerFlinging) {
            return;
        }
        nestedTarget = target;

        // Content moving up collapses the top until maxScrollY is reached. Content moving down
        // shows the top only when the child cannot scroll further toward its start.
        boolean hiddenTop = dy > 0 && getScrollY() < maxScrollY;
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);

        Logger2.log(target.getClass().getSimpleName() + " dx:" + dx + " dy:" + dy + "  type:" + type + " showTop:" + showTop + " hiddenTop:" + hiddenTop + "  consumed:" + consumed[1] + "  canScrollVertically:" + target.canScrollVertically(-1), "StickyLayout", 2);

        // The whole dy is reported as consumed even when scrollTo clamps part of it. At offset 95
        // of 100, dy 20 moves 5, and the child still gets nothing.
        if (hiddenTop || showTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public final boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        Logger2.log("onNestedPreFling velocityY:" + velocityY + " target.canScrollVertically(-1):" + target.canScrollVertically(-1), "StickyLayout", 2);
        if (velocityY < 0) {
            flingUpward = true;
        } else {
            flingUpward = false;
        }

        // Returning true stops the child's own fling. The parent flings toward maxScrollY, and
        // scrollTo may later pass the speed back to a RecyclerView.
        if (velocityY > 0 && getScrollY() < maxScrollY) {
            flingScrollY((int) velocityY, maxScrollY);
            Logger2.log("onNestedPreFling true", "StickyLayout", 2);
            return true;
        } else if (velocityY < 0 && getScrollY() > 0 && !target.canScrollVertically(-1)) {
            flingScrollY((int) velocityY, 0);
            Logger2.log("onNestedPreFling true", "StickyLayout", 2);
            return true;

        }
        Logger2.log("onNestedPreFling false", "StickyLayout", 2);
        return false;
    }

    /**
     * Post-fling is never consumed.
     */
    @Override
    public final boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        Logger2.log("onNestedFling velocityY:" + velocityY + "  consumed:" + consumed, "StickyLayout", 2);
        return false;
    }

    /**
     * Starts the scroller at the current offset with bounds from 0 to maxY. invalidate leads to
     * computeScroll on the next frame.
     */
    public final void flingScrollY(int velocityY, int maxY) {
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, maxY);
        invalidate();
    }


    @Override
    public final void computeScroll() {
        // Each frame, the scroller position is applied through the overridden scrollTo, so
        // clamping and the handoff apply. It then invalidates again until the animation ends.
        if (scroller.computeScrollOffset()) {
            Logger2.log("state:" + scroller.computeScrollOffset() + " getCurrY:" + scroller.getCurrY() + " getCurrVelocity:" + scroller.getCurrVelocity() + " isOverScrolled:" + scroller.isOverScrolled() + " isFinished:" + scroller.isFinished(), "StickyLayout", 2);
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
        if (scroller.isFinished()) {
            isFlinging = false;
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final int computeVerticalScrollRange() {
        int height = getHeight() - getPaddingBottom() - getPaddingTop();
        Logger2.log(" parentSpace:" + height + " getBottom():" + getBottom() + " getPaddingBottom():" + getPaddingBottom() + " getPaddingTop():" + getPaddingTop() + " getMeasuredHeight():" + getMeasuredHeight() + " getScrollY():" + getScrollY() + " getHeight():" + getHeight(), "StickyLayout", 2);

        // The range starts at getBottom and grows by how far the offset lies outside
        // 0..overScrollBottom. Example: bottom 800, height 800, scrollY 100 gives overScrollBottom
        // 0 and range 900.
        int scrollRange = getBottom();
        final int scrollY = getScrollY();
        final int overScrollBottom = Math.max(0, scrollRange - height);
        if (scrollY < 0) {
            scrollRange -= scrollY;
        } else if (scrollY > overScrollBottom) {
            scrollRange += scrollY - overScrollBottom;
        }

        return scrollRange;
    }


    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }

    @Override
    public final void scrollTo(int x, int y) {
        // The speed is sampled before clamping, and not while the scroller is overscrolled.
        if (!scroller.isOverScrolled()) {
            currVelocity = scroller.getCurrVelocity();
        }

        if (y < 0) {
            y = 0;
        }
        if (y > maxScrollY) {
            y = maxScrollY;
        } else if (y < maxScrollY) {
            recyclerFlinging = false;
        }
        // An unchanged, clamped y means the limit was reached. After that, the handoff fires at
        // most once per arming, and not during the parent's own continuation fling or an upward
        // fling.
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        } else if (scroller.isOverScrolled() || scroller.isFinished()) {
            if (!recyclerFlinging && !isFlinging) {
                if (nestedTarget != null && nestedTarget instanceof RecyclerView) {
                    if (!flingUpward) {
                        recyclerFlinging = true;
                        ((RecyclerView) nestedTarget).fling(0, (int) currVelocity / 2);
                    }
                }
            }
        }
    }
}
