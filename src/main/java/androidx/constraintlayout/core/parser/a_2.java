/*
 * Static helpers for building query text. a turns a station type into a collection name. p starts
 * a builder from five strings, w appends four more, and o appends through w and returns the
 * finished text. v logs an error with its message appended to a prefix.
 */
package androidx.constraintlayout.core.parser;

import android.util.Log;

/** Query-string pieces of the station queries: collection codes and typed-argument concatenation. */
public final class a_2 {

    private a_2() {
    }

    /** Station collection of a station type (1 all, 2 national county stations, 3 regional automatic, 4 farm). */
    public static String a(int stationType) {
        switch (stationType) {
            case 2:
                return "qinghai_county";
            case 3:
                return "qinghai_auto";
            case 4:
                return "qinghai_farm";
            // Any other value, e.g. 0 or 7, also gets the all-stations collection, not just 1.
            default:
                return "qinghai_all";
        }
    }

    /**
     * A null s2 to s5 appends as "null", but a null s1 throws, because the StringBuilder(String)
     * constructor does.
     */
    public static StringBuilder p(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static void w(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1).append(s2).append(s3).append(s4);
    }

    public static String o(StringBuilder builder, String s1, String s2, String s3, String s4) {
        w(builder, s1, s2, s3, s4);
        return builder.toString();
    }

    /** Logs an error under tag with the message prefix. */
    public static void v(String prefix, Throwable error, String tag) {
        Log.e(tag, prefix + error.getMessage(), error);
    }
}
