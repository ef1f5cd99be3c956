/*
 * A small HTTP/1.1 server for tests, bound to a free loopback port. A daemon thread handles one
 * connection at a time. It reads the request line and headers, drains any posted body, records the
 * raw target in asked, then writes the answer function's JSON and closes the connection. Requests
 * are served strictly in arrival order, so a slow answer delays the next one. Tests point
 * ServerAddress at url() and read asked or find() from their own thread.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * A loopback HTTP server for screen tests (requests may carry raw '|' in their query, which
 * com.sun.net.httpserver refuses): answers each request target with the JSON the given function
 * returns (404 when it returns null) and keeps the targets asked for.
 */
public final class RawServer implements AutoCloseable {

    /**
     * Written by the server thread and read by test threads; CopyOnWriteArrayList lets find
     * iterate while new targets are added.
     */
    public final List<String> asked = new CopyOnWriteArrayList<>();
    private final ServerSocket socket;

    public RawServer(Function<String, String> answer) throws IOException {
        // Port 0 lets the system pick a free port; the backlog is 50, and only loopback
        // connections can reach the socket.
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket s = socket.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                    // From a request line such as "GET /a?b HTTP/1.1", token 1 is the target, kept
                    // undecoded; that is why tests decode it themselves.
                    String target = in.readLine().split(" ")[1];
                    long length = 0;
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        // The header name is matched without regard to case; 15 is the length of
                        // "Content-Length:", and the number follows it.
                        if (line.regionMatches(true, 0, "Content-Length:", 0, 15)) {
                            length = Long.parseLong(line.substring(15).trim());
                        }
                    }
                    // a posted body is read before the answer, so that closing doesn't reset the client's upload
                    for (int c; length > 0 && (c = in.read()) >= 0; ) {
                        // Content-Length counts bytes, but the reader returns UTF-16 chars, so
                        // each char's UTF-8 size is subtracted. ASCII counts 1 and chars below
                        // 0x800 count 2. Each surrogate half counts 2, so a pair counts 4.
                        // Everything else counts 3. For example, "a" followed by one CJK char is 1
                        // + 3 = 4 bytes.
                        length -= c < 0x80 ? 1 : c < 0x800 || Character.isSurrogate((char) c) ? 2 : 3;
                    }
                    // The target is recorded before the response is written, so a test polling
                    // asked can see it before its client has the answer.
                    asked.add(target);
                    String json = answer.apply(target);
                    // A null answer becomes an empty body sent with 404.
                    byte[] body = (json == null ? "" : json).getBytes(StandardCharsets.UTF_8);
                    OutputStream out = s.getOutputStream();
                    out.write(((json == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
                            + "\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(body);
                    out.flush();
                } catch (Exception ignored) {
                    // a closed socket ends the loop; a broken request is dropped
                }
            }
        });
        // A daemon thread cannot keep the JVM alive if a test never closes the server.
        thread.setDaemon(true);
        thread.start();
    }

    /** The address to set as the weather.server property. */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /** The first request target containing the given text, or null. */
    public String find(String part) {
        // Targets are kept in arrival order, so the first match is the earliest request.
        for (String t : asked) {
            if (t.contains(part)) {
                return t;
            }
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        // Closing makes the blocked accept throw; the handler swallows the exception, and the loop
        // then sees isClosed and ends the thread.
        socket.close();
    }
}
