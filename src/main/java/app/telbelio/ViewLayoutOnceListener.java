package app.telbelio;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action on the next global layout and removes itself, using the view's
 * current observer when the original one is no longer alive.
 */
public final class ViewLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewTreeObserver observer;
    public final View view;
    public final Runnable action;

    public ViewLayoutOnceListener(ViewTreeObserver observer, View view, Runnable action) {
        this.observer = observer;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver targetObserver;
        // Removing a listener from a ViewTreeObserver that is no longer alive throws
        // IllegalStateException, so the view's current observer is used instead.
        if (!(targetObserver = this.observer).isAlive()) {
            targetObserver = view.getViewTreeObserver();
        }
        // Removed before the action runs, so the listener fires only once even if the action
        // triggers another layout.
        targetObserver.removeOnGlobalLayoutListener(this);
        action.run();
    }
}
