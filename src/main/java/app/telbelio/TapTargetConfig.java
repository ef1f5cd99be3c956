package app.telbelio;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;


/**
 * Describes the style and content of a target on the screen.
 * <p>
 * Consists of:
 * <ul> <li>Title: Large text describing the content</li> <li>Bounds: Rect of the given target</li>
 * <li>(Optional) Description: Smaller text shown below the title</li> <li>(Optional) Icon: A drawable to
 * display inside the target</li> </ul>
 */
public class TapTargetConfig {

    public final CharSequence title;
    public final CharSequence description;
    public final int titleTextColor;
    public final int descriptionTextColor;
    public final int targetCircleColor;
    public final float dimAlpha;
    public final int dimColor;
    public final int rippleColor;
    public final int textColor;
    public final int titleTextSize;
    public final int descriptionTextSize;
    public final boolean tintTarget;
    public boolean cancelable;
    public BitmapDrawable icon;
    public float outerCircleScale = 0.96f;
    public int targetRadius = 44;
    public boolean transparentTarget = false;
    public Rect bounds;
    /**
     * A color value of -1 means no override; resolveColor then returns the theme value.
     */
    public int outerCircleColor = -1;
    public Integer foregroundColor = null;

    /**
     * Create a target with the given title and the default style.
     *
     * @param title A title for this target
     */
    public TapTargetConfig(String title) {
        titleTextColor = -1;
        descriptionTextColor = -1;
        targetCircleColor = -1;
        dimColor = -1;
        rippleColor = -1;
        textColor = -1;
        titleTextSize = 20;
        descriptionTextSize = 18;
        cancelable = true;
        tintTarget = true;
        dimAlpha = 0.54f;
        this.title = title;
        description = null;
    }

    /**
     * When overrideColor is -1, theme is returned unchanged, and it may be null. Any other value
     * is treated as a color resource id and resolved through ContextCompat.
     */
    public static Integer resolveColor(Context context, Integer theme, int overrideColor) {
        if (overrideColor != -1) {
            return ContextCompat.getColor(context, overrideColor);
        }

        return theme;
    }

    /**
     * Call {@code runnable.run} when the target description is ready to be measured.
     * <p>
     * For {@link TapTargetConfig}s, this runs immediately.
     */
    public void runWhenReady(TapTargetBoundsRunnable runnable) {
        // Runs synchronously on the caller's thread. Subclasses override this to defer until the
        // target can be measured.
        runnable.run();
    }
}
