/*
 * Linear layout manager whose smoothScrollToPosition uses a private scroller. That scroller aims
 * to centre the target view rather than just bring it into sight, and it moves at a fixed time per
 * pixel scaled by screen density.
 */
package cn.com.cynovo.common_base.helper;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout whose smooth scroll brings the target item to the middle of the list, so a
 * clicked tab is centred.
 */
public class ClickToCenterLayoutManager extends LinearLayoutManager {

    public ClickToCenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static final class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The distance is box centre minus view centre, ignoring snapPreference. For example,
            // box 0..1000 and view 100..300 give 500 - 200 = 300, moving the view 300 px toward
            // the end.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is about 0.21 ms, so 1000 px take about 208
            // ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
