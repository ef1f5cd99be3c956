// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** The value rectangles of a bar set, 4 floats a bar (left, top, right, bottom), to be turned into pixels. */
public class BarBuffer {
    public final float[] buffer;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public boolean inverted;
    public float barWidth = 1f;
    protected final boolean stacked;
    protected int index;

    public BarBuffer(int size, boolean stacked) {
        buffer = new float[size];
        this.stacked = stacked;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer from the set's entries: each bar spans x ± barWidth/2 and 0 to y. */
    public void feed(IBarDataSet data) {
        index = 0;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        float half = barWidth / 2f;
        // Stacked is never read: each entry gives one rectangle from 0 to y, unlike
        // MPAndroidChart, which splits stacked entries into one rectangle per value.
        for (int i = 0; i < count && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = inverted ? Math.min(y, 0f) : Math.max(y, 0f);
            float bottom = inverted ? Math.max(y, 0f) : Math.min(y, 0f);
            addBar(e.getX() - half, top, e.getX() + half, bottom);
        }
    }
}
