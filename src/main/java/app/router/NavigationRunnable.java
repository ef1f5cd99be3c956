/*
 * Launches one resolved route: starts the stored intent from the stored context, for a result when
 * the request code is non-negative, applies the postcard's transition animations, then reports
 * arrival to the callback.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public final class NavigationRunnable implements Runnable {
    public final LayoutIdTable router;
    public final int requestCode;
    public final Context context;
    public final Intent intent;
    public final Postcard postcard;
    public final NavigationCallback callback;

    public NavigationRunnable(LayoutIdTable router, int requestCode, Context context, Intent intent, Postcard postcard, NavigationCallback callback) {
        this.router = router;
        this.requestCode = requestCode;
        this.context = context;
        this.intent = intent;
        this.postcard = postcard;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Throws NullPointerException here if no router was passed.
        router.getClass();
        if (requestCode >= 0) {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, postcard.getOptionsBundle());
            } else {
                LayoutIdTable.logger.warning("ARouter::", "Must use [navigation(activity, ...)] to support [startActivityForResult]");
            }
        } else {
            ContextCompat.startActivity(context, intent, postcard.getOptionsBundle());
        }

        // Both animations must be set, that is not -1, and only an Activity can override its
        // transition.
        if ((-1 != postcard.getEnterAnim() && -1 != postcard.getExitAnim()) && (context instanceof Activity)) {
            ((Activity) context).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }

        // Arrival is reported even when the launch was skipped on the warning path above.
        if (null != callback) {
            callback.onArrival(postcard);
        }
    }
}
