/*
 * Turns an int into display text; each implementation picks the format.
 */
package format;

public interface Formatter {
    String format(int value);
}
