package util;

import android.util.Log;

/**
 * The app's log. Levels are android.util.Log's (2 verbose ... 6 error); a null tag logs under
 * {@link #TAG}.
 */
public final class Logger2 {

    public static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(Object message, String tag, int level) {
        Log.println(level, tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void log(Object message, String tag) {
        log(message, tag, Log.DEBUG);
    }

    public static void log(Object message) {
        log(message, null, Log.DEBUG);
    }

    public static void logWithTag(Object message, String tag, int level) {
        log(message, tag, level);
    }

    public static void logTagged(Object message, String tag, int level) {
        log(message, tag, level);
    }

    public static void logValue(Object value, String tag, int level) {
        log(value, tag, level);
    }

    public static void print(Object message, String tag, int level) {
        log(message, tag, level);
    }

    public static void print(Object message) {
        log(message, null, Log.DEBUG);
    }

    public static void debug(Object message) {
        log(message, null, Log.DEBUG);
    }

    public static void info(Object message) {
        log(message, null, Log.INFO);
    }

    public static void write(Object message) {
        log(message, null, Log.INFO);
    }

    public static void logError(Object message) {
        log(message, null, Log.ERROR);
    }

    /** Logs a message meant for the user at the given level. */
    public static void showToast(Object message, String tag, int level) {
        log(message, tag, level);
    }

    /** Rethrows the errors no caller can recover from; any other throwable returns normally. */
    public static void throwIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
