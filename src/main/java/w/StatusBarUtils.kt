package w

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Status bar look of the screens.
 */
object StatusBarUtils {

    /**
     * Dark status bar icons, for screens with a light top.
     */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
