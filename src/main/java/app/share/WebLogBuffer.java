/*
 * Process-wide buffer that collects web request log entries; append rejects null and adds two
 * newlines after each entry.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class WebLogBuffer {
    public static final WebLogBuffer INSTANCE = new WebLogBuffer();
    /**
     * Static, so entries from every WebBridge accumulate here for the life of the process.
     */
    public static final StringBuilder buffer = new StringBuilder();

    public static void append(String newContent) {
        Intrinsics.checkNotNullParameter(newContent, "newContent");
        buffer.append(newContent + "\n\n");
    }
}
