/*
 * Draws a semicircular gauge: an upper-half arc stroked with a seven-stop sweep gradient, plus a
 * pointer bitmap rotated to show value on a 0 to maxValue scale. onMeasure picks a size from the
 * width spec. onSizeChanged then derives radius, arcRect and the gradient shader from the final
 * size, and onDraw relies on those results, so drawing needs a size to have been assigned first.
 * setValue caps the value and requests a redraw.
 */
package cn.com.cynovo.qinghaimeteor.widget.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.cynovo.qinghaimeteor.R;

public class AqiBar extends View {
    public final float maxValue = 500;
    public final float maxAngle = 180;
    public float value = 10;
    public int width, height;
    public float radius;
    /**
     * Field initializers run after the View superclass constructor has returned, so getContext and
     * getResources are already usable here.
     */
    public final float strokeWidth = dpToPx(8);
    public final int[] colors = new int[]{
            getResources().getColor(R.color.color_aq_01),
            getResources().getColor(R.color.color_aq_02),
            getResources().getColor(R.color.color_aq_03),
            getResources().getColor(R.color.color_aq_04),
            getResources().getColor(R.color.color_aq_05),
            getResources().getColor(R.color.color_aq_06),
            getResources().getColor(R.color.color_aq_01)
    };
    public final int gap;
    /**
     * Null until onSizeChanged assigns it; onDraw reads it.
     */
    public RectF arcRect;
    public final Bitmap pointer;
    public final int pointerWidth;
    public final int pointerHeight;
    public final Paint pointerPaint;
    public final Paint arcPaint;
    public final Paint fillPaint;

    public AqiBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        dpToPx(5);
        gap = dpToPx(1);

        pointer = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pointer);
        pointerWidth = pointer.getWidth();
        pointerHeight = pointer.getHeight();

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        arcPaint = new Paint();
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#3381FF"));
        fillPaint.setStrokeCap(Paint.Cap.SQUARE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public final int dpToPx(float dpValue) {
        // Rounds half away from zero: with density 1.5, dpToPx(1) gives 1.5 + 0.5 = 2.0, truncated
        // to 2.
        return (int) (dpValue * getContext().getResources().getDisplayMetrics().density + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start angle 180 with sweep 180 draws the upper half from the left end over the top to
        // the right end, with no lines to the center.
        canvas.drawArc(arcRect, 180, 180, false, arcPaint);

        float degrees = value;
        canvas.save();
        float interval = pointerWidth + gap;
        // 指针暂定在半圆顶部
        float rOffset = interval + strokeWidth / 2 + radius;
        // Canvas rotation is clockwise, so this 270 degree turn swings the upright pointer to the
        // left end of the arc, which is the zero position.
        canvas.rotate(270, width / 2f, rOffset);
        // Value maps linearly onto the arc: 250 of 500 adds 90 degrees and points straight up,
        // while 500 adds 180 degrees and points right.
        canvas.rotate(degrees / maxValue * maxAngle, width / 2f, rOffset);
        // x  指针水平居中
        Matrix matrix = new Matrix();
        // Before rotation the bitmap is centered horizontally and sits against the top edge.
        matrix.preTranslate(width / 2f - pointerWidth / 2f, 0);
        canvas.drawBitmap(pointer, matrix, pointerPaint);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 半径
        int scale = View.MeasureSpec.getSize(widthMeasureSpec) / 2;
        // 宽度
        int widthNeed = scale + pointerWidth / 2;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY keeps the parent's size, AT_MOST caps the need at it, and UNSPECIFIED takes the
        // need as is.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            if (widthMode == View.MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthNeed, widthSize);
            } else {
                widthSize = widthNeed;
            }
        }
        // 高度
        int heightNeed = widthNeed;
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == View.MeasureSpec.EXACTLY) {
            heightNeed = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            heightNeed = Math.min(heightNeed, heightSize);
        }
        setMeasuredDimension(widthSize, heightNeed);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // 半径值
        radius = Math.max(w, h) / 2f - pointerWidth - gap - strokeWidth / 2;
        // 圆弧左上角 x y
        float l = pointerWidth + gap + strokeWidth / 2;
        float t = pointerHeight + gap + strokeWidth / 2;
        // This is the bounding square of the full circle; only its top half is drawn.
        arcRect = new RectF(l, t, l + 2 * radius, t + 2 * radius);

        // The color and position arrays both hold seven entries, as SweepGradient requires. The
        // first and last colors are the same resource, so the sweep meets itself without a jump.
        SweepGradient sweepGradient = new SweepGradient(height, width / 2f,
                colors,
                new float[]{0, 0.499f, 0.55f, .6f, .65f, .8f, 1f});
        arcPaint.setShader(sweepGradient);
    }

    public void setValue(float value) {
        // Only the upper bound is enforced: anything above 500 is stored as 500, while lower
        // values, negatives included, pass through.
        if (value <= maxValue) {
            this.value = value;
        } else {
            this.value = maxValue;
        }
        // invalidate schedules onDraw so the pointer moves to the new value.
        invalidate();
    }
}
