/*
 * OkHttp interceptor driven by a LoggerBuilder. It first copies the builder's headers onto the
 * request. It then either passes the request straight on, or wraps chain.proceed between a request
 * line and a response line sent to the builder's RequestLogger. Logging needs both enabled set and
 * a logger present.
 */
package allItems;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the builder's headers to every request and, while enabled, logs each request and the
 * answer to it (code and time taken) under the builder's tags.
 */
public final class LoggerInterceptor implements Interceptor {

    public LoggerBuilder builder;
    public boolean enabled;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The headers are rebuilt from the builder on every call, and header() replaces any
        // same-named header already on the request.
        if (builder.headers != null) {
            Headers extra = builder.headers.build();
            Request.Builder withHeaders = request.newBuilder();
            for (int i = 0; i < extra.size(); i++) {
                withHeaders.header(extra.name(i), extra.value(i));
            }
            request = withHeaders.build();
        }
        // A disabled interceptor still sends the added headers.
        if (!enabled || builder.logger == null) {
            return chain.proceed(request);
        }
        builder.logger.log(builder.level, builder.requestTag, request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Whole milliseconds, truncated, e.g. 2,999,999 ns logs as 2 ms.
        long millis = (System.nanoTime() - start) / 1000000L;
        builder.logger.log(builder.level, builder.responseTag, response.code() + " " + request.url() + " (" + millis + " ms)");
        return response;
    }
}
