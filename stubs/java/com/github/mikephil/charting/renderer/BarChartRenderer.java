// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bar data sets as bars from zero to the value, centred on x, and their value texts. */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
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
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            int[] gradient = set.getGradientColors();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF r = barRect(set, set.getEntryForIndex(i), data.getBarWidth());
                if (!mViewPortHandler.isInBoundsLeft(r.right) || !mViewPortHandler.isInBoundsRight(r.left)) {
                    continue;
                }
                if (gradient != null) {
                    mRenderPaint.setShader(new LinearGradient(r.left, r.top, r.left, r.bottom, gradient[0], gradient[1], Shader.TileMode.MIRROR));
                } else {
                    mRenderPaint.setShader(null);
                    mRenderPaint.setColor(set.getColor(i));
                }
                c.drawRect(r, mRenderPaint);
            }
        }
        mRenderPaint.setShader(null);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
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
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(formatValue(set, e), r.centerX(), r.top - 4f, mValuePaint);
            }
        }
    }
}
