package app.chart;

import P1.l_2;

import android.content.Context;
import android.graphics.Color;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveTrendChart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import O1.e_2;
import O1.g_2;
import O1.h_2;

/**
 * LineChart辅助管理类
 * <p>
 *
 */
public final class LineChartHelper {
    public final Context context;
    public final LineChart chart;
    public int chartType = 7;
    /**
     * 时间信息
     */
    public List<String> times;
    /**
     * 数值信息
     */
    public List<Entry> values;
    public int visibleRange = 8;
    public float offsetX = 0, offsetY = 0;

    public LineChartHelper(Context context, LineChart chart) {
        this.context = context;
        this.chart = chart;
        // 图表基础设置
        chart.setNoDataText("暂无数据");
        chart.setDescription(null);
        e_2 legend = chart.getLegend();
        // 曲线注释
        legend.a = true;
        // 注释方式
        legend.m = 1;
        // 注释排布
        legend.k = false;
        legend.p = 0;
        // 禁止缩放
        chart.setHighlightPerTapEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setRenderer(new LineValueRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setOnTouchListener(new TouchHandler(1, this));

        // X轴设置
        g_2 xAxis = chart.getXAxis();
        xAxis.e = Color.BLACK;
        xAxis.a();
        xAxis.o = 1f;
        xAxis.p = true;
        xAxis.r = false;
        xAxis.s = true;
        xAxis.G = 2;
        xAxis.f = new TrendAxisFormatter(this, null);
        // Y轴设置
        h_2 yAxis = chart.getAxisLeft();
        yAxis.e = context.getResources().getColor(R.color.titleColor);
        yAxis.a();
        yAxis.I = 1;

        yAxis.r = true;
        yAxis.b = X1.h_2.c(18);
        yAxis.c();
        yAxis.g();
        yAxis.s = false;
        yAxis.f = new NumberValueFormatter();
        h_2 yAxisRight = chart.getAxisRight();
        yAxisRight.a = false;
    }

    public final void updateChart(LiveTrendChart trendChart, int chartType, ArrayList<Integer> mColors) {
        this.times = trendChart.getTimes();
        // Without times no axis labels can be produced, so the update is abandoned and the
        // previous chart state is left unchanged.
        if (this.times == null) {
            return;
        }
        this.chartType = chartType;
        List<Entry> values = trendChart.getLine();
        LineChart chart = this.chart;
        // For chart types 3 to 5 the Y axis starts at 0; because the assignment is never undone, a
        // later type keeps the zero floor once it is set.
        if (chartType == 3 || chartType == 4 || chartType == 5) {
            // 以0为起点
            h_2 yAxis = chart.getAxisLeft();
            yAxis.z = true;
            yAxis.C = 0f;
            yAxis.D = Math.abs(yAxis.B - 0f);
        }
        // Existing data sets are cleared and the data recalculated before new data is set, so old
        // lines do not linger.
        if (chart.getData() != null) {
            P1.h_2 lineData = chart.b;
            if (lineData.i != null) {
                lineData.i.clear();
            }
            lineData.h();
            chart.invalidate();
        }
        l_2 mSet = new l_2(values, "");
        // Setting mColors into several colour fields makes lines, circles and value text share one
        // palette.
        mSet.z = 1;
        mSet.e = 1;
        mSet.a = mColors;
        mSet.l();
        mSet.F = true;
        mSet.G = false;
        mSet.A = mColors;
        mSet.m();
        mSet.k = true;
        mSet.c = mColors;
        mSet.n = X1.h_2.c(12);
        // The value formatter is given mode 0, so printing follows chartType: integers for type 5.
        mSet.g = new TrendAxisFormatter(this);
        P1.k_2 data = new P1.k_2(mSet);

        chart.setData(data);
        P1.k_2 lineData = (P1.k_2) chart.getData();
        // Data bounds must be recalculated after setData so axis ranges and the renderer below use
        // the new values.
        lineData.a();
        chart.j();
        // The X-axis renderer depends on the transformer for this set's axis, so it is rebuilt for
        // each update.
        chart.setXAxisRenderer(new RadarChartRenderer(
                this, chart.getViewPortHandler(), chart.getXAxis(), chart.o(mSet.e), 1));
        // Type 6 shows 6 points at a time, all others 8; the visible range only applies after data
        // has been set.
        if (chartType == 6) {
            visibleRange = 6;
        } else {
            visibleRange = 8;
        }
        chart.setVisibleXRangeMaximum(visibleRange);
        chart.invalidate();
    }
}
