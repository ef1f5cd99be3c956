// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Unit conversion for sizes given in dp. */
public final class Utils {
    private Utils() {
    }

    /** The height of the text's bounds when drawn with the paint. */
    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    /** Draws an axis label so that the anchor point of its box (0..1 of width and line height) sits at x, y. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor) {
        Paint.Align align = paint.getTextAlign();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        paint.setTextAlign(Paint.Align.LEFT);
        c.drawText(text, x - paint.measureText(text) * anchor.x, y - metrics.ascent - lineHeight * anchor.y, paint);
        paint.setTextAlign(align);
    }

    public static float convertDpToPixel(float dp) {
        // Reads the system display density and needs no Utils.init, unlike MPAndroidChart, which
        // uses the metrics from init and returns dp unchanged before init is called.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
