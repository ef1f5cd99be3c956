/*
 * Redirects the code's fixed server host to a server chosen at run time. The system property is
 * read on every call, so a change applies to the next request. resolve returns the same URL object
 * when nothing changes. That lets intercept compare by identity and rebuild the request only when
 * the host was rewritten.
 */
package cn.com.cynovo.common_base.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The weather server's address, read in this one place: the system property {@value #PROPERTY}
 * (for example {@code http://127.0.0.1:8081/}), else the code's own address {@value #DEFAULT}.
 * The code names its server by fixed 203.0.113.x hosts; as an OkHttp interceptor this class
 * sends every request to such a host to the set address instead (scheme, host and port; path and
 * query stay). With the property unset, requests go where the code names them.
 */
public final class ServerAddress implements Interceptor {

    public static final String PROPERTY = "weather.server";

    public static final String DEFAULT = "http://203.0.113.20:50001/";

    /** The hosts the code uses for its own server. */
    private static final String PLACEHOLDER_PREFIX = "203.0.113.";

    public static final ServerAddress INSTANCE = new ServerAddress();

    /** The base URL of the server: the set address, or the default. */
    public static String baseUrl() {
        return server().toString();
    }

    private static HttpUrl server() {
        String set = System.getProperty(PROPERTY);
        // The value is trimmed, and text HttpUrl cannot parse falls back to the default. A
        // malformed property therefore still turns rewriting on, but aims it at the default.
        HttpUrl url = set == null ? null : HttpUrl.parse(set.trim());
        return url != null ? url : HttpUrl.get(DEFAULT);
    }

    /** The URL a request to {@code url} goes to. */
    public static HttpUrl resolve(HttpUrl url) {
        if (System.getProperty(PROPERTY) == null || !url.host().startsWith(PLACEHOLDER_PREFIX)) {
            return url;
        }
        HttpUrl server = server();
        // Only scheme, host and port change. When the property names no port, port() gives the
        // scheme's default, such as 443 for https.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /** {@link #resolve(HttpUrl)} for URLs held as text (web pages, downloads); others unchanged. */
    public static String resolve(String url) {
        // Null or unparsable text is returned unchanged.
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : resolve(parsed).toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = resolve(request.url());
        if (url != request.url()) {
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
