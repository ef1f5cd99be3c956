/*
 * Static helpers with no shared state. The join methods all funnel into the two concat overloads.
 * The list picks index straight into the list and throw on out-of-range positions. The radar
 * lookups read string arrays from the app context's resources.
 */
package app.chart;

import cn.com.cynovo.qinghaimeteor.R;

import java.util.List;

import screen.ScreenUtils;

/**
 * Text joining and list picks used across the chart, location and weather screens. Joined parts
 * are written as String.valueOf gives them, so null reads "null".
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat2(Object first, Object second) {
        return concat(first, second);
    }

    public static String concat3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder builderOf(Object first, Object second) {
        return newBuilder(first).append(second);
    }

    public static String appendToString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The text without the suffix when it ends with it, else the text itself. */
    public static String removeSuffix(String text, String suffix) {
        // For example, ("report.txt", ".txt") gives "report", while ("report", ".txt") returns
        // "report" as it is.
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** The value at {@code fraction} of the way from {@code start} to {@code end}, from {@code base}. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // end minus start is scaled by fraction and then added to base. For example, end 10, start
        // 2, fraction 0.5 and base 1 give 1 + 8 * 0.5 = 5.
        return base + (end - start) * fraction;
    }

    /** The n-th element from the end, counting the last as 1. */
    public static Object getFromEnd(List<?> list, int n) {
        // n = 1 gives the last element and n = size the first; 0 or anything above size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

    /** The last element, the end of the range. */
    public static Object getItem(List<?> list, int n) {
        // Same as getFromEnd: n = 1 is the last element, and larger n count back from it.
        return getFromEnd(list, n);
    }

    /** Fails with a NullPointerException when the chart holds no data. */
    public static Object checkData(Object data) {
        // Returns the same object when it is non-null, so the call can sit inside an expression.
        return java.util.Objects.requireNonNull(data);
    }

    /** Logs a pull to refresh with the holder's extra value. */
    public static void logRefresh(Object extra) {
        util.Logger2.log(extra, "refresh", 3);
    }

    public static Object elementAt(List<?> list, int index) {
        return list.get(index);
    }

    public static Object getElement(List<?> list, int index) {
        return list.get(index);
    }

    /**
     * The FY-4A satellite product of a cloud tab: 1 true colour, 2 infrared (the code the
     * impending screen uses), 3 water vapour; the other two follow the infrared code's pattern.
     */
    public static String toCloudType(int type) {
        // Any type other than 2 and 3, including 1 and out-of-range values, gets the true-colour
        // code.
        switch (type) {
            case 2:
                return "fy4a_hdf_s_ir1_p2_tom";
            case 3:
                return "fy4a_hdf_s_wv_p2_tom";
            default:
                return "fy4a_hdf_s_tc_p2_tom";
        }
    }

    /** The image type code of single-station radar {@code code} (3 to 11, tabs 0 to 8 of the pro radar's station page). */
    public static String getCityCode(int code) {
        return radarStation(R.array.radar_station_codes, code);
    }

    /** The city of single-station radar {@code code}, as its tab shows it. */
    public static String getCityName(int code) {
        // radar_cities must list stations in the same order as radar_station_codes, so that one
        // code picks a matching name and type code.
        return radarStation(R.array.radar_cities, code);
    }

    private static String radarStation(int arrayId, int code) {
        // Subtracting 3 maps code 3 to index 0 and code 5 to index 2. Codes under 3, or beyond the
        // array length plus 2, throw ArrayIndexOutOfBoundsException.
        return ScreenUtils.getAppContext().getResources().getStringArray(arrayId)[code - 3];
    }
}
