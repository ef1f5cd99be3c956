// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bar data sets as bars from zero to the value, centred on x, and their value texts. */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setColor(0xFF444444);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /** The pixel rectangle of one bar. */
    protected RectF barRect(IBarDataSet set, BarEntry e, float barWidth) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float y = e.getY() * mAnimator.getPhaseY();
        float left = trans.xToPixel(e.getX() - barWidth / 2f);
        float right = trans.xToPixel(e.getX() + barWidth / 2f);
        float top = trans.yToPixel(Math.max(y, 0f));
        float bottom = trans.yToPixel(Math.min(y, 0f));
        return new RectF(left, top, right, bottom);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1), set.isStacked());
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        if (mBarBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
        mRenderPaint.setShader(null);
    }

    /** Draws one set's bars from its buffer, filled with the set's colours or its gradient (start colour at the bottom). */
    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.phaseX = mAnimator.getPhaseX();
        buffer.phaseY = mAnimator.getPhaseY();
        buffer.inverted = mChart.isInverted(set.getAxisDependency());
        buffer.barWidth = mChart.getBarData().getBarWidth();
        buffer.feed(set);
        float[] b = buffer.buffer;
        trans.pointValuesToPixel(b);
        GradientColor gradient = set.getGradientColor();
        // Only fills are drawn here, and the set's bar shadow and border settings are ignored,
        // while MPAndroidChart draws shadows when they are enabled and borders when the border
        // width is above zero.
        for (int j = 0; j + 3 < b.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(b[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(b[j])) {
                break;
            }
            if (gradient != null) {
                mRenderPaint.setShader(new LinearGradient(b[j], b[j + 3], b[j], b[j + 1], gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(set.getColor(j / 4));
            }
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
        }
    }

    /** The pixel rectangle of a highlighted bar, from value x ± barWidthHalf and y1 to y2. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1 * mAnimator.getPhaseY(), x + barWidthHalf, y2 * mAnimator.getPhaseY());
        trans.rectValueToPixel(mBarRect);
    }

    /** Where a highlight on the bar is drawn: the middle of its top edge. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }

    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        // There is no isDrawingValuesAllowed check and no choice between above and inside the bar,
        // so each value goes 4 px above its rectangle's top, which for a negative bar is the zero
        // line; MPAndroidChart honours both and puts negative values below the bar.
        for (IBarDataSet set : data.getDataSets()) {
            if (!shouldDrawValues(set)) {
                continue;
            }
            applyValueTextStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e, data.getBarWidth());
                if (!mViewPortHandler.isInBoundsX(r.centerX())) {
                    continue;
                }
                drawValue(c, formatValue(set, e), r.centerX(), r.top - 4f, set.getValueTextColor(i));
            }
        }
    }
}
