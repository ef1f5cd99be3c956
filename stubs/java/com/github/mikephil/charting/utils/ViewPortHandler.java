// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** The chart's size and its content rectangle (the chart less its offsets), where data is drawn. */
public class ViewPortHandler {
    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;

    /** This stand-in doesn't zoom or drag: the touch matrix stays the identity and the scale 1. */
    protected final Matrix mMatrixTouch = new Matrix();

    public Matrix getMatrixTouch() { return mMatrixTouch; }

    public float getScaleX() { return 1f; }

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public float offsetLeft() { return contentRect.left; }

    public float offsetTop() { return contentRect.top; }

    public float offsetRight() { return chartWidth - contentRect.right; }

    public float offsetBottom() { return chartHeight - contentRect.bottom; }

    public RectF getContentRect() { return contentRect; }

    public float contentLeft() { return contentRect.left; }

    public float contentRight() { return contentRect.right; }

    public float contentTop() { return contentRect.top; }

    public float contentBottom() { return contentRect.bottom; }

    public float contentWidth() { return contentRect.width(); }

    public float contentHeight() { return contentRect.height(); }

    public float getChartWidth() { return chartWidth; }

    public float getChartHeight() { return chartHeight; }

    public boolean isInBoundsLeft(float x) { return contentRect.left <= x + 1f; }

    public boolean isInBoundsRight(float x) { return contentRect.right >= x - 1f; }

    public boolean isInBoundsX(float x) { return isInBoundsLeft(x) && isInBoundsRight(x); }

    public boolean isInBoundsTop(float y) { return contentRect.top <= y + 1f; }

    public boolean isInBoundsBottom(float y) { return contentRect.bottom >= y - 1f; }

    public boolean isInBoundsY(float y) { return contentRect.top <= y + 1f && contentRect.bottom >= y - 1f; }
}
