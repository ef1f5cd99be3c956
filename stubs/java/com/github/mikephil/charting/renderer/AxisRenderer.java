// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws an axis: its line, grid lines and labels at evenly spaced values. */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();

    public AxisRenderer(ViewPortHandler viewPortHandler, AxisBase axis, Transformer trans) {
        super(viewPortHandler);
        mAxis = axis;
        mTrans = trans;
        mGridPaint.setColor(0xFFC8C8C8);
        mAxisLinePaint.setColor(0xFF000000);
        mAxisLinePaint.setStrokeWidth(2f);
    }

    public Transformer getTransformer() { return mTrans; }

    /** The label values: every granularity step across the axis, at most the label count. */
    protected float[] labelValues() {
        float min = mAxis.getAxisMinimum(), max = mAxis.getAxisMaximum();
        // Starts at the axis minimum with an unrounded step and keeps at most 100 values, while
        // MPAndroidChart rounds the interval and starts at a multiple of it.
        float step = Math.max(mAxis.getGranularity(), (max - min) / Math.max(1, mAxis.getLabelCount() - 1));
        if (step <= 0f || Float.isNaN(step) || Float.isInfinite(step)) {
            return new float[0];
        }
        int n = (int) Math.floor((max - min) / step) + 1;
        float[] values = new float[Math.max(0, Math.min(n, 100))];
        for (int i = 0; i < values.length; i++) {
            values[i] = min + i * step;
        }
        return values;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    /**
     * Draws nothing, so limit lines never show, while MPAndroidChart's axis renderers draw them.
     */
    public void renderLimitLines(Canvas c) {
    }
}
