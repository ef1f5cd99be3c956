/*
 * Draws a circular progress ring. The constructor sets up two stroke paints of equal width. onDraw
 * insets the arc bounds by half that width, paints the full track, then paints the progress arc
 * over it from the same start angle. The view draws whatever sweepAngle holds at draw time, so
 * whoever changes it must also call invalidate.
 */
package cn.com.cynovo.qinghaimeteor.widget.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring progress: a grey track over fullSweep degrees and the progress arc over sweepAngle,
 * which the animator (WidgetAnimationUpdater) sets from progressValue.
 */
public class CircleProgress extends View {
    public float progressValue;
    public float sweepAngle;
    public float fullSweep = 360f;
    /**
     * -90 degrees is twelve o'clock, since Canvas angles start at three o'clock and run clockwise.
     */
    public float startAngle = -90f;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels, shared by both paints; onDraw reads it back from trackPaint to compute
        // the inset.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3381FF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval edge, so insetting by half of it keeps the stroke
        // inside the padded area; e.g. density 2 gives an 8 px stroke and a 4 px inset.
        float half = trackPaint.getStrokeWidth() / 2;
        arcRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(arcRect, startAngle, fullSweep, false, trackPaint);
        // Drawn after the track so it paints over it; useCenter false gives an open arc, not a
        // filled wedge.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
    }
}
