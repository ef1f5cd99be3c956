// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or right side. */
public class YAxis extends AxisBase {
    /** The side a data set's values are measured against. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() { return side; }

    private boolean inverted;

    /** Whether the axis is drawn upside down; bar buffers swap a bar's top and bottom for it. */
    public boolean isInverted() { return inverted; }

    public void setInverted(boolean enabled) { inverted = enabled; }
}
