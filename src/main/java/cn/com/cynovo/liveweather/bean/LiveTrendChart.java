/*
 * Bundles the data for one combined chart: a list of time labels plus MPAndroidChart Entry points
 * for a line and BarEntry points for bars.
 */
package cn.com.cynovo.liveweather.bean;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class LiveTrendChart {

    /**
     * Each setter keeps the list reference it is given, so later changes to a passed list show
     * through the getters.
     */
    private List<String> times;
    private List<Entry> line;
    private List<BarEntry> bar;

    public List<String> getTimes() {
        return times;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public List<Entry> getLine() {
        return line;
    }

    public void setLine(List<Entry> line) {
        this.line = line;
    }

    public List<BarEntry> getBar() {
        return bar;
    }

    public void setBar(List<BarEntry> bar) {
        this.bar = bar;
    }

}
