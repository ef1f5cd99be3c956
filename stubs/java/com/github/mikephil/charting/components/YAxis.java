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

    /** Where the labels stand: outside the content, or inside it along the axis. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private final AxisDependency side;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    /**
     * There is no calculate override, so the range gets none of the 10% top and bottom space that
     * MPAndroidChart's YAxis adds.
     */
    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() { return side; }

    public YAxisLabelPosition getLabelPosition() { return position; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    private boolean inverted;

    /** Whether the axis is drawn upside down; bar buffers swap a bar's top and bottom for it. */
    public boolean isInverted() { return inverted; }

    public void setInverted(boolean enabled) { inverted = enabled; }

    private boolean drawZeroLine;

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
}
