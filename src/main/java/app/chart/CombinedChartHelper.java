/*
 * Configures a combined chart once, in the constructor: the no-data text, no description and no
 * zooming. Its x axis sits at the bottom without grid lines, and its labels come from an
 * AxisLabelFormatter that holds this helper. times stays null until a caller assigns it.
 */
package app.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

/**
 * Sets up a combined bar and line chart whose x axis is labelled with the forecast times.
 */
public final class CombinedChartHelper {

    public final Context context;
    public final CombinedChart chart;
    public final XAxis xAxis;
    public List<String> times;

    public CombinedChartHelper(Context context, CombinedChart chart) {
        this.context = context;
        this.chart = chart;
        chart.setNoDataText("暂无数据");
        chart.setDescription(null);
        chart.setScaleEnabled(false);
        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the axis from labelling fractional x values such as 0.5.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new AxisLabelFormatter(this));
    }
}
