package app.util;

/** Receives the messages of a native library lookup. */
public interface NativeLibraryLoader {

    void log(String format, Object[] args);
}
