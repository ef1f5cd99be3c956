/*
 * A TapTargetConfig bound to a TextView. Its runWhenReady waits until that view is laid out with a
 * nonzero size before it runs the bounds task.
 */
package app.telbelio;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.view.ViewCompat;


public final class TextViewTapTarget extends TapTargetConfig {

    public final View view;

    public TextViewTapTarget(TextView view, String label) {
        super(label);

        // Null is rejected here because runWhenReady reads the view's size and its observer.
        if (view == null) {
            throw new IllegalArgumentException("Given null view to target");
        }
        this.view = view;
    }

    @Override
    public void runWhenReady(TapTargetBoundsRunnable runnable) {
        final TargetBoundsTask layoutRunnable = new TargetBoundsTask(this, runnable);

        final View view = this.view;
        // A view that is laid out but has zero width or height still waits for a later pass.
        // ViewLayoutOnceListener removes itself after one call, so the task runs once.
        if (!ViewCompat.isLaidOut(view) || view.getWidth() <= 0 || view.getHeight() <= 0) {
            final ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewLayoutOnceListener(observer, view, layoutRunnable));
        } else {
            layoutRunnable.run();
        }
    }
}
