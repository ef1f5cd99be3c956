package app.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import cn.com.cynovo.liveweather.R;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import O1.e_2;
import O1.g_2;
import O1.h_2;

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
        e_2 legend = chart.getLegend();
        legend.a = true;
        legend.m = 1;
        legend.k = false;
        // The custom bar renderer must be set before axes are configured, since the chart keeps
        // using whatever renderer is installed here.
        chart.setRenderer(new BarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), 0));
        // 禁止缩放
        chart.setHighlightPerTapEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        // X轴设置
        g_2 xAxis = chart.getXAxis();
        xAxis.e = Color.BLACK;
        xAxis.a();
        xAxis.o = 1f;
        xAxis.p = true;
        xAxis.r = false;
        xAxis.s = true;
        xAxis.G = 2;
        // Binding this helper makes the formatter read labels on every draw, so labels can be
        // replaced later without rebuilding the axis.
        xAxis.f = new AxisLabelFormatter(this);
        // Touch events go to a handler in mode 0 with this helper, which holds startX and startY.
        chart.setOnTouchListener(new TouchHandler(0, this));

        // Y轴设置
        h_2 yAxis = chart.getAxisLeft();
        yAxis.e = resources.getColor(R.color.titleColor);
        yAxis.a();
        yAxis.I = 1;
        yAxis.r = true;
        yAxis.b = X1.h_2.c(10);
        yAxis.c();
        yAxis.g();
        yAxis.s = false;

        // These three assignments pin the left axis minimum to 0; D is recomputed from the current
        // maximum B, so it reflects B as it stands at this point.
        yAxis.z = true;
        yAxis.C = 0f;
        yAxis.D = Math.abs(yAxis.B - 0f);

        h_2 yAxisRight = chart.getAxisRight();
        yAxisRight.a = false;
    }
}
