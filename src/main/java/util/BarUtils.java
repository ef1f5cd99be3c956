/*
 * Both methods change the activity's window directly: one ORs system UI visibility flags onto the
 * decor view, the other sets a window layout flag.
 */
package util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Hides the system bars of a full-screen page.
 */
public final class BarUtils {
    private BarUtils() {
    }

    @SuppressWarnings("deprecation")
    public static void hideBottomNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Existing flags are kept by ORing; IMMERSIVE_STICKY lets a swipe show the bars briefly
        // before they hide again.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressWarnings("deprecation")
    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
