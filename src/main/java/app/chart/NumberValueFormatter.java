/*
 * Formats chart numbers as text in a mode fixed by the constructor. Modes 0 and 3, and any unknown
 * mode, truncate to an int and build the text through StringUtils. Mode 1 rounds to one decimal,
 * and mode 2 prints the float unchanged.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

/**
 * 曲线数值格式化
 *<p>
 *
 */
public final class NumberValueFormatter extends ValueFormatter{
    public int mode;

    public NumberValueFormatter() {
        this(0, 0);
    }

    public NumberValueFormatter(Object o) {
        this(2, 0);
    }

    public NumberValueFormatter(StringUtils o) {
        this(3, 0);
    }

    public NumberValueFormatter(int o, int o1) {
        mode = o;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (mode) {
            case 0:
            case 3:
                // The int cast truncates toward zero, so 3.9 becomes 3 before StringUtils appends
                // it.
                return StringUtils.appendToString(new StringBuilder(), (int) value, "");
            case 1:
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 2.25 becomes "2.3".
                return new BigDecimal(value).setScale(1, 4).toString();
            case 2:
                return String.valueOf(value);
        }
        return StringUtils.appendToString(new StringBuilder(), (int) value, "");
    }
}
