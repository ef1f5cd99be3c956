/*
 * Single-method sink that LoggerInterceptor calls with the builder's level and one of its two
 * tags.
 */
package allItems;

/** Writes one line of the HTTP log. */
public interface RequestLogger {

    void log(int level, String tag, String message);
}
