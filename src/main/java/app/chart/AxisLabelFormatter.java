/*
 * Turns X-axis float positions into label text for the bar and combined chart helpers. The mode
 * chosen by the constructor decides which helper type the shared source is cast to and which of
 * its string lists is read. Mode 0 indexes BarChartHelper.labels directly. The default mode wraps
 * the position around CombinedChartHelper.times.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;


/**
 * ValueFormatter 数值，在X轴上的文字显示
 *
 */
public final class AxisLabelFormatter extends ValueFormatter {

    /**
     * The BarChartHelper constructor sets 0 and the CombinedChartHelper constructor sets 2; any
     * value other than 0 or 1 takes the default branch.
     */
    public int mode;
    public final Object source;

    public AxisLabelFormatter(BarChartHelper source) {
        this(0, source);
    }

    public AxisLabelFormatter(CombinedChartHelper source) {
        this(2, source);
    }

    public AxisLabelFormatter(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final String getFormattedValue(float value) {
        String text = "";
        switch (mode) {
            case 0: {
                int index = (int) value;
                BarChartHelper source = (BarChartHelper) this.source;
                // Positions at or past the list size are answered by
                // StringUtils.getFromEnd(labels, 1) instead of indexing the list.
                if (index >= source.labels.size()) {
                    return (String) StringUtils.getFromEnd(source.labels, 1);
                }
                return source.labels.get(index);
            }
            case 1: {
                CombinedChartHelper source = (CombinedChartHelper) this.source;
                source.getClass();
                throw null;
            }
            default: {
                CombinedChartHelper source = (CombinedChartHelper) this.source;
                // A null or empty times list yields the empty string.
                if (source.times == null || source.times.isEmpty()) {
                    return text;
                }
                // 取余
                int index = (int) value % source.times.size();
                if (source.times.size() > index) {
                    text = source.times.get(index);
                }
                return text;
            }
        }
    }
}
