/*
 * Casts its target to BitmapLoadListener and passes that listener's bitmaps field to its
 * callback's onBitmapsLoaded. The list is read when run executes, not when the runnable is built.
 */
package cn.com.cynovo.qinghaimeteor.helper;

/**
 * Hands BitmapLoadListener's loaded bitmaps to its callback (kind 3 of the merged app.misc.DelayedRunnable).
 */
public final class BitmapsLoadedRunnable implements Runnable {
    public final Object target;

    public BitmapsLoadedRunnable(final Object receiver) {
        target = receiver;
    }

    @Override
    public void run() {
                BitmapLoadListener bitmapLoadListener = (BitmapLoadListener) this.target;
                bitmapLoadListener.callback.onBitmapsLoaded(bitmapLoadListener.bitmaps);
                return;
    }
}
