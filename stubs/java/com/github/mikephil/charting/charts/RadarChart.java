// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/** A radar (spider web) chart: each set drawn as a polygon, one corner per entry, around the centre. */
public class RadarChart extends Chart<ChartData<IDataSet<? extends Entry>>> {
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    private int maxEntryCount() {
        int max = 0;
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                max = Math.max(max, set.getEntryCount());
            }
        }
        return max;
    }

    /** The angle between two corners, in degrees. */
    public float getSliceAngle() {
        int n = maxEntryCount();
        return n == 0 ? 360f : 360f / n;
    }

    /** Pixels per value unit, so that the largest value reaches the radius. */
    public float getFactor() {
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        float max = mData == null ? 0f : mData.getYMax();
        // This divides by the largest y value; MPAndroidChart divides by the y axis range instead.
        return max <= 0f ? radius : radius / max;
    }

    public MPPointF getCenterOffsets() {
        return MPPointF.getInstance(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        MPPointF c = getCenterOffsets();
        float factor = getFactor() * mAnimator.getPhaseY();
        float slice = getSliceAngle();
        // Only the set outlines are drawn, with a fixed 3 px stroke; MPAndroidChart also draws the
        // web and uses each set's line width.
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(3f);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                double angle = Math.toRadians(slice * i - 90f);
                float r = set.getEntryForIndex(i).getY() * factor;
                float x = c.x + (float) Math.cos(angle) * r;
                float y = c.y + (float) Math.sin(angle) * r;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            webPaint.setColor(set.getColor(0));
            canvas.drawPath(path, webPaint);
        }
    }
}
