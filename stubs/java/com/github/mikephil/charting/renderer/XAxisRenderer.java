// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis below (or above) the content. */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float baseline() {
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        // BOTTOM_INSIDE labels go above the content, and TOP_INSIDE and BOTH_SIDED labels go below
        // it; MPAndroidChart keeps inside labels within the matching edge and draws both-sided
        // labels on both edges.
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
        return top ? mViewPortHandler.contentTop() - 6f : mViewPortHandler.contentBottom() + mXAxis.getTextSize() * 2f;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled() || mTrans == null) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * 2f);
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float y = baseline();
        for (float v : labelValues()) {
            float x = mTrans.xToPixel(v);
            if (mViewPortHandler.isInBoundsX(x)) {
                drawLabel(c, mXAxis.getFormattedLabel(v), x, y, MPPointF.getInstance(0.5f, 1f));
            }
        }
    }

    /** Draws one label at x, y. */
    protected void drawLabel(Canvas c, String label, float x, float y, MPPointF anchor) {
        // The anchor is ignored and labels are not rotated, unlike MPAndroidChart.
        for (String line : label.split("\n")) {
            c.drawText(line, x, y, mAxisLabelPaint);
            y += mAxisLabelPaint.getTextSize();
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled() || mTrans == null) {
            return;
        }
        for (float v : labelValues()) {
            float x = mTrans.xToPixel(v);
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
