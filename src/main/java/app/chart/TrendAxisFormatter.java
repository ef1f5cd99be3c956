/*
 * Formats line-chart values and X positions from state it reads from a LineChartHelper at each
 * call. Mode 0, used for point labels, prints whole numbers when the helper's chartType is 5 and
 * the full float otherwise. Every other mode, used for the X axis, maps the position into
 * helper.times with wraparound.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 用于显示数值在X轴上的文字显示
 *<p>
 *
 */
public final class TrendAxisFormatter extends ValueFormatter {

    public final LineChartHelper helper;
    public int mode;

    public TrendAxisFormatter(LineChartHelper helper) {
        this(helper, 0);
    }

    public TrendAxisFormatter(LineChartHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    public TrendAxisFormatter(LineChartHelper helper, Object o) {
        this(helper, 1);
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (mode) {
            case 0: {
                if (helper.chartType == 5) {
                    return String.valueOf((int) value);
                }
                return String.valueOf(value);
            }
            default:
                String text = "";
                // helper.times must be non-null here; LineChartHelper.updateChart sets it. With
                // four times, value 9 gives 9 % 4 = 1.
                if (helper.times.size() > 0) {
                    // 取余
                    int index = (int) value % helper.times.size();
                    if (helper.times.size() > index) {
                        text = helper.times.get(index);
                    }
                }
                return text;
        }
    }
}
