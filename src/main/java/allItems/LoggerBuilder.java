/*
 * Plain mutable settings that LoggerInterceptor reads again on every request, so a change applies
 * from the next call on.
 */
package allItems;

import okhttp3.Headers;

/** The settings of {@link LoggerInterceptor}: headers it adds, whether and how it logs. */
public final class LoggerBuilder {

    public int logType;
    public int level;
    public boolean enabled;
    public Headers.Builder headers;
    public String requestTag;
    public String responseTag;
    public RequestLogger logger;
}
