/*
 * Carries one navigation through the interceptor chain. It keeps the request code, postcard,
 * callback and router until the interceptors decide. On continue, it hands the postcard passed in
 * to LayoutIdTable.startNavigation with the stored request code and callback. On interrupt, it
 * tells the callback, if there is one, about the stored postcard and logs the reason.
 */
package app.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/** Navigates once the interceptors let the postcard through; tells the caller when one stops it. */
public final class NavigationInterceptCallback implements InterceptorCallback {

    private final int requestCode;
    private final Postcard postcard;
    private final NavigationCallback callback;
    private final LayoutIdTable router;

    public NavigationInterceptCallback(int requestCode, Postcard postcard, NavigationCallback callback, LayoutIdTable router) {
        this.requestCode = requestCode;
        this.postcard = postcard;
        this.callback = callback;
        this.router = router;
    }

    @Override
    public void onContinue(Postcard postcard) {
        // The postcard given by the interceptors is used here, not the stored one, and
        // startNavigation's return value is dropped.
        router.startNavigation(postcard, requestCode, callback);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        if (callback != null) {
            callback.onInterrupt(postcard);
        }
        // exception must not be null, since getMessage is called on it.
        LayoutIdTable.logger.info("ARouter::", "Navigation failed, termination by interceptor : " + exception.getMessage());
    }
}
