/*
 * Draws each frame in two passes with the view's own paint: the laid-out text as an outline in
 * strokeColor, then the normal filled text through the superclass. Only the outline colour can
 * change after construction.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with an outline (white by default) so it stays readable over a map.
 */
public class StrokeTextView extends AppCompatTextView {
    private int strokeColor = Color.WHITE;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Two density-independent pixels in screen pixels, for example 6 at density 3. With no
        // setter, it keeps this value.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Before the first layout there is no Layout to stroke, so only the filled text is drawn.
        if (getLayout() != null && strokeWidth > 0) {
            // The outline first, then the text itself over it.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // A Layout draws from its own origin, so shifting by the padding lines the outline up
            // with the filled glyphs. Save and restore keep the shift out of the superclass pass.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            getLayout().draw(canvas);
            canvas.restore();
            // The paint is shared with the fill pass below, so style and width go back to fill
            // before super.onDraw.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
