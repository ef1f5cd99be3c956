/*
 * Window insets listener that, each time insets are applied, sets the view's padding on all four
 * sides to the system-bar insets. For example, a 24 px status bar and a 48 px navigation bar give
 * top 24 and bottom 48. Padding set earlier is overwritten, and the insets are returned as
 * received.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Callbacks picked by a code a on the object b: 5 pads the view by the system bars' insets (6, the
 * lightning screen's refresh, is ThunderReloadTask).
 */
public final class a_2 implements OnApplyWindowInsetsListener {
    public final int a;
    public final Object b;

    public a_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
