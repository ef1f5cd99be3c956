/*
 * Forwards a long press on a TapTargetView to p0 on its h0, but only when the point (U, V) lies
 * inside o.
 */
package app.telbelio;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetLongClickListener implements View.OnLongClickListener {

    public final TapTargetView view;

    public TapTargetLongClickListener(TapTargetView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View view) {
        final TapTargetView targetView = this.view;
        // Returning false leaves the long press unconsumed when there is no h0, or when the point
        // falls outside o.
        if (targetView.h0 == null) {
            return false;
        }
        final int x = (int) targetView.U;
        final int y = (int) targetView.V;
        final boolean clickedInside = targetView.o.contains(x, y);
        if (clickedInside) {
            targetView.h0.p0(targetView);
            return true;
        }
        return false;
    }
}
