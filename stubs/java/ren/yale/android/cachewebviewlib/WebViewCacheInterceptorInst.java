// A small replacement for CacheWebView's interceptor (ren.yale.android.cachewebviewlib), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Answers a web view's GET requests for static files (scripts, styles, images, fonts) from an in-memory
 * cache, fetching and keeping them on a miss; every other request, or a failed fetch, is passed on to the
 * web view (null answer).
 */
public final class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private static final long MAX_BYTES = 20L * 1024 * 1024;
    private static final Map<String, String> MIME_TYPES = new LinkedHashMap<>();

    static {
        MIME_TYPES.put("js", "application/javascript");
        MIME_TYPES.put("css", "text/css");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("svg", "image/svg+xml");
        MIME_TYPES.put("ico", "image/x-icon");
        MIME_TYPES.put("woff", "font/woff");
        MIME_TYPES.put("woff2", "font/woff2");
        MIME_TYPES.put("ttf", "font/ttf");
    }

    private static final class Entry {
        final String mimeType;
        final String encoding;
        final byte[] body;

        Entry(String mimeType, String encoding, byte[] body) {
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.body = body;
        }
    }

    /** Least recently used first; trimmed to MAX_BYTES. */
    private final LinkedHashMap<String, Entry> cache = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    private WebViewCacheInterceptorInst() {
    }

    public static WebViewCacheInterceptorInst getInstance() { return INSTANCE; }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null || request.getUrl() == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        String url = request.getUrl().toString();
        String scheme = request.getUrl().getScheme();
        String mimeType = mimeTypeOf(request.getUrl().getPath());
        if (mimeType == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return null;
        }
        Entry entry;
        synchronized (this) {
            entry = cache.get(url);
        }
        if (entry == null) {
            // On a miss the file is fetched and kept only in this process's memory, so the cache
            // starts empty after each restart, whereas CacheWebView keeps its cache on disk.
            entry = fetch(url, request.getRequestHeaders(), mimeType);
            if (entry == null) {
                return null;
            }
            put(url, entry);
        }
        return new WebResourceResponse(entry.mimeType, entry.encoding, new ByteArrayInputStream(entry.body));
    }

    /** Drops everything cached. */
    public synchronized void clearCache() {
        cache.clear();
        size = 0;
    }

    private static String mimeTypeOf(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? null : MIME_TYPES.get(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static Entry fetch(String url, Map<String, String> headers, String mimeType) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            String encoding = conn.getContentEncoding();
            return new Entry(mimeType, encoding == null ? "utf-8" : encoding, out.toByteArray());
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private synchronized void put(String url, Entry entry) {
        if (entry.body.length > MAX_BYTES) {
            return;
        }
        Entry old = cache.put(url, entry);
        size += entry.body.length - (old == null ? 0 : old.body.length);
        java.util.Iterator<Map.Entry<String, Entry>> it = cache.entrySet().iterator();
        while (size > MAX_BYTES && it.hasNext()) {
            size -= it.next().getValue().body.length;
            it.remove();
        }
    }
}
