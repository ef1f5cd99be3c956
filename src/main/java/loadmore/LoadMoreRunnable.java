/*
 * Runs a LoadMoreModule's loadMoreListener when posted; the target is stored as Object and cast
 * only at run time.
 */
package loadmore;

import ui.callback.VoidCallback;

/**
 * Calls LoadMoreModule's load-more listener (kind 8 of the merged app.misc.DelayedRunnable).
 */
public final class LoadMoreRunnable implements Runnable {
    public final Object target;

    public LoadMoreRunnable(final Object receiver) {
        target = receiver;
    }

    @Override
    public void run() {
                // A target that is not a LoadMoreModule fails here with ClassCastException; a null
                // listener means nothing happens.
                VoidCallback voidCallback = ((LoadMoreModule) this.target).loadMoreListener;
                if (voidCallback != null) {
                    voidCallback.onCallback();
                    return;
                }
                return;
    }
}
