package cn.com.cynovo.qinghaimeteor.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that cancels the control's pending loads when the owner is destroyed.
 */
class ImagesPlayControl$1 implements LifecycleEventObserver {
    public final ImagesPlayControl control;

    public ImagesPlayControl$1(final ImagesPlayControl control) {
        this.control= control;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            MediaPlayerHolder pendingLoads = this.control.pendingLoads;
            if (pendingLoads == null) {
                // Created on demand so cancelAll runs even when nothing was loaded yet.
                this.control.pendingLoads = (pendingLoads = new MediaPlayerHolder(0));
            }
            pendingLoads.cancelAll(this.control.activity.getApplicationContext());
        }
    }
}
