// Stand-in for the app's weather server, for local runs: a small HTTP/1.1 server (JDK sockets) on
// 127.0.0.1 that answers the endpoints the app's jobs call, from the invented data in stubs/server/data.
// It reads the request line itself because the app's query strings carry raw '|' characters, which
// com.sun.net.httpserver refuses as a bad URI.
// Start: java -cp target/stub-server:stubs/server stubserver.StubServer <port> [dataDir]
package stubserver;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalTime;
import java.util.*;
import java.util.concurrent.Executors;

public final class StubServer {
    private static Store data;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        Path dir = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/data");
        if (!Files.isDirectory(dir) && StubServer.class.getResource("/data/stations.csv") != null)
            dir = Paths.get(StubServer.class.getResource("/data/stations.csv").toURI()).getParent();
        data = new Store(dir);
        Auth.init(data);
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        var pool = Executors.newFixedThreadPool(8);
        log("stand-in weather server on http://127.0.0.1:" + port + "/ with data from " + dir.toAbsolutePath());
        while (true) {
            Socket socket = server.accept();
            pool.submit(() -> serve(socket));
        }
    }

    static void log(String s) { System.out.println("[" + LocalTime.now().withNano(0) + "] " + s); }

    /** A non-JSON answer (image, PDF, package, page). */
    record Raw(String type, byte[] bytes) {}

    /** One request: path, decoded query, the iquery's method and typed arguments, and the JSON body's params. */
    static final class Req {
        final Store d = data;
        final String method, path, host;
        final Map<String, String> q = new LinkedHashMap<>();
        final List<String[]> args = new ArrayList<>();
        String iq;
        final byte[] body;
        Map<?, ?> params = Map.of();

        Req(String method, String target, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.body = body;
            int qm = target.indexOf('?');
            path = dec(qm < 0 ? target : target.substring(0, qm)).replaceFirst("^https?://[^/]*", "");
            host = Optional.ofNullable(headers.get("host")).orElse("127.0.0.1");
            String raw = qm < 0 ? null : target.substring(qm + 1);
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                q.putIfAbsent(k, v);
            }
            String iquery = q.get("iquery");
            if (iquery != null) {
                String[] parts = iquery.split("\\|", -1);
                iq = parts[0];
                for (int i = 2; i < parts.length; i++) {
                    int c = parts[i].indexOf(';');
                    if (c > 0) args.add(new String[]{parts[i].substring(0, c), parts[i].substring(c + 1)});
                }
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                Object o = Json.parse(text);
                if (o instanceof Map && ((Map<?, ?>) o).get("params") instanceof Map) params = (Map<?, ?>) ((Map<?, ?>) o).get("params");
                else if (o instanceof Map) params = (Map<?, ?>) o;
            }
        }

        private static String dec(String s) {
            try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); } catch (RuntimeException e) { return s; }
        }

        String q(String k) { return q.get(k); }

        int qi(String k, int def) {
            try { return (int) Double.parseDouble(q.get(k)); } catch (RuntimeException e) { return def; }
        }

        double qd(String k) {
            try { return Double.parseDouble(q.get(k)); } catch (RuntimeException e) { return 0; }
        }

        boolean qb(String k) { return "true".equalsIgnoreCase(q.get(k)); }

        /** The iquery's arguments of one type (String, DateTime, Int32, Double), in order. */
        List<String> typed(String type) {
            List<String> out = new ArrayList<>();
            for (String[] a : args) if (a[0].equalsIgnoreCase(type)) out.add(a[1]);
            return out;
        }

        /** The first present JSON body param among the names. */
        String p(String... names) {
            for (String n : names) {
                Object v = params.get(n);
                if (v != null) return v instanceof Double ? Json.num((Double) v) : v.toString();
            }
            return null;
        }

        String url(String p) { return "http://" + host + p; }
    }

    /** BaseResponse {Name, Rows}. */
    static Map<String, Object> rows(String name, List<?> rows) { return Json.obj("Name", name, "Rows", rows); }

    static String cell(Object v) {
        return v == null ? null : v instanceof Double || v instanceof Float ? Json.num(((Number) v).doubleValue()) : v.toString();
    }

    /** SimpleResponse {Name, FieldName, FieldType, Rows}: rows given as maps (columns = their keys) or as cell lists. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> table(String name, List<String> cols, List<?> rows) {
        List<List<String>> cells = new ArrayList<>();
        if (cols == null) {
            LinkedHashSet<String> keys = new LinkedHashSet<>();
            for (Object r : rows) keys.addAll(((Map<String, Object>) r).keySet());
            cols = new ArrayList<>(keys);
            for (Object r : rows) {
                List<String> row = new ArrayList<>();
                for (String c : cols) row.add(cell(((Map<String, Object>) r).get(c)));
                cells.add(row);
            }
        } else for (Object r : rows) cells.add((List<String>) r);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < cols.size(); i++) {
            boolean num = !cells.isEmpty();
            for (List<String> row : cells) num &= row.get(i) == null || row.get(i).matches("-?\\d+(\\.\\d+)?");
            types.add(num ? "Double" : "String");
        }
        return Json.obj("Name", name, "FieldName", cols, "FieldType", types, "Rows", cells);
    }

    static Object route(Req r) throws Exception {
        String p = r.path, last = p.substring(p.lastIndexOf('/') + 1);
        if (p.startsWith("/Files/")) return Products.file(r);
        if (p.startsWith("/weChat/")) return Products.page(r);
        if (r.iq != null) {
            int dot = r.iq.indexOf('.');
            String svc = dot < 0 ? r.iq : r.iq.substring(0, dot), m = r.iq.substring(dot + 1);
            switch (svc) {
                case "ZDZ": return Live.zdz(r, m);
                case "ZDZSTAT": return Live.extreme(r);
                case "Thunder": return Live.thunder(r);
                case "WS": return Live.hazard(r);
                case "ALMT": return Info.warnHistory(r);
                case "Typhoon": return Info.typhoon(r, m);
                case "FrontSet": return Info.feature(r, m);
                case "Stream": return Products.stream(r, m);
                case "SAT": case "RAD": return Products.iqImages(r, m);
                default: return null;
            }
        }
        String fun = r.q("funname");
        if (fun != null) {
            if (fun.endsWith("zdz/image/GetDataListByTypeCode")) return Products.liveImage(r);
            if (fun.endsWith("GetTimeListByTypeCodeAndCount")) return Products.fcstTimes(r);
            if (fun.endsWith("GetDataListByTypeCodeAndPreTime")) return Products.fcstImages(r);
            if (fun.endsWith("GetDataListByTypeCodesAndCount")) return Products.radar(r);
            if (fun.endsWith("word/GetDataListByTypeCodeAndTimeRange")) return Info.materials(r);
            if (fun.endsWith("QH_JeiQiQuery")) return Info.solar(r);
            return null;
        }
        switch (last) {
            case "GetPublicKey_v1": return Auth.publicKey();
            case "SendSMS_v2": return Auth.sendSms(r);
            case "SMSLogin_v2": return Auth.smsLogin(r);
            case "UserLogin_v1": return Auth.pwdLogin(r);
            case "OneKeyLogin_v1": return Auth.refuse("本地服务器不支持一键登录，请用密码或验证码登录");
            case "TokenGetPermission_v1": return Auth.checkToken(r);
            case "SaveShowModule_v1": return Auth.saveModules(r);
            case "ResetAppSortConfig_v1": return Auth.resetModules(r);
            case "GetLatestVersion_v1": return Auth.update(r);
            case "WorkInstruction": return Auth.upload(r);
            case "GetNearStationCodeByCollectionCode_v1": return Live.near(r);
            case "GetStationInfoByCollectionCode_v1": return Live.stationList(r);
            case "GetDataByStationCodesAndWeatherKeys_v3": return Live.current(r);
            case "GetDataListByStationCodesAndWeatherKeysAndTimeRanges_v3": return Live.series(r);
            case "GetElementTopNByCollectionCodeAndQueryTime_v3":
            case "GetElementTopNByCollectionCodeAndTimeRange_v3": return Live.liteRank(r);
            case "GetRainDescByCollectionAndThresholdAndMinutesAndQueryTime_v2": return Live.rainDesc(r);
            case "GetJxhMontageByTypeCodeAndTimeRangeAndTimesessionAndLocation_v2": return Info.anyPoint(r);
            case "GetDataDetailByAreaCodesAndQueryTime_v6": return Info.warnings(r);
            case "GetDataListByTypeCodeAndTimeRange_v9": return Products.cloud(r);
            default: return null;
        }
    }

    /** Serves one connection: request line, headers, body (Content-Length or chunked), answers kept alive. */
    static void serve(Socket socket) {
        try (socket; InputStream in = new BufferedInputStream(socket.getInputStream()); OutputStream os = socket.getOutputStream()) {
            socket.setSoTimeout(60_000);
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;
                String[] rl = line.split(" ");
                Map<String, String> h = new HashMap<>();
                for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in))
                    if (l.indexOf(':') > 0) h.put(l.substring(0, l.indexOf(':')).trim().toLowerCase(Locale.ROOT), l.substring(l.indexOf(':') + 1).trim());
                byte[] body = "chunked".equalsIgnoreCase(h.get("transfer-encoding")) ? chunked(in)
                        : in.readNBytes(Integer.parseInt(h.getOrDefault("content-length", "0")));
                boolean close = "close".equalsIgnoreCase(h.get("connection")) || rl.length < 3 || rl[2].equals("HTTP/1.0");
                answer(os, rl[0], rl.length > 1 ? rl[1] : "/", h, body, close);
                if (close) return;
            }
        } catch (IOException | RuntimeException e) {
            if (!(e instanceof SocketTimeoutException)) log("connection: " + e);
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
        for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) { }
        return b.toByteArray();
    }

    static void answer(OutputStream os, String method, String target, Map<String, String> headers, byte[] body, boolean close) throws IOException {
        String what = method + " " + target;
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object o = route(new Req(method, target, headers, body));
            if (o instanceof Raw) {
                type = ((Raw) o).type();
                out = ((Raw) o).bytes();
            } else if (o == null) {
                status = 404;
                out = Json.write(Json.obj("ErrorCode", "404", "ErrorMessage", "not served by the stand-in server")).getBytes(StandardCharsets.UTF_8);
            } else out = Json.write(o).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = Json.write(Json.obj("ErrorCode", "500", "ErrorMessage", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        log((what.length() > 220 ? what.substring(0, 220) + "..." : what) + " -> " + status + " " + out.length + "b");
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + out.length + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
        os.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (!method.equals("HEAD")) os.write(out);
        os.flush();
    }
}
