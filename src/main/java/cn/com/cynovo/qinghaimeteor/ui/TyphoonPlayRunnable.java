/*
 * Starts the typhoon fragment's play animator when run, and does nothing while playAnimator is
 * still null.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import android.animation.ValueAnimator;

/**
 * Starts the typhoon screen's play animator (kind 4 of the merged app.misc.DelayedRunnable).
 */
public final class TyphoonPlayRunnable implements Runnable {
    /**
     * Typed as Object and cast to TyphoonFragment in run, so a receiver of another type fails with
     * ClassCastException.
     */
    public final Object target;

    public TyphoonPlayRunnable(final Object receiver) {
        target = receiver;
    }

    @Override
    public void run() {
                TyphoonFragment typhoonFragment = (TyphoonFragment) this.target;
                ValueAnimator valueAnimator = typhoonFragment.playAnimator;
                if (valueAnimator != null) {
                    valueAnimator.start();
                    return;
                }
                return;
    }
}
