/*
 * Checks that the ServerAddress interceptor sends requests aimed at the code's fixed server host
 * to the address in the ServerAddress.PROPERTY system property, and leaves other URLs alone. One
 * test makes a real OkHttp call through the interceptor to a local JDK HttpServer. The other calls
 * resolve directly. Both tests change the same process-wide property, so the @After method clears
 * it after each test.
 */
package cn.com.cynovo.common_base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;

public class ServerAddressTest {

    @After
    public void clearSetting() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /** A request to the code's fixed server host reaches the server set by weather.server, path and query intact. */
    @Test
    public void requestsToTheCodesHostReachTheConfiguredServer() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Records the path and query exactly as received, so the test can check that the
            // rewrite kept them.
            seen.set(exchange.getRequestURI().toString());
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // Application interceptors run in the order they are added, so the host check below
            // sees the request only after ServerAddress has rewritten it.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerAddress.INSTANCE)
                    // never lets a request leave for the code's fixed address, should the rewrite fail
                    .addInterceptor(chain -> {
                        assertEquals("127.0.0.1", chain.request().url().host());
                        return chain.proceed(chain.request());
                    })
                    .build();
            Request request = new Request.Builder().url("http://203.0.113.20:50001/Weather/ZDZ?calltype=json").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
            }
            // The handler stores the target before it answers, so seen is already set by the time
            // execute has returned.
            assertEquals("/Weather/ZDZ?calltype=json", seen.get());
        } finally {
            server.stop(0);
        }
    }

    /** Other hosts, and every host while nothing is set, stay as the code names them. */
    @Test
    public void otherHostsAndAnUnsetSettingLeaveUrlsAlone() {
        HttpUrl placeholder = HttpUrl.get("http://203.0.113.20:50001/a");
        // While nothing is set, resolve returns the very same instance, not an equal copy.
        assertSame(placeholder, ServerAddress.resolve(placeholder));
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:8081/");
        HttpUrl other = HttpUrl.get("https://example.org/tile.png");
        assertSame(other, ServerAddress.resolve(other));
        assertEquals("http://127.0.0.1:8081/a", ServerAddress.resolve(placeholder).toString());
    }
}
