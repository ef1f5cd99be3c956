/*
 * Ignores every event except ON_DESTROY. The loader it cancels is the control's own pendingLoads
 * field, which holds the requests that loadImages recorded. A loader created here is stored back
 * on the control, so later loads use the same instance.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that cancels the control's pending loads when the owner is destroyed.
 */
class ImagePlayControl$1 implements LifecycleEventObserver {
    public final ImagePlayControl control;

    public ImagePlayControl$1(final ImagePlayControl control) {
        this.control= control;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ImageLoader pendingLoads = this.control.pendingLoads;
            if (pendingLoads == null) {
                // Created on demand so cancelAll runs even when nothing was loaded yet.
                this.control.pendingLoads = (pendingLoads = new ImageLoader(0));
            }
            // control.activity must be non-null at this point, because its application context is
            // what is passed to cancelAll.
            pendingLoads.cancelAll(this.control.activity.getApplicationContext());
        }
    }
}
