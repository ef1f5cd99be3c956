// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Maps values (x, y) to pixels in the view port's content rectangle, for one axis's value range. */
public class Transformer {
    protected final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges shown across the content rectangle. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public float xToPixel(float x) {
        // No zoom, drag or inverted axis enters this linear map, while MPAndroidChart applies its
        // touch matrix and, for an inverted axis, a flipped offset matrix.
        return viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / yRange * viewPortHandler.contentHeight();
    }

    /** Turns value pairs x0,y0,x1,y1... into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Pixel pairs of a line set's entries from index from to to, scaled by the animation phases. */
    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX) + 1;
        float[] pts = new float[count * 2];
        for (int i = 0; i < count && from + i < data.getEntryCount(); i++) {
            Entry e = data.getEntryForIndex(from + i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * phaseY;
        }
        pointValuesToPixel(pts);
        return pts;
    }

    /** Turns a value rectangle into pixels in place. */
    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left), right = xToPixel(r.right);
        float top = yToPixel(r.top), bottom = yToPixel(r.bottom);
        r.set(left, top, right, bottom);
    }

    public float pixelToX(float px) {
        return xMin + (px - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * xRange;
    }
}
