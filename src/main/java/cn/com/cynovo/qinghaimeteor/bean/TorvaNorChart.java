/*
 * Groups the series for one chart: two line series and one bar series of MPAndroidChart entries,
 * plus a list of time labels.
 */
package cn.com.cynovo.qinghaimeteor.bean;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Description:任意点气象预报信息管理，用于生成图表
 */


public class TorvaNorChart {

    private List<Entry> maxTempLine;
    private List<Entry> minTempLine;
    private List<BarEntry> rainBar;
    /**
     * Nothing links the length of times to the entry lists, so the code that fills them must keep
     * the label count aligned with the entries' x positions.
     */
    private List<String> times;

    public List<Entry> getMaxTempLine() {
        return maxTempLine;
    }

    public List<Entry> getMinTempLine() {
        return minTempLine;
    }

    public List<BarEntry> getRainBar() {
        return rainBar;
    }

    public List<String> getTimes() {
        return times;
    }


    public void setMaxTempLine(List<Entry> maxTempLine) {
        this.maxTempLine = maxTempLine;
    }

    public void setMinTempLine(List<Entry> minTempLine) {
        this.minTempLine = minTempLine;
    }

    public void setRainBar(List<BarEntry> rainBar) {
        this.rainBar = rainBar;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }
}
