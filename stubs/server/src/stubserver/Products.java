// Stand-in for the app's weather server, for local runs: image products (radar, cloud, colour-spot
// and forecast maps, X-band radar, wind field) listed from products.csv, and the files and pages
// behind them, all generated at request time: one-colour PNG/JPEG images, a tiny PDF, a placeholder
// update package and plain HTML pages.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import static stubserver.Store.*;

/**
 * Every response is built at request time from the Store rows and the clock rather than from
 * recorded observations, so the images, PDFs, update package and pages only give the app the
 * shapes and fields it reads, not real weather content.
 */
final class Products {
    private Products() {}

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    /** The products.csv row for a type code: the longest matching prefix, else the "*" row. */
    static String[] product(Store d, String code) {
        String[] best = null;
        for (String[] p : d.products)
            if (p[0].equals("*") ? best == null : code != null && code.startsWith(p[0]) && (best == null || best[0].equals("*") || p[0].length() > best[0].length()))
                best = p;
        return best;
    }

    /** count image times of a product, newest first, on its step and not after end. */
    static List<LocalDateTime> times(String[] p, LocalDateTime end, int count) {
        long step = Long.parseLong(p[3]);
        LocalDateTime t = floor(end, step);
        List<LocalDateTime> out = new ArrayList<>();
        for (int i = 0; i < Math.min(Math.max(count, 1), 500); i++) out.add(t.minusMinutes(step * i));
        return out;
    }

    /**
     * Each image is one flat fill of the product's colour, cached by colour, size and format.
     * Every time step of a product therefore returns the same bytes and the same MD5, whereas the
     * server this imitates sends radar and cloud images that differ from one time to the next.
     */
    static byte[] png(int argb, int w, int h, String format) {
        return IMAGES.computeIfAbsent(argb + ":" + w + "x" + h + format, k -> {
            BufferedImage img = new BufferedImage(w, h, format.equals("png") ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(argb, true));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, format, out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        });
    }

    static String md5(byte[] b) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b)); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static int argb(String[] p) { return (int) Long.parseLong(p[9], 16); }

    /** One image record with the field names of every bean the app reads images into (radar, cloud, speckle, forecast, X-band). */
    static Map<String, Object> image(StubServer.Req r, String[] p, String code, LocalDateTime t, LocalDateTime valid, int id) {
        byte[] img = png(argb(p), 320, 240, "png");
        String url = r.url("/Files/Image/" + code + "/" + STAMP.format(valid) + ".png");
        double x0 = Double.parseDouble(p[5]), x1 = Double.parseDouble(p[6]), y0 = Double.parseDouble(p[7]), y1 = Double.parseDouble(p[8]);
        // Data source, satellite name, channel, projection, station height, elevation angle,
        // maximum reflectivity, range and operation mode are fixed values shared by every product
        // and time. Only the bounds, descriptions, times, URL and checksum vary between records.
        Map<String, Object> m = Json.obj("ID", id, "FILEPATH", url, "FILEPATH_0", url, "FILEMD5CHECKSUM", md5(img), "FILESIZE", img.length,
                "PRODUCTTIME", fmt(t), "PREDICTIONTIME", fmt(t), "ADDTIME", fmt(t.plusMinutes(3)), "TYPEDESC", p[2], "PRODUCTDESC", p[2],
                "DATASOURCE", "示例数据", "CHANNEL", "IR1", "SATNAME", "示例卫星", "PROJECTTYPE", "等经纬度", "TYPECODE", code,
                "MINLON", x0, "MAXLON", x1, "MINLAT", y0, "MAXLAT", y1, "MINLON_0", x0, "MAXLON_0", x1, "MINLAT_0", y0, "MAXLAT_0", y1,
                "RADARSTATIONLON", (x0 + x1) / 2, "RADARSTATIONLAT", (y0 + y1) / 2, "RADARSTATIONHEIGHT", 3000, "ELEVATIONANGLE", 0.5,
                "MAXREFLECTIVITY", 45, "RESOLUTION", 1, "RANGE_", 230, "OPERATIONALMODE", "VCP21", "FLAG", 0);
        m.put("HOUR", (int) java.time.Duration.between(t, valid).toHours());
        m.put("TIMESESSION", m.get("HOUR"));
        return m;
    }

    static List<Map<String, Object>> latest(StubServer.Req r, String code, LocalDateTime end, int count) {
        String[] p = product(r.d, code);
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDateTime t : times(p, end, count)) out.add(image(r, p, code, t, t, out.size() + 1));
        return out;
    }

    /** weather/zdz/image/GetDataListByTypeCode: the latest colour-spot images of a type. */
    static Object liveImage(StubServer.Req r) {
        return StubServer.table("GetDataListByTypeCode", null, latest(r, r.q("typeCode"), now(), r.qi("listCount", 1)));
    }

    /** weather/rad/file/GetDataListByTypeCodesAndCount: the latest listCount images of each type up to queryTime. */
    static Object radar(StubServer.Req r) {
        LocalDateTime end = Optional.ofNullable(time(r.q("queryTime"))).orElse(now());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String code : Objects.toString(r.q("typeCodes"), "").split(",")) if (!code.isBlank()) rows.addAll(latest(r, code.trim(), end, r.qi("listCount", 10)));
        return StubServer.table("GetDataListByTypeCodesAndCount", null, rows);
    }

    /** weather/sat/GetDataListByTypeCodeAndTimeRange_v9: cloud images in [beginTime, endTime] (or the latest listCount), paged. */
    static Object cloud(StubServer.Req r) {
        LocalDateTime e = Optional.ofNullable(time(r.q("endTime"))).orElse(now()), b = time(r.q("beginTime"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : latest(r, r.q("typeCode"), e, b == null ? r.qi("listCount", 10) : 500))
            if (b == null || !time((String) m.get("PRODUCTTIME")).isBefore(b)) rows.add(m);
        rows = Info.page(rows, r.qi("pageCount", -1), r.qi("pageIndex", -1));
        return Auth.br3(StubServer.table("GetDataListByTypeCodeAndTimeRange", null, rows), "0", "");
    }

    /** nwp/image_lib/GetTimeListByTypeCodeAndCount: the latest listCount issue times (08 and 20 o'clock). */
    static Object fcstTimes(StubServer.Req r) {
        LocalDateTime t = hour(now()).withHour(now().getHour() >= 20 ? 20 : 8);
        if (t.isAfter(now())) t = t.minusHours(12);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < Math.max(1, r.qi("listCount", 1)); i++) rows.add(Collections.singletonList(fmt(t.minusHours(12L * i))));
        return StubServer.table("GetTimeListByTypeCodeAndCount", List.of("predictiontime"), rows);
    }

    /** nwp/image_lib/GetDataListByTypeCodeAndPreTime: the maps of one issue, every `hour` hours up to the product's range. */
    static Object fcstImages(StubServer.Req r) {
        String code = r.q("typeCode");
        String[] p = product(r.d, code);
        LocalDateTime t = Optional.ofNullable(time(r.q("predictionTime"))).orElse(hour(now()));
        int step = Math.max(1, r.qi("hour", 3)), max = Math.max(step, Integer.parseInt(p[4]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int h = step; h <= max; h += step) rows.add(image(r, p, code, t, t.plusHours(h), rows.size() + 1));
        return StubServer.table("GetDataListByTypeCodeAndPreTime", null, rows);
    }

    /** SAT.* and RAD.* iqueries: image lists, the speckle image, X-band radar areas, product tree and images. */
    static Object iqImages(StubServer.Req r, String m) {
        List<String> strs = r.typed("String"), ints = r.typed("Int32");
        String code = strs.isEmpty() ? "" : strs.get(0);
        if (m.equals("GetRadXBandList")) {
            List<Object> duty = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (String[] s : r.d.stations)
                if (seen.add(s[CITYCODE])) duty.add(Json.obj("ID", duty.size() + 1, "AREACODE", s[CITYCODE], "AREANAME", s[CITY] + "X波段雷达", "SEQ", duty.size() + 1));
            return Auth.br3(Json.obj("duty", duty), "0", "");
        }
        if (m.equals("GetRadXBandData")) {
            String area = code.isEmpty() ? "630100" : code;
            List<Object> duty = new ArrayList<>(List.of(node(1, 0, area, "X波段雷达产品", 0)));
            String[][] groups = {{"CR", "组合反射率"}, {"ET", "回波顶高"}, {"VIL", "垂直积分液态水"}};
            for (int i = 0; i < groups.length; i++) {
                duty.add(node(10 + i, 1, area + "_" + groups[i][0] + "_G", groups[i][1], 1));
                duty.add(node(100 + i, 10 + i, area + "_" + groups[i][0], groups[i][1] + "（最新）", 2));
            }
            return Auth.br3(Json.obj("duty", duty), "0", "");
        }
        LocalDateTime[] w = Live.window(r, false);
        String[] p = product(r.d, code);
        if (m.equals("GetRadarDataByCode")) {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> x : latest(r, code, w[1], 500))
                if (!time((String) x.get("PRODUCTTIME")).isBefore(w[0].equals(w[1]) ? w[1].minusHours(1) : w[0])) rows.add(x);
            return StubServer.rows(r.iq, rows);
        }
        List<Map<String, Object>> rows = latest(r, code, w[1], ints.isEmpty() ? 10 : Integer.parseInt(ints.get(0)));
        if (p[1].equals("speckle")) return rows.get(0);
        return StubServer.rows(r.iq, rows);
    }

    static Map<String, Object> node(int id, int pid, String code, String name, int type) {
        return Json.obj("ID", id, "PID", pid, "CODE", code, "NAME", name, "NODETYPE", type, "SEQ", id);
    }

    /** Stream.*: wind-field issue times and the JSON file of one issue. */
    static Object stream(StubServer.Req r, String m) {
        String code = r.typed("String").isEmpty() ? "D11_SKFC_10UV_P" : r.typed("String").get(0);
        String[] p = product(r.d, code);
        if (m.equals("GetTimeListByTypeCodeAndCount")) {
            List<String> ints = r.typed("Int32");
            List<Object> rows = new ArrayList<>();
            for (LocalDateTime t : times(p, now(), ints.isEmpty() ? 1 : Integer.parseInt(ints.get(0)))) rows.add(Json.obj("PREDICTIONTIME", fmt(t)));
            return StubServer.rows(r.iq, rows);
        }
        LocalDateTime t = Live.window(r, false)[1];
        Map<String, Object> x = image(r, p, code, t, t, 1);
        x.putAll(Json.obj("JSONFILEPATH", r.url("/Files/Wind/" + code + "/" + STAMP.format(t) + ".json"), "HAPPENTIME", fmt(t),
                "STARTLON", x.get("MINLON"), "ENDLON", x.get("MAXLON"), "STARTLAT", x.get("MINLAT"), "ENDLAT", x.get("MAXLAT"),
                "LONINTERVAL", 2.0, "LATINTERVAL", 2.0, "LAYER", 10, "PRODUCTTYPE", code, "TIMESESSION", "0",
                "LONNUM", (int) ((double) x.get("MAXLON") - (double) x.get("MINLON")) / 2 + 1,
                "LATNUM", (int) ((double) x.get("MAXLAT") - (double) x.get("MINLAT")) / 2 + 1));
        return StubServer.rows(r.iq, List.of(x));
    }

    /** A wind grid (u and v rows) turning around the newest point of the current typhoon, or a light westerly without one. */
    static Object wind(StubServer.Req r, String code, LocalDateTime t) {
        String[] p = product(r.d, code);
        int x0 = (int) Double.parseDouble(p[5]), x1 = (int) Double.parseDouble(p[6]), y0 = (int) Double.parseDouble(p[7]), y1 = (int) Double.parseDouble(p[8]);
        int nx = (x1 - x0) / 2 + 1, ny = (y1 - y0) / 2 + 1;
        double[] eye = null;
        Set<String> cur = new HashSet<>();
        for (String[] row : r.d.typhoons) {
            if (row[0].equals("T") && row[8].equals("1")) cur.add(row[1]);
            if (row[0].equals("P") && cur.contains(row[1])) eye = new double[]{Double.parseDouble(row[3]), Double.parseDouble(row[4])};
        }
        List<Double> u = new ArrayList<>(), v = new ArrayList<>();
        for (int j = 0; j < ny; j++)
            for (int i = 0; i < nx; i++) {
                double dx = x0 + 2 * i - (eye == null ? 0 : eye[0]), dy = y0 + 2 * j - (eye == null ? 0 : eye[1]);
                double dist = Math.hypot(dx, dy) + 1, s = eye == null ? 0 : 30 * Math.exp(-dist / 8) * 3 / dist;
                u.add(Math.round((eye == null ? 3 : -dy * s) * 100) / 100.0);
                v.add(Math.round((eye == null ? 0 : dx * s) * 100) / 100.0);
            }
        return Json.obj("year", t.getYear(), "month", t.getMonthValue(), "day", t.getDayOfMonth(), "hour", t.getHour(), "timesession", 0,
                "layer", 10, "title", "10米风场（示例）", "startlon", x0, "endlon", x0 + 2 * (nx - 1), "startlat", y0, "endlat", y0 + 2 * (ny - 1),
                "nlon", 2.0, "nlat", 2.0, "lonsize", nx, "latsize", ny, "data", List.of(u, v));
    }

    /** /Files/...: images and map tiles (one colour), the speckle JSON, wind-field JSON, material PDFs and the update package. */
    static Object file(StubServer.Req r) throws Exception {
        String path = r.path, name = path.substring(path.lastIndexOf('/') + 1), base = name.replaceAll("\\.[^.]*$", "");
        String[] seg = path.split("/");
        if (path.matches("(?i).*\\.(png|jpe?g)$")) {
            boolean jpg = !path.toLowerCase(Locale.ROOT).endsWith(".png");
            String type = jpg ? "image/jpeg" : "image/png", format = jpg ? "jpg" : "png";
            if (path.startsWith("/Files/MapFile/") && seg.length > 4)
                return new StubServer.Raw(type, png(0x40808080 | (seg[4].hashCode() & 0x7f7f7f), 256, 256, format));
            String[] p = product(r.d, path.startsWith("/Files/Image/") && seg.length > 3 ? seg[3] : base);
            return new StubServer.Raw(type, png(argb(p), 320, 240, format));
        }
        if (path.startsWith("/Files/Wind/") && name.endsWith(".json"))
            return wind(r, seg[3], Optional.ofNullable(time(base)).orElse(now()));
        if (name.endsWith(".json") && path.contains("pythonPic")) return latest(r, base, now(), 1).get(0);
        if (name.endsWith(".pdf")) {
            for (String[] m : r.d.materials)
                if (m[0].equals(base)) return new StubServer.Raw("application/pdf", pdf("Stand-in material " + m[0] + " (" + m[1] + ")",
                        "Issued " + fmt(r.d.start.minusDays(Long.parseLong(m[2])).withHour(10))));
            return null;
        }
        if (name.endsWith(".apk")) return new StubServer.Raw("application/vnd.android.package-archive", apk(base.replace("app-", "")));
        return null;
    }

    /** A one-page PDF with two lines of text (ASCII, built by hand). */
    static byte[] pdf(String line1, String line2) {
        String text = "BT /F1 18 Tf 60 760 Td (" + line1 + ") Tj 0 -28 Td (" + line2 + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The update package: a placeholder zip (fixed entry time, so its size and MD5 stay the same between calls). */
    static byte[] apk(String version) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry e = new ZipEntry("README.txt");
            e.setTime(946684800000L);
            zip.putNextEntry(e);
            zip.write(("Placeholder update package " + version + " from the stand-in weather server; not an installable app.\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    static String cityName(Store d, String code) {
        for (String[] s : d.stations) if (s[CITYCODE].equals(code)) return s[CITY];
        return code;
    }

    static String esc(Object o) { return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** /weChat/*.html: small pages computed from the data (live values, forecast, warnings, articles) or placeholder text. */
    static Object page(StubServer.Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".html", "");
        StringBuilder b = new StringBuilder();
        String title;
        LocalDateTime now = now();
        switch (name) {
            case "fact":
                title = "实况（" + fmt(hour(now)) + "）";
                b.append("<table border=1><tr><th>站点</th><th>区县</th><th>气温℃</th><th>1小时降水mm</th><th>风速m/s</th></tr>");
                for (String[] s : r.d.stations) {
                    double[] o = r.d.obs(s[CODE], now);
                    b.append("<tr><td>").append(esc(s[NAME])).append("</td><td>").append(esc(s[COUNTY])).append("</td><td>").append(Json.num(o[T]))
                            .append("</td><td>").append(Json.num(o[RAIN])).append("</td><td>").append(Json.num(o[WS])).append("</td></tr>");
                }
                b.append("</table>");
                break;
            case "future":
                title = "未来三天预报";
                b.append("<table border=1><tr><th>地区</th><th>日期</th><th>最高℃</th><th>最低℃</th><th>降水mm</th></tr>");
                for (String[] f : r.d.forecast)
                    if (f[0].equals("D") && Integer.parseInt(f[2]) < 3)
                        b.append("<tr><td>").append(esc(cityName(r.d, f[1]))).append("</td><td>").append(now.toLocalDate().plusDays(Integer.parseInt(f[2])))
                                .append("</td><td>").append(f[5]).append("</td><td>").append(f[6]).append("</td><td>").append(f[7]).append("</td></tr>");
                b.append("</table>");
                break;
            case "warning":
                title = "生效中的预警信号";
                for (String[] w : r.d.warnings)
                    if (Info.active(r.d, w, now)) b.append("<p><b>").append(esc(w[3] + w[4] + "预警")).append("</b> ").append(esc(w[8])).append("</p>");
                if (b.length() == 0) b.append("<p>当前无生效预警。</p>");
                break;
            case "article": case "scenic":
                title = name.equals("article") ? "文章" : "景区";
                for (String[] n : r.d.news)
                    if (n[1].equals(r.q("id")) || (r.q("id") == null && n[0].equals("S")))
                        b.append("<h3>").append(esc(n[5])).append("</h3><p>").append(esc(n[6])).append("</p>");
                if (b.length() == 0) return null;
                break;
            case "privacy": case "protocol":
                title = name.equals("privacy") ? "隐私政策" : "服务协议";
                // The privacy and protocol pages carry only placeholder text, not the app's actual
                // policy or terms.
                b.append("<p>本页由本地替身服务器提供，仅为占位文本，不是应用的正式").append(title).append("。</p>");
                break;
            default:
                return null;
        }
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body style=\"font-family:sans-serif\"><h2>" + esc(title) + "</h2>" + b
                + "<p style=\"color:#888\">本地替身服务器页面</p></body></html>";
        return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
