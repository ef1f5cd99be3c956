// Stand-in for the app's weather server, for local runs: loads the small invented data set in
// stubs/server/data and offers the time, station and observation look-ups the handlers share.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;

final class Store {
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // stations.csv columns
    static final int CODE = 0, NAME = 1, PINYIN = 2, KIND = 3, LON = 4, LAT = 5, HEIGHT = 6, CITY = 7, CITYCODE = 8,
            COUNTY = 9, COUNTYCODE = 10, TOWN = 11, HTMAX = 12, HTMIN = 13, HRAIN = 14;
    // obs.csv values after code|h
    static final int T = 0, RAIN = 1, RH = 2, PRES = 3, VIS = 4, WD = 5, WS = 6, WW = 7;

    /** Warnings and typhoons count their relative hours from the server's start. */
    final LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
    final List<String[]> stations, forecast, warnings, typhoons, products, materials, news, solar, accounts, menus;
    final Map<String, double[][]> obs = new HashMap<>();
    final Properties app = new Properties();

    Store(Path dir) throws IOException {
        stations = rows(dir, "stations.csv");
        forecast = rows(dir, "forecast.csv");
        warnings = rows(dir, "warnings.csv");
        typhoons = rows(dir, "typhoons.csv");
        products = rows(dir, "products.csv");
        materials = rows(dir, "materials.csv");
        news = rows(dir, "news.csv");
        solar = rows(dir, "solarterms.csv");
        accounts = rows(dir, "accounts.csv");
        menus = rows(dir, "menus.csv");
        for (String[] r : rows(dir, "obs.csv")) {
            double[][] day = obs.computeIfAbsent(r[0], k -> new double[24][8]);
            for (int i = 0; i < 8; i++) day[Integer.parseInt(r[1])][i] = Double.parseDouble(r[i + 2]);
        }
        try (var in = Files.newBufferedReader(dir.resolve("app.properties"), StandardCharsets.UTF_8)) {
            app.load(in);
        }
    }

    static List<String[]> rows(Path dir, String name) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8))
            if (!line.isBlank() && !line.startsWith("#")) out.add(line.split("\\|", -1));
        return out;
    }

    // ---- time ----
    static LocalDateTime now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS); }

    static LocalDateTime hour(LocalDateTime t) { return t.truncatedTo(ChronoUnit.HOURS); }

    /** t rounded down to a multiple of step minutes since midnight. */
    static LocalDateTime floor(LocalDateTime t, long step) {
        long min = t.getHour() * 60L + t.getMinute();
        return t.truncatedTo(ChronoUnit.DAYS).plusMinutes(step >= 1440 ? 0 : min / step * step);
    }

    static String fmt(LocalDateTime t) { return t == null ? null : TF.format(t); }

    /** Reads the time forms the app sends; null when the text is no time. */
    static LocalDateTime time(String s) {
        if (s == null) return null;
        s = s.trim().replace('T', ' ').replace('/', '-');
        try {
            if (s.matches("\\d{14}")) return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            if (s.matches("\\d{12}")) return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
            if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("yyyy-M-d")).atStartOfDay();
            if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{2}"))
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-M-d H:mm"));
            if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{2}:\\d{2}(\\.\\d+)?"))
                return LocalDateTime.parse(s.replaceAll("\\.\\d+$", ""), DateTimeFormatter.ofPattern("yyyy-M-d H:mm:ss"));
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /** A data time: a number is hours before the server's start, anything else an absolute time. */
    LocalDateTime rel(String s) {
        return s.matches("-?\\d+(\\.\\d+)?") ? start.minusMinutes(Math.round(Double.parseDouble(s) * 60)) : time(s);
    }

    // ---- stations and observations ----
    String[] station(String code) {
        for (String[] s : stations) if (s[CODE].equals(code)) return s;
        return null;
    }

    /** Stations of a collection: codes naming "county" or "auto" pick that kind, any other code all. */
    List<String[]> collection(String code) {
        String c = code == null ? "" : code.toLowerCase(Locale.ROOT);
        List<String[]> out = new ArrayList<>();
        for (String[] s : stations)
            if (c.contains("county") ? s[KIND].equals("county") : !c.contains("auto") || s[KIND].equals("auto")) out.add(s);
        return out;
    }

    static double lon(String[] s) { return Double.parseDouble(s[LON]); }

    static double lat(String[] s) { return Double.parseDouble(s[LAT]); }

    static double km(double lon1, double lat1, double lon2, double lat2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lon2 - lon1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** The observation row for the hour containing t: the data day is anchored at the current hour and repeats. */
    double[] obs(String code, LocalDateTime t) {
        double[][] day = obs.get(code);
        if (day == null) return null;
        long ago = Duration.between(hour(t), hour(now())).toHours();
        return day[(int) Math.floorMod(ago, 24L)];
    }

    /** Hour stamps inside [b, e] (at least the hour of e). */
    static List<LocalDateTime> hours(LocalDateTime b, LocalDateTime e) {
        List<LocalDateTime> out = new ArrayList<>();
        for (LocalDateTime h = hour(e); !h.isBefore(b) && out.size() < 24 * 31; h = h.minusHours(1)) out.add(0, h);
        if (out.isEmpty()) out.add(hour(e));
        return out;
    }

    /** Rain fallen in (b, e]: whole hours summed, a part hour pro rata. */
    double rain(String code, LocalDateTime b, LocalDateTime e) {
        long min = Duration.between(b, e).toMinutes();
        if (min < 60) return obs(code, e)[RAIN] * Math.max(min, 0) / 60.0;
        double sum = 0;
        for (LocalDateTime h = hour(e); h.isAfter(b); h = h.minusHours(1)) sum += obs(code, h)[RAIN];
        return sum;
    }

    static int power(double speed) {
        double[] lim = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7};
        int p = 0;
        while (p < lim.length && speed >= lim[p]) p++;
        return p;
    }

    /** The station fields the app's beans read (both naming styles the beans use). */
    static Map<String, Object> stationFields(String[] s) {
        return Json.obj("STATIONCODE", s[CODE], "STATIONNAME", s[NAME], "STATIONNAME_PINYIN", s[PINYIN],
                "STATIONTYPE", s[KIND], "STATIONLON", lon(s), "STATIONLAT", lat(s), "STATIONHEIGHT", Double.parseDouble(s[HEIGHT]),
                "STATIONLEVEL_TYPE", s[KIND].equals("county") ? "国家站" : "区域站", "STATIONLEVEL_XZ", "县级", "ISEXCLUDE", "0",
                "COUNTRY", "中国", "PROVINCE", "青海省", "CITY", s[CITY], "COUNTY", s[COUNTY], "TOWN", s[TOWN], "VILLAGE", "",
                "STATIONLON_CORRECTION", lon(s), "STATIONLAT_CORRECTION", lat(s),
                "STATIONELEMENT", "airtemp,rain,rh,stapressure,visibility,wind,weathercode", "ELEMENTCOUNT", 7,
                "PROVINCECODE", "630000", "CITYCODE", s[CITYCODE], "COUNTYCODE", s[COUNTYCODE]);
    }

    /** The 23 station columns in the order the app's positional rank readers expect (0 code, 1 name, 4/5 lon/lat, 12-14 city/county/town, 21/22 codes). */
    static final String[] STATION_COLUMNS = {"STATIONCODE", "STATIONNAME", "STATIONNAME_PINYIN", "STATIONTYPE", "STATIONLON",
            "STATIONLAT", "STATIONHEIGHT", "STATIONLEVEL_TYPE", "STATIONLEVEL_XZ", "ISEXCLUDE", "COUNTRY", "PROVINCE", "CITY",
            "COUNTY", "TOWN", "VILLAGE", "STATIONLON_CORRECTION", "STATIONLAT_CORRECTION", "STATIONELEMENT", "ELEMENTCOUNT",
            "PROVINCECODE", "CITYCODE", "COUNTYCODE"};

    /** Area codes: "down" matches the area and the areas inside it, otherwise the area and the areas around it. */
    static boolean inArea(String code, String query, boolean down) {
        if (code == null || query == null || query.isEmpty()) return false;
        String q = query.replaceAll("(00)+$", ""), c = code.replaceAll("(00)+$", "");
        return down ? code.startsWith(q) : q.startsWith(c);
    }
}
