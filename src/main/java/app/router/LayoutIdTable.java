/*
 * A lazily created singleton that finishes a navigation once its postcard is complete. Activities
 * are started through a NavigationRunnable, which runs at once on the main thread or is posted to
 * it. Other destination types are returned to the caller instead. logger, context and
 * interceptorService are static and shared by every caller, and context must be set before
 * navigating a postcard that carries no context of its own.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.utils.DefaultLogger;

/**
 * The navigating half of {@link RouterFacade}: starts the activity of a completed postcard on the
 * main thread, or hands back its provider or a new instance of its fragment, receiver or content
 * provider.
 */
public final class LayoutIdTable {

    public static ILogger logger = new DefaultLogger("ARouter::");

    /** The context a postcard without one navigates from. */
    public static Context context;

    public static InterceptorService interceptorService;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LayoutIdTable instance;

    public static LayoutIdTable getInstance() {
        if (instance == null) {
            synchronized (LayoutIdTable.class) {
                if (instance == null) {
                    instance = new LayoutIdTable();
                }
            }
        }
        return instance;
    }

    public Object startNavigation(Postcard postcard, int requestCode, NavigationCallback callback) {
        Context current = postcard.getContext() == null ? context : postcard.getContext();
        switch (postcard.getType()) {
            case ACTIVITY:
                Intent intent = new Intent(current, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                // setFlags replaces the intent's flags outright. A postcard flag value of 0 leaves
                // the intent's defaults, and the NEW_TASK flag below is added on top of whichever
                // flags are set.
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                // Starting an activity from a non-Activity context, such as the application
                // context, needs FLAG_ACTIVITY_NEW_TASK; addFlags ORs it into the flags already
                // set.
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (postcard.getAction() != null) {
                    intent.setAction(postcard.getAction());
                }
                NavigationRunnable start = new NavigationRunnable(this, requestCode, current, intent, postcard, callback);
                // Comparing loopers tells whether this call is on the main thread. Off it, the
                // start is posted to a new main-looper handler and runs later, after this method
                // has already returned null.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    start.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(start);
                }
                return null;
            // Returns the provider already attached to the postcard; nothing is created here.
            case PROVIDER:
                return postcard.getProvider();
            case BOARDCAST:
            case CONTENT_PROVIDER:
            case FRAGMENT:
                try {
                    // Fragments, broadcast receivers and content providers alike are created
                    // through a public no-argument constructor, and only fragments receive the
                    // extras as arguments.
                    Object target = postcard.getDestination().getConstructor().newInstance();
                    if (target instanceof Fragment) {
                        ((Fragment) target).setArguments(postcard.getExtras());
                    }
                    return target;
                } catch (Exception e) {
                    logger.error("ARouter::", "Fetch fragment instance error, " + e);
                    return null;
                }
            default:
                return null;
        }
    }
}
