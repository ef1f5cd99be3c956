// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.model.GradientColor;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars, filled with the set's colour or a vertical gradient. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private GradientColor gradientColor;
    private int barBorderColor = 0xFF000000;
    private int barShadowColor = 0xFFD7D7D7;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setGradientColor(int startColor, int endColor) {
        gradientColor = new GradientColor(startColor, endColor);
    }

    @Override
    public GradientColor getGradientColor() { return gradientColor; }

    @Override
    public int getBarBorderColor() { return barBorderColor; }

    public void setBarBorderColor(int color) { barBorderColor = color; }

    @Override
    public int getBarShadowColor() { return barShadowColor; }

    public void setBarShadowColor(int color) { barShadowColor = color; }

    /**
     * Fixed at 1 here; MPAndroidChart takes it from the entry with the most stacked values.
     */
    @Override
    public int getStackSize() { return 1; }

    @Override
    public boolean isStacked() { return getStackSize() > 1; }
}
