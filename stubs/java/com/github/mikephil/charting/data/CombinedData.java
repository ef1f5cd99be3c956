// A small replacement for MPAndroidChart (com.github.mikephil.charting), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Bar and line data shown together; its sets and bounds are those of both. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public BarData getBarData() { return barData; }

    public LineData getLineData() { return lineData; }

    /**
     * Builds a new list on every call, so changes made to it are not kept; MPAndroidChart returns
     * the one list it refills on each recompute.
     */
    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> all = new ArrayList<>();
        if (barData != null) {
            all.addAll(barData.getDataSets());
        }
        if (lineData != null) {
            all.addAll(lineData.getDataSets());
        }
        return all;
    }

    @Override
    public int getDataSetCount() { return getDataSets().size(); }

    @Override
    public IDataSet<? extends Entry> getDataSetByIndex(int index) { return getDataSets().get(index); }

    @Override
    public void notifyDataChanged() {
        if (barData != null) {
            barData.notifyDataChanged();
        }
        if (lineData != null) {
            lineData.notifyDataChanged();
        }
        calcMinMax();
    }

    @Override
    public void clearValues() {
        barData = null;
        lineData = null;
        notifyDataChanged();
    }
}
