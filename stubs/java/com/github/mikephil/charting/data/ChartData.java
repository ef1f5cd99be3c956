// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a chart shows, with their joint value bounds (y bounds per axis side). */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> dataSets;
    protected float xMin, xMax, yMin, yMax;
    protected float leftMin, leftMax, rightMin, rightMax;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... sets) {
        this(new ArrayList<>(Arrays.asList(sets)));
    }

    public ChartData(List<T> sets) {
        dataSets = sets == null ? new ArrayList<>() : sets;
        notifyDataChanged();
    }

    /** Recomputes the bounds after the sets or their entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        xMin = leftMin = rightMin = yMin = Float.MAX_VALUE;
        xMax = leftMax = rightMax = yMax = -Float.MAX_VALUE;
        for (T set : getDataSets()) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                rightMin = Math.min(rightMin, set.getYMin());
                rightMax = Math.max(rightMax, set.getYMax());
            } else {
                leftMin = Math.min(leftMin, set.getYMin());
                leftMax = Math.max(leftMax, set.getYMax());
            }
        }
        // An axis side without sets shows the other side's range.
        if (leftMin > leftMax) {
            leftMin = rightMin;
            leftMax = rightMax;
        }
        if (rightMin > rightMax) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets == null ? 0 : dataSets.size(); }

    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public void addDataSet(T set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : getDataSets()) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Removes all data sets. */
    public void clearValues() {
        if (dataSets != null) {
            dataSets.clear();
        }
        notifyDataChanged();
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public float getYMin(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.RIGHT ? rightMin : leftMin; }

    public float getYMax(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.RIGHT ? rightMax : leftMax; }

    /**
     * Only sets that extend DataSet change here; MPAndroidChart sets this on every data set.
     */
    public void setDrawValues(boolean enabled) {
        for (T set : getDataSets()) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).setDrawValues(enabled);
            }
        }
    }
}
