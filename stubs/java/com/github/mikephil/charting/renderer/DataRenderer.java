// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a chart's data sets and their value texts. */
public abstract class DataRenderer extends Renderer {
    protected ChartAnimator mAnimator;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mAnimator = animator;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void initBuffers() {
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public void drawExtras(Canvas c) {
    }

    /** Whether the set's values should be drawn. */
    protected boolean shouldDrawValues(IDataSet<? extends Entry> set) {
        // Enabled icons don't count here, while MPAndroidChart also draws for a visible set whose
        // icons are on.
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    /** Sets the value paint's size and typeface from the set. */
    protected void applyValueTextStyle(IDataSet<? extends Entry> set) {
        // The set's value typeface is not applied, unlike MPAndroidChart.
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    /** The text for an entry's value. */
    protected String formatValue(IDataSet<? extends Entry> set, Entry e) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getPointLabel(e);
        }
        float y = e.getY();
        return y == (long) y ? String.valueOf((long) y) : String.valueOf(y);
    }
}
