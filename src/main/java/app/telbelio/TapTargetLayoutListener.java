/*
 * Runs on each global layout of a TapTargetView. It rebuilds the StaticLayouts for the texts u and
 * w, using the view's width capped at i minus g on each side. It then asks the TapTargetConfig to
 * run a TapTargetBoundsRunnable once its target is ready.
 */
package app.telbelio;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.getkeepsafe.taptargetview.TapTargetView;


public final class TapTargetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TapTargetView view;
    public final TapTargetConfig target;
    public final ViewGroup parent;
    public final Context context;
    public final boolean drawable;
    public final boolean centerText;
    public final boolean fullscreen;

    public TapTargetLayoutListener(TapTargetView view, TapTargetConfig target, ViewGroup parent, Context context,
                                   boolean drawable, boolean centerText, boolean fullscreen) {
        this.view = view;
        this.target = target;
        this.parent = parent;
        this.context = context;
        this.drawable = drawable;
        this.centerText = centerText;
        this.fullscreen = fullscreen;
    }

    @Override
    public void onGlobalLayout() {
        final TapTargetView tapTargetView = this.view;
        // While b is set, the method returns at once, leaving both the text layouts and the bounds
        // runnable untouched.
        if (tapTargetView.b) {
            return;
        }

        final int limittedWidth = Math.min(tapTargetView.getWidth(), tapTargetView.i);
        // For example, a width of 1080, i of 720 and g of 40 give 640. When the result is 0 or
        // less, v and x keep their previous values.
        final int textLayoutMaxWidth = limittedWidth - tapTargetView.g * 2;
        if (textLayoutMaxWidth > 0) {
            tapTargetView.v = new StaticLayout(tapTargetView.u, tapTargetView.p,
                    textLayoutMaxWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false);

            // x is set to null when w is null, so no layout from an earlier pass remains for
            // absent text.
            if (tapTargetView.w != null) {
                tapTargetView.x = new StaticLayout(tapTargetView.w, tapTargetView.q, textLayoutMaxWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f, false);
            } else {
                tapTargetView.x = null;
            }
        }
        // Passes this listener so the runnable can reach the view and the flags. TextViewTapTarget
        // may defer the runnable until its own view is laid out.
        final TapTargetBoundsRunnable runnable = new TapTargetBoundsRunnable(this);
        target.runWhenReady(runnable);
    }
}
