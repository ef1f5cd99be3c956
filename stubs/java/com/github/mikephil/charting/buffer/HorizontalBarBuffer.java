// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bars lying along the x axis: the value runs horizontally, x ± barWidth/2 vertically. */
public class HorizontalBarBuffer extends BarBuffer {
    public HorizontalBarBuffer(int size, boolean stacked) {
        super(size, stacked);
    }

    @Override
    public void feed(IBarDataSet data) {
        index = 0;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        float half = barWidth / 2f;
        // As in BarBuffer, stacked entries are not split into one rectangle per value here, unlike
        // MPAndroidChart.
        for (int i = 0; i < count && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float left = inverted ? Math.max(y, 0f) : Math.min(y, 0f);
            float right = inverted ? Math.min(y, 0f) : Math.max(y, 0f);
            addBar(left, e.getX() + half, right, e.getX() - half);
        }
    }
}
