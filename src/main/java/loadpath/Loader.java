/*
 * One public field holds an IOException for later reporting; it is null until set.
 */
package loadpath;

import java.io.IOException;

/** Keeps the first read error of the stream it wraps. */
public class Loader {
    public IOException error;
}
