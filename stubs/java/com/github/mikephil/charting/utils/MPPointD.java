// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.utils;

/** A point in values or pixels, in double precision. */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * A new point is allocated on every call, while MPAndroidChart takes points from a pool.
     */
    public static MPPointD getInstance(double x, double y) { return new MPPointD(x, y); }
}
