/*
 * Smooth scroller that lands the target item centred in the RecyclerView instead of aligning it to
 * an edge.
 */
package app.share;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // snapPreference is ignored and integer halves truncate; e.g. box 0–1000 and view 100–300
        // give 500 − 200 = 300.
        int boxCenter = ((boxEnd - boxStart) / 2) + boxStart;
        int targetVal = ((viewEnd - viewStart) / 2) + viewStart;
        return boxCenter - targetVal;
    }
}
