/*
 * Converts between chart data values and screen pixels using three matrices applied in a fixed
 * order: valueToPixelMatrix (translate by the minimums, then scale), the view port handler's touch
 * matrix (zoom and pan), and offsetMatrix (shift into the content area). Points, paths and
 * rectangles go forward through that chain, and mapPixelsToValues walks back through the inverses
 * in reverse order. prepareValueToPixelMatrix and prepareOffsetMatrix must run before any mapping,
 * because a new Matrix is the identity. The point, entry and combined-matrix buffers are reused,
 * so each call overwrites the previous result.
 */
package app.chart.matrix;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;

public class MatrixTransformer {

    // Fields are untyped; the no-argument constructor leaves them unset.
    public Object valueToPixelMatrix;
    public Object offsetMatrix;
    public Object valueBuffer;
    public Object extraValueBuffer;
    /**
     * Interleaved x,y buffer that generateTransformedValues returns; it is replaced only when the
     * needed length changes.
     */
    public Object entryPoints;
    public Object spareValueBuffer;
    public Object inverseMatrix;
    /**
     * Two-float scratch shared by getPixelForValues and fillValuesByTouchPoint; each copies the
     * result out before returning.
     */
    public Object pointBuffer;
    public Object combinedMatrix;
    public Object extraMatrix;
    public Object viewPortHandler;

    public MatrixTransformer(ViewPortHandler viewPortHandler) {
        this.valueToPixelMatrix = new Matrix();
        this.offsetMatrix = new Matrix();
        this.valueBuffer = new float[1];
        this.extraValueBuffer = new float[1];
        this.entryPoints = new float[1];
        this.spareValueBuffer = new float[1];
        this.inverseMatrix = new Matrix();
        this.pointBuffer = new float[2];
        this.combinedMatrix = new Matrix();
        this.extraMatrix = new Matrix();
        this.viewPortHandler = viewPortHandler;
    }

    public final float[] generateTransformedValues(final IDataSet<?> dataProvider, int from, int to) {
        // The range is inclusive, so there are to - from + 1 entries at two floats each; from = 2,
        // to = 5 gives 4 entries and 8 floats.
        int MAX_LINE_SEGS = ((int) ((to - from) * 1.0f)) + 1;
        int size = MAX_LINE_SEGS * 2;
        if (((float[]) this.entryPoints).length != size) {
            this.entryPoints = new float[size];
        }
        float[] points = (float[]) this.entryPoints;
        for (int index = 0; index < size; index += 2) {
            // Pair index/2 is the offset from the first entry; a null entry is stored as (0,0) and
            // lands on the pixel for value (0,0).
            Entry entry = dataProvider.getEntryForIndex(index / 2 + from);
            if (entry != null) {
                points[index] = entry.getX();
                points[index + 1] = entry.getY() * 1.0f;
            } else {
                points[index] = 0.0f;
                points[index + 1] = 0.0f;
            }
        }
        ((Matrix) this.combinedMatrix).set((Matrix) this.valueToPixelMatrix);
        ((Matrix) this.combinedMatrix).postConcat(((ViewPortHandler) this.viewPortHandler).getMatrixTouch());
        ((Matrix) this.combinedMatrix).postConcat((Matrix) this.offsetMatrix);
        ((Matrix) this.combinedMatrix).mapPoints(points);
        // The set and two postConcat calls build one matrix that applies valueToPixel, touch and
        // offset in the same order as mapValuesToPixels; the returned array is entryPoints itself.
        return points;
    }

    public final MPPointD getPixelForValues(float x, float y) {
        float[] points = (float[]) this.pointBuffer;
        points[0] = x;
        points[1] = y;
        mapValuesToPixels(points);
        float[] mapped = (float[]) this.pointBuffer;
        return MPPointD.getInstance(mapped[0], mapped[1]);
    }

    public final MPPointD getValuesByTouchPoint(float x, float y) {
        MPPointD point = MPPointD.getInstance(0.0d, 0.0d);
        fillValuesByTouchPoint(x, y, point);
        return point;
    }

    public final void fillValuesByTouchPoint(float x, float y, MPPointD point) {
        float[] points = (float[]) this.pointBuffer;
        points[0] = x;
        points[1] = y;
        mapPixelsToValues(points);
        float[] mapped = (float[]) this.pointBuffer;
        point.x = mapped[0];
        point.y = mapped[1];
    }

    public final void transformPath(Path path) {
        path.transform((Matrix) this.valueToPixelMatrix);
        path.transform(((ViewPortHandler) this.viewPortHandler).getMatrixTouch());
        path.transform((Matrix) this.offsetMatrix);
    }

    public final void mapPixelsToValues(float[] points) {
        Matrix matrix = (Matrix) this.inverseMatrix;
        // Each inverse overwrites the same scratch matrix and is applied before the next is
        // computed, undoing offset, then touch, then value scaling.
        matrix.reset();
        ((Matrix) this.offsetMatrix).invert(matrix);
        matrix.mapPoints(points);
        ((ViewPortHandler) this.viewPortHandler).getMatrixTouch().invert(matrix);
        matrix.mapPoints(points);
        ((Matrix) this.valueToPixelMatrix).invert(matrix);
        matrix.mapPoints(points);
    }

    public final void mapValuesToPixels(float[] points) {
        ((Matrix) this.valueToPixelMatrix).mapPoints(points);
        ((ViewPortHandler) this.viewPortHandler).getMatrixTouch().mapPoints(points);
        ((Matrix) this.offsetMatrix).mapPoints(points);
    }

    /**
     * Puts the value origin at the content's left edge and at chart height minus the bottom
     * offset, where the flipped y axis starts.
     */
    public void prepareOffsetMatrix() {
        ((Matrix) this.offsetMatrix).reset();
        Matrix matrix = (Matrix) this.offsetMatrix;
        ViewPortHandler handler = (ViewPortHandler) this.viewPortHandler;
        matrix.postTranslate(handler.contentLeft(), handler.getChartHeight() - handler.offsetBottom());
    }

    /**
     * Scale is pixels per data unit: content width 500 over rangeX 10 gives 50, so a value of minX
     * + 4 sits 200 px right of the content's left edge. The negative y scale puts larger values
     * higher. A zero range over a non-zero size gives infinity, which falls back to a scale of 0.
     */
    public final void prepareValueToPixelMatrix(float minX, float rangeX, float rangeY, float minY) {
        float width = ((ViewPortHandler) this.viewPortHandler).contentWidth() / rangeX;
        float height = ((ViewPortHandler) this.viewPortHandler).contentHeight() / rangeY;
        if (Float.isInfinite(width)) {
            width = 0.0f;
        }
        if (Float.isInfinite(height)) {
            height = 0.0f;
        }
        ((Matrix) this.valueToPixelMatrix).reset();
        ((Matrix) this.valueToPixelMatrix).postTranslate(-minX, -minY);
        ((Matrix) this.valueToPixelMatrix).postScale(width, -height);
    }

    /**
     * mapRect stores the bounds of the mapped corners, so the y flip still gives an ordered
     * rectangle.
     */
    public final void transformRect(RectF rectF) {
        ((Matrix) this.valueToPixelMatrix).mapRect(rectF);
        ((ViewPortHandler) this.viewPortHandler).getMatrixTouch().mapRect(rectF);
        ((Matrix) this.offsetMatrix).mapRect(rectF);
    }

    public MatrixTransformer() {
    }
}
