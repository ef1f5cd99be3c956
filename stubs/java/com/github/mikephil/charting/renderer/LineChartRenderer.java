// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws line data sets as lines (straight or stepped), their circles and value texts. */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The set's entries as pixel pairs x0,y0,x1,y1..., scaled by the animator's phases. */
    protected float[] toPixels(ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = toPixels(set);
            Path path = new Path();
            // Bezier modes fall back to straight segments and the area under the line is never
            // filled, unlike MPAndroidChart.
            for (int i = 0; i < pts.length; i += 2) {
                if (i == 0) {
                    path.moveTo(pts[0], pts[1]);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(pts[i], pts[i - 1]);
                    path.lineTo(pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth() * 2f);
            // The whole line takes one colour, while MPAndroidChart colours each segment when the
            // set has several colours.
            mRenderPaint.setColor(set.getColor(0));
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            // There is no isDrawingValuesAllowed check here, unlike MPAndroidChart.
            if (!shouldDrawValues(set) || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            float[] pts = toPixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[i]) || !mViewPortHandler.isInBoundsY(pts[i + 1])) {
                    continue;
                }
                mValuePaint.setColor(set.getValueTextColor(i / 2));
                c.drawText(formatValue(set, set.getEntryForIndex(i / 2)), pts[i], pts[i + 1] - set.getValueTextSize() / 2f, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            float[] pts = toPixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                mRenderPaint.setColor(set.getCircleColor(i / 2));
                // Fixed radii and a white hole are used, and the set's circle radius, hole radius
                // and hole colour are ignored, unlike MPAndroidChart.
                c.drawCircle(pts[i], pts[i + 1], 8f, mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(0xFFFFFFFF);
                    c.drawCircle(pts[i], pts[i + 1], 4f, mRenderPaint);
                }
            }
        }
    }
}
