/*
 * Runs one compression and turns the outcome into messages on the updater's handler, so the
 * listener is called on that handler's thread, not the worker's. Each run posts exactly one of
 * MSG_SUCCESS or MSG_ERROR after MSG_START.
 */
package compress;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Compresses one image off the main thread and reports through the updater's handler. */
public final class CompressRunnable implements Runnable {

    private final AppUpdater updater;
    private final Context context;
    private final InputProvider provider;

    public CompressRunnable(AppUpdater updater, Context context, InputProvider provider) {
        this.updater = updater;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public void run() {
        // updater.handler must be set before run, as this line sits outside the try.
        updater.handler.sendMessage(updater.handler.obtainMessage(AppUpdater.MSG_START));
        try {
            File result = updater.compress(context, provider);
            // arg1 carries the index and arg2 is 0; obj is the path/result pair that handleMessage
            // unpacks.
            updater.handler.sendMessage(updater.handler.obtainMessage(AppUpdater.MSG_SUCCESS, provider.getIndex(), 0,
                    new Object[]{provider.getPath(), result}));
        } catch (IOException | RuntimeException e) {
            updater.handler.sendMessage(updater.handler.obtainMessage(AppUpdater.MSG_ERROR, provider.getIndex(), 0,
                    new Object[]{provider.getPath(), e}));
        }
    }
}
