/*
 * Reads a flow layout's styled XML attributes into public fields and normalizes values the layout
 * does not support.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import org.apmem.tools.layouts.R;

public final class FlowLayoutAttributes {
    public int orientation = LinearLayout.HORIZONTAL;
    public boolean debugDraw = false;
    public float weightDefault = 0f;
    public int gravity = Gravity.TOP | Gravity.LEFT;
    public int layoutDirection = 0;

    public FlowLayoutAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            int index = a.getInteger(R.styleable.FlowLayout_android_orientation, LinearLayout.HORIZONTAL);
            // Only VERTICAL is kept: 1 stays vertical, while 0 or any other number becomes
            // HORIZONTAL.
            orientation = (index == LinearLayout.VERTICAL) ? index : LinearLayout.HORIZONTAL;
            debugDraw = a.getBoolean(R.styleable.FlowLayout_debugDraw, false);
            // Negative weights are clamped to 0; for example, -2.5 becomes 0.
            weightDefault = Math.max(0f, a.getFloat(R.styleable.FlowLayout_weightDefault, weightDefault));
            // When the attribute is absent, gravity becomes NO_GRAVITY, not the field's TOP|LEFT
            // initializer.
            gravity = a.getInteger(R.styleable.FlowLayout_android_gravity, Gravity.NO_GRAVITY);
            index = a.getInteger(R.styleable.FlowLayout_layoutDirection, 0);
            // only 1 is accepted, anything else falls back to 0
            layoutDirection = (index == 1) ? index : 0;
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }
    }
}
