/*
 * Layout parameters for flow layout children that add per-child placement fields and
 * orientation-aware margin sums to the standard margins.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class FlowLayoutParams extends ViewGroup.MarginLayoutParams {
    public int orientation;
    public int mainAxisOffset;
    public int crossAxisOffset;
    public int childPosition;
    public float weight;
    public boolean newLine;
    public int gravity;
    public int childWidth, childHeight, horizontalPosition;

    public FlowLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FlowLayoutParams(int width, int height) {
        super(width, height);
        newLine = false;
        gravity = 0;
        // Only this constructor sets weight to -1; the others leave it at 0. In all three,
        // orientation defaults to 0, which is HORIZONTAL.
        weight = -1;
    }

    public FlowLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public int getMainAxisMargin(){
        // Horizontal example: left 4 and right 6 give a main margin of 10, while the cross margin
        // uses top plus bottom.
        return (orientation == LinearLayout.HORIZONTAL) ? (leftMargin + rightMargin) : (topMargin + bottomMargin);
    }

    public int getCrossAxisMargin(){
        return (orientation == LinearLayout.HORIZONTAL) ? (topMargin + bottomMargin) : (leftMargin+rightMargin);
    }
}
