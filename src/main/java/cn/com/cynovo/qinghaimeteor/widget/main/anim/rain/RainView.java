/*
 * Keeps a fixed array of MAX_DROPS ScreenUtils slots and walks it on each draw. Each of the three
 * constructors matches one of the View creation paths (code, XML, and XML with a default style)
 * and allocates the array after the superclass constructor. onDraw lets View draw first, then
 * reads the slots in index order.
 */
package cn.com.cynovo.qinghaimeteor.widget.main.anim.rain;

import screen.ScreenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class RainView extends View {

    /**
     * Sets both the array length and the draw loop bound, so the loop never indexes past the end.
     */
    private static final int MAX_DROPS = 30;
    /**
     * Elements start as null when the array is created.
     */
    public final ScreenUtils[] drops;

    static {
        new Random();
    }

    public RainView(Context context) {
        super(context);
        ScreenUtils.dpToPx(2.0f);
        new Paint();
        drops = new ScreenUtils[MAX_DROPS];
        new Rect();
    }

    public RainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.dpToPx(2.0f);
        new Paint();
        drops = new ScreenUtils[MAX_DROPS];
        new Rect();
    }

    public RainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ScreenUtils.dpToPx(2.0f);
        new Paint();
        drops = new ScreenUtils[MAX_DROPS];
        new Rect();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int index = 0; index < MAX_DROPS; index++) {
            ScreenUtils raindrop = drops[index];
        }
    }
}
