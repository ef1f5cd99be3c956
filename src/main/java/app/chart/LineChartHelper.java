/*
 * Wraps a LineChart. The constructor applies fixed styling and attaches the renderer, touch
 * handler and axis formatters. updateChart then swaps in one new data set built from a
 * LiveTrendChart. The formatters and the X-axis renderer keep a reference to this helper and read
 * chartType and times whenever they format, so updateChart stores those fields before it builds
 * the data. Each update clears the old data sets, builds a LineDataSet in the given colours, and
 * caps the visible X range at 6 or 8 units depending on the chart type.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveTrendChart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * LineChart辅助管理类
 * <p>
 *
 */
public final class LineChartHelper {
    public final Context context;
    public final LineChart chart;
    /**
     * Stays 7 until updateChart runs. Type 5 makes point labels whole numbers, types 3 to 5 pin
     * the Y minimum to 0, and type 6 narrows the visible range.
     */
    public int chartType = 7;
    /**
     * 时间信息
     */
    public List<String> times;
    /**
     * 数值信息
     */
    public List<Entry> values;
    /**
     * The most X units shown at once; updateChart sets it to 6 for type 6 and to 8 for every other
     * type.
     */
    public int visibleRange = 8;
    public float offsetX = 0, offsetY = 0;

    public LineChartHelper(Context context, LineChart chart) {
        this.context = context;
        this.chart = chart;
        // 图表基础设置
        chart.setNoDataText("暂无数据");
        chart.setDescription(null);
        Legend legend = chart.getLegend();
        // 曲线注释
        legend.setEnabled(true);
        // 注释方式
        legend.setForm(Legend.LegendForm.NONE);
        // 注释排布
        legend.setDrawInside(false);
        legend.setXEntrySpace(0f);
        // 禁止缩放
        chart.setHighlightPerTapEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setRenderer(new LineValueRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        // Touch events go to TouchHandler in mode 1, which receives this helper.
        chart.setOnTouchListener(new TouchHandler(1, this));

        // X轴设置
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The Object constructor selects the formatter's mode 1, which maps each X position to an
        // entry of times by wrapping.
        xAxis.setValueFormatter(new TrendAxisFormatter(this, null));
        // Y轴设置
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setTextColor(context.getResources().getColor(R.color.titleColor));
        yAxis.setDrawLabels(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        yAxis.setDrawGridLines(true);
        yAxis.setTextSize(18);
        yAxis.setDrawZeroLine(false);
        yAxis.setGranularityEnabled(true);
        yAxis.setDrawAxisLine(false);
        // The default NumberValueFormatter truncates Y-axis labels to whole numbers.
        yAxis.setValueFormatter(new NumberValueFormatter());
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);
    }

    public final void updateChart(LiveTrendChart trendChart, int chartType, ArrayList<Integer> mColors) {
        // times is assigned before the null check, so a null list leaves the field null and
        // returns with the chart otherwise unchanged.
        this.times = trendChart.getTimes();
        if (this.times == null) {
            return;
        }
        this.chartType = chartType;
        List<Entry> values = trendChart.getLine();
        LineChart chart = this.chart;
        // For chart types 3 to 5 the Y axis starts at 0; other types use the automatic minimum.
        if (chartType == 3 || chartType == 4 || chartType == 5) {
            // 以0为起点
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setAxisMinimum(0f);
        } else {
            chart.getAxisLeft().resetAxisMinimum();
        }
        // Old data sets are cleared and the chart is redrawn before new data arrives, so no stale
        // line stays visible.
        if (chart.getData() != null) {
            ChartData<?> lineData = chart.getData();
            if (lineData.getDataSets() != null) {
                lineData.getDataSets().clear();
            }
            lineData.notifyDataChanged();
            chart.invalidate();
        }
        LineDataSet mSet = new LineDataSet(values, "");
        mSet.setMode(LineDataSet.Mode.LINEAR);
        mSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mSet.setColors(mColors);
        mSet.setLineWidth(2f);
        mSet.setDrawCircles(true);
        mSet.setDrawCircleHole(false);
        mSet.setCircleColors(mColors);
        mSet.setCircleRadius(3f);
        mSet.setDrawValues(true);
        mSet.setValueTextColors(mColors);
        mSet.setValueTextSize(12);
        // Point labels use the formatter's mode 0: whole numbers for chart type 5 and the raw
        // float for every other type.
        mSet.setValueFormatter(new TrendAxisFormatter(this));
        LineData data = new LineData(mSet);

        chart.setData(data);
        LineData lineData = (LineData) chart.getData();
        lineData.notifyDataChanged();
        chart.notifyDataSetChanged();
        // A new X-axis renderer bound to this helper is installed on every update, using the
        // transformer of the left axis that the set depends on.
        chart.setXAxisRenderer(new CustomXAxisRenderer(
                this, chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(mSet.getAxisDependency()), 1));
        if (chartType == 6) {
            visibleRange = 6;
        } else {
            visibleRange = 8;
        }
        // This is called after setData and notifyDataSetChanged so the axis range it scales
        // against reflects the new entries. For example, 20 entries with type 6 show 6 at a time.
        chart.setVisibleXRangeMaximum(visibleRange);
        chart.invalidate();
    }
}
