/*
 * Holds the drawing state that a refresh task shares with this view: the trail list, a reusable
 * path and a stroke paint, plus an offscreen bitmap and canvas sized to the view. The view itself
 * never draws trails; onDraw only copies the latest finished frame from cache.
 */
package cn.com.cynovo.qinghaimeteor.widget.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows the wind particle trails over the map. WindFieldRefreshTask draws them on {@link #canvas}
 * (backed by {@link #bitmap}) off the main thread and hands over a finished copy in {@link #cache}.
 */
public class WindFieldView extends View {
    public final ArrayList trails = new ArrayList();
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap bitmap;
    public Canvas canvas;
    /**
     * volatile, so onDraw sees a frame published from another thread without locking.
     */
    public volatile Bitmap cache;

    public WindFieldView(Context context) {
        this(context, null);
    }

    public WindFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size creates no bitmap, since createBitmap rejects it; bitmap and canvas then
        // keep their earlier values.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Read once into a local so the checks and the draw use the same frame even if cache is
        // replaced meanwhile; a missing or recycled frame leaves the view blank.
        Bitmap frame = cache;
        if (frame != null && !frame.isRecycled()) {
            c.drawBitmap(frame, 0, 0, null);
        }
    }
}
