// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.model.GradientColor;

import com.github.mikephil.charting.data.BarEntry;

/** A data set drawn as bars. */
public interface IBarDataSet extends IDataSet<BarEntry> {
    /** The gradient's start and end colours, or null to fill with the set's colour. */
    GradientColor getGradientColor();

    int getBarBorderColor();

    int getBarShadowColor();

    /** Values a bar is stacked from; 1 for plain bars. */
    int getStackSize();

    boolean isStacked();
}
