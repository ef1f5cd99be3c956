/*
 * Recycles resources without re-entering itself. recycleOrPost is synchronized on the instance and
 * recycles inline only when no inline recycle is in progress and the caller does not force
 * posting. Every other call queues the resource as message 1 on a main-looper handler. The hourly
 * flag is the only state, and it is true just for the span of an inline recycle.
 */
package app.liveweather.listeners;

import engine.Resource;
import engine.RecycleCallback;

import android.os.Handler;
import android.os.Looper;

/**
 * Glide's resource recycler, which R8 merged into RainTimeItemClickListener; moved out unchanged.
 */
public final class ResourceRecycler {
    public final Object target;

    /** Re-entry flag while a resource is recycling. */
    public boolean hourly;

    public ResourceRecycler() {
        // Recycles posted on this handler run on the main thread through the callback.
        this.target = new Handler(Looper.getMainLooper(), new RecycleCallback(0));
    }

    // Recycles at once unless already recycling or forced, otherwise posts to the main thread handler
    public final synchronized void recycleOrPost(Resource resource, boolean forcePost) {
        // Recycling inline while a recycle is already running would re-enter; such calls and
        // forced ones are queued as message 1 instead.
        if (!this.hourly && !forcePost) {
            // The method holds the monitor, so another thread blocks rather than seeing hourly
            // true; only a recycle() that calls back into recycleOrPost on the same thread finds
            // it set.
            this.hourly = true;
            resource.recycle();
            this.hourly = false;
        } else {
            ((Handler)this.target).obtainMessage(1, resource).sendToTarget();
        }
    }
}
