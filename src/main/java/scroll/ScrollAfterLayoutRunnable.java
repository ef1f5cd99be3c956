/*
 * Holds a view and a page kind for posting; run only clicks the view, so any selecting and
 * scrolling comes from listeners the view already has.
 */
package scroll;

import android.view.View;

/**
 * Clicks a restored tab once it is laid out, so its click handler selects it and the
 * click-to-center layout manager scrolls it to the middle. kind names the posting page.
 */
public final class ScrollAfterLayoutRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ScrollAfterLayoutRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // performClick calls the click listener even though no touch happened.
        view.performClick();
    }
}
