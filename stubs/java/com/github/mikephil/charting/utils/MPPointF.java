// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.utils;

/** A point in pixels. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) { return new MPPointF(x, y); }

    public static MPPointF getInstance(MPPointF copy) { return new MPPointF(copy.x, copy.y); }

    /** Points are not pooled here: a returned point is left to the garbage collector. */
    public static void recycleInstance(MPPointF instance) {
    }
}
