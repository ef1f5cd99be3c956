/*
 * Configures a BarChart once, in its constructor. It sets the no-data text, a legend without form
 * shapes, a custom bar renderer and a touch handler, and turns off tap highlighting and all
 * zooming. The X axis is drawn at the bottom with one-unit steps, the left Y axis starts at 0, and
 * the right axis is hidden. The helper passes itself to AxisLabelFormatter, which reads labels on
 * every call, so labels must be filled before the chart draws its X labels.
 */
package app.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import cn.com.cynovo.liveweather.R;

import com.github.mikephil.charting.charts.BarChart;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * BarChart辅助工具
 * <p>
 *
 */
public final class BarChartHelper {
    public final Context context;
    public final BarChart chart;
    /**
     * X轴信息
     */
    public List<String> labels;

    public float startX = 0, startY = 0;

    public BarChartHelper(Context context, BarChart chart) {
        this.context = context;
        this.chart = chart;
        Resources resources = context.getResources();
        // 图表基础设置
        chart.setNoDataText("暂无数据");
        chart.setDescription(null);
        Legend legend = chart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.NONE);
        legend.setDrawInside(false);
        // The renderer shares the chart's own animator and viewport handler, so animation phases
        // and bounds stay consistent with the chart.
        chart.setRenderer(new CustomBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), 0));
        // 禁止缩放
        chart.setHighlightPerTapEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        // X轴设置
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawLabels(true);
        // Granularity 1 keeps X labels on whole positions, matching the integer index
        // AxisLabelFormatter takes into labels.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The formatter holds this helper rather than a copy of the labels, so later changes to
        // labels show up on the next redraw.
        xAxis.setValueFormatter(new AxisLabelFormatter(this));
        // Touch events go to TouchHandler in mode 0, which also receives this helper.
        chart.setOnTouchListener(new TouchHandler(0, this));

        // Y轴设置
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setTextColor(resources.getColor(R.color.titleColor));
        yAxis.setDrawLabels(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(true);
        yAxis.setTextSize(10);
        yAxis.setDrawZeroLine(false);
        yAxis.setGranularityEnabled(true);
        yAxis.setDrawAxisLine(false);

        // Pins the left axis minimum to 0; the range is recomputed from the current maximum.
        yAxis.setAxisMinimum(0f);

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);
    }
}
