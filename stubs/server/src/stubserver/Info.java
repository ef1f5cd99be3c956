// Stand-in for the app's weather server, for local runs: point forecasts, warning signals,
// typhoons, decision-service materials, news and articles, and the solar term, computed from
// forecast.csv, warnings.csv, typhoons.csv, materials.csv, news.csv and solarterms.csv.
package stubserver;

import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import static stubserver.Store.*;

final class Info {
    private Info() {}

    static final double NA = 999.9; // the app's "missing value" mark

    /** One page (1-based); a page size or index below 1 means all. */
    static <T> List<T> page(List<T> all, int size, int index) {
        if (size < 1 || index < 1) return all;
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static double num(String s) { return Double.parseDouble(s); }

    /**
     * GetJxhMontage..._v2: for each point of lon/lat (comma lists, in the order asked) the forecast of the forecast
     * point nearest it, one slot per interhour from beginTime to endTime (a date alone: to the end of that day).
     * Hourly slots: weather, temp, rh, vis, pressure, rain(1h), wind dir, wind speed, cloud, tmax, tmin,
     * rain(slot); daily slots (interhour >= 24): weather day/night, temp, tmax, tmin, rh, vis, pressure, cloud,
     * rh max, rh min, rain, wind dir, wind speed.
     */
    static Object anyPoint(StubServer.Req r) {
        String[] lons = Objects.toString(r.q("lon"), "0").split(","), lats = Objects.toString(r.q("lat"), "0").split(",");
        List<Object> points = new ArrayList<>();
        for (int i = 0; i < Math.min(lons.length, lats.length); i++) {
            Object point = anyPoint(r, num(lons[i].trim()), num(lats[i].trim()));
            if (point == null) return List.of();
            points.add(point);
        }
        return points;
    }

    static Object anyPoint(StubServer.Req r, double lon, double lat) {
        String[] pt = null;
        for (String[] f : r.d.forecast)
            if (f[0].equals("P") && (pt == null || km(lon, lat, num(f[2]), num(f[3])) < km(lon, lat, num(pt[2]), num(pt[3])))) pt = f;
        if (pt == null) return null;
        String end = Objects.toString(r.q("endTime"), "").trim();
        LocalDateTime now = now(), e = Optional.ofNullable(time(end)).orElse(now.plusDays(1));
        if (end.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}")) e = e.plusDays(1);
        LocalDateTime t = Optional.ofNullable(time(r.q("beginTime"))).orElse(now);
        int step = Math.max(1, r.qi("interhour", 1));
        LocalDateTime product = hour(now).withHour(hour(now).getHour() >= 20 ? 20 : hour(now).getHour() >= 8 ? 8 : 20);
        if (product.isAfter(now)) product = product.minusDays(1);
        boolean daily = step >= 24;
        List<String> names = daily
                ? List.of("WEATHER_DAY", "WEATHER_NIGHT", "TEM", "TEM_MAX", "TEM_MIN", "RHU", "VIS", "PRS", "TCC", "RHU_MAX", "RHU_MIN", "PRE", "WIN_D", "WIN_S")
                : List.of("WEATHER", "TEM", "RHU", "VIS", "PRS", "PRE_1H", "WIN_D", "WIN_S", "TCC", "TEM_MAX", "TEM_MIN", "PRE");
        List<Object> slots = new ArrayList<>();
        t = daily ? t.toLocalDate().atStartOfDay().plusHours(8) : hour(t);
        for (; (daily ? t.toLocalDate().isBefore(e.toLocalDate()) : t.isBefore(e)) && slots.size() < 240; t = t.plusHours(step)) {
            List<Double> v = new ArrayList<>();
            if (daily) {
                String[] f = row(r.d, "D", pt[1], (int) Math.floorMod(ChronoUnit.DAYS.between(now.toLocalDate(), t.toLocalDate()), 10L));
                v.addAll(List.of(num(f[3]), num(f[4]), (num(f[5]) + num(f[6])) / 2, num(f[5]), num(f[6]), num(f[10]), NA, NA, NA, NA, NA,
                        num(f[7]), num(f[8]), num(f[9])));
            } else {
                double rain = 0, max = -NA, min = NA;
                String[] first = null;
                for (int h = 0; h < Math.min(step, 24); h++) {
                    String[] f = row(r.d, "H", pt[1], (int) Math.floorMod(ChronoUnit.HOURS.between(hour(now), hour(t)) + h, 24L));
                    if (first == null) first = f;
                    rain += num(f[6]);
                    max = Math.max(max, num(f[4]));
                    min = Math.min(min, num(f[4]));
                }
                v.addAll(List.of(num(first[3]), num(first[4]), num(first[5]), num(first[9]), NA, num(first[6]), num(first[7]),
                        num(first[8]), NA, max, min, Math.round(rain * 10) / 10.0));
            }
            slots.add(Json.obj("begintime", fmt(t), "endtime", fmt(t.plusHours(step)),
                    "timesession", String.valueOf(ChronoUnit.HOURS.between(product, t.plusHours(step))), "elementname", names, "elementvalue", v));
        }
        return Json.obj("producttime", fmt(product), "lat", num(pt[3]), "lon", num(pt[2]), "elementlist", slots);
    }

    static String[] row(Store d, String kind, String city, int n) {
        for (String[] f : d.forecast) if (f[0].equals(kind) && f[1].equals(city) && Integer.parseInt(f[2]) == n) return f;
        throw new IllegalStateException("forecast.csv has no " + kind + " row " + n + " for " + city);
    }

    // ---- warnings ----
    static Map<String, Object> warn(Store d, String[] w) {
        LocalDateTime issued = d.rel(w[5]);
        String[] s = d.stations.get(0);
        for (String[] x : d.stations) if (inArea(x[COUNTYCODE], w[1], true)) { s = x; break; }
        boolean city = w[1].endsWith("00");
        return Json.obj("ID", w[0], "SIGNALTYPE", w[3], "SIGNALLEVEL", w[4], "SIGNAL", w[3] + w[4] + "预警",
                "STANDARD", "示例标准：" + w[3] + w[4] + "预警信号的发布标准（本地替身数据）。",
                "DEFENSEGUIDE", "示例防御指南：注意" + w[3] + "天气，做好防范。", "ISSUETIME", fmt(issued),
                "ISSUETIME2", fmt(issued), "ISSUECONTENT", w[8],
                "PROVINCE", "青海省", "CITY", s[CITY], "COUNTY", city ? "" : s[COUNTY], "STATIONNAME", w[2], "STATIONID", w[1],
                "AREACODE", w[1], "STATIONLAT", lat(s), "STATIONLON", lon(s), "CHANGE", w[7], "SIGNALVALIDHOUR", Integer.parseInt(w[6]),
                "isValid", true);
    }

    static boolean active(Store d, String[] w, LocalDateTime t) {
        LocalDateTime issued = d.rel(w[5]);
        return !issued.isAfter(t) && issued.plusHours(Long.parseLong(w[6])).isAfter(t) && !w[7].equals("解除");
    }

    /** GetDataDetailByAreaCodesAndQueryTime_v6: signals in force at queryTime for the areas (areaLevel "down": and the areas inside). */
    static Object warnings(StubServer.Req r) {
        LocalDateTime t = Optional.ofNullable(time(r.q("queryTime"))).orElse(now());
        boolean down = !"up".equalsIgnoreCase(r.q("areaLevel"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] w : r.d.warnings) {
            boolean area = false;
            for (String a : Objects.toString(r.q("areaCodes"), "").split(",")) area |= inArea(w[1], a.trim(), down) || w[1].equals(a.trim());
            if (area && active(r.d, w, t)) rows.add(warn(r.d, w));
        }
        rows.sort(Comparator.comparing(m -> (String) m.get("ISSUETIME"), Comparator.reverseOrder()));
        return StubServer.table("GetDataDetailByAreaCodesAndQueryTime", null, page(rows, r.qi("pageCount", -1), r.qi("pageIndex", 0)));
    }

    /** ALMT.GetHistoryListByCollectionCodeAndTimes: signals issued between the two times, newest first, paged by the Int32s. */
    static Object warnHistory(StubServer.Req r) {
        LocalDateTime[] win = Live.window(r, false);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] w : r.d.warnings) {
            LocalDateTime issued = r.d.rel(w[5]);
            if (!issued.isBefore(win[0]) && !issued.isAfter(win[1])) rows.add(warn(r.d, w));
        }
        rows.sort(Comparator.comparing(m -> (String) m.get("ISSUETIME"), Comparator.reverseOrder()));
        List<String> ints = r.typed("Int32");
        return StubServer.rows(r.iq, page(rows, ints.size() > 0 ? Integer.parseInt(ints.get(0)) : -1, ints.size() > 1 ? Integer.parseInt(ints.get(1)) : -1));
    }

    // ---- typhoons ----
    static String year(Store d, String[] t) { return t[5].equals("0") ? String.valueOf(d.start.getYear()) : t[5]; }

    static Map<String, Object> point(Store d, String[] p, LocalDateTime at, String id) {
        Map<String, Object> m = Json.obj("ID", id, "TYPHOONDETAILID", id, "HAPPENTIME", fmt(at), "LONGITUDE", num(p[3]),
                "LATITUDE", num(p[4]), "AIRPRESSURE", p[5], "WINDSPEED", p[6], "WINDPOWER", num(p[7]), "TYPHOONTYPE", p[8]);
        if (p[0].equals("P")) {
            m.putAll(Json.obj("MOVEDIRECTION", p[9], "MOVESPEED", num(p[10])));
            for (String r : new String[]{"7", "10"})
                for (String q : new String[]{"", "NE", "NW", "SE", "SW"}) m.put("WINDRADIUS" + r + q, num(p[r.equals("7") ? 11 : 12]));
        }
        for (String q : new String[]{"", "NE", "NW", "SE", "SW"}) m.put("WINDRADIUS12" + q, 0);
        return m;
    }

    /** Typhoon.*: current typhoons, the years with typhoons, a year's typhoons, track and forecast points of typhoon ids. */
    static Object typhoon(StubServer.Req r, String m) {
        List<Object> rows = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (String v : r.typed("String")) ids.addAll(Arrays.asList(v.split(",")));
        List<String> ints = r.typed("Int32");
        TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
        LocalDateTime last = null;
        for (String[] t : r.d.typhoons) {
            if (t[0].equals("T")) {
                String y = year(r.d, t);
                years.add(y);
                Map<String, Object> e = Json.obj("ID", t[1], "CODE", t[2], "NAME", t[3], "ENNAME", t[4], "HAPPENYEAR", y, "SEQ", t[6], "TYPHOONTYPE", t[7]);
                if (m.equals("GetTyphoonCur") && t[8].equals("1")) rows.add(e);
                if (m.equals("GetTyphoonListByYear") && !ints.isEmpty() && ints.get(0).equals(y)) rows.add(e);
            } else if (ids.contains(t[1])) {
                if (t[0].equals("P")) last = r.d.rel(t[2]);
                if (t[0].equals("P") && m.equals("GetTyphoonDetailByTyphoonIds")) rows.add(point(r.d, t, last, t[1] + "-" + t[2]));
                if (t[0].equals("F") && m.equals("GetTyphoonAllForecastDetailByTyphoonIds") && last != null) {
                    Map<String, Object> f = point(r.d, t, last.plusHours(Long.parseLong(t[2])), t[1] + "-f" + t[2]);
                    f.putAll(Json.obj("FORECASTBEGINTIME", fmt(last), "FORECASTTIME", fmt(last.plusHours(Long.parseLong(t[2]))),
                            "FORECASTSTATION", t[9], "TYPHOONDETAILLAT", t[4], "TYPHOONDETAILLON", t[3]));
                    rows.add(f);
                }
            }
        }
        if (m.equals("GetTyphoonYearList")) for (String y : years) rows.add(Json.obj("HAPPENYEAR", y));
        if (m.equals("GetTyphoonDetailByTyphoonIds")) // newest point first, as the app reverses the list
            rows.sort(Comparator.comparing(x -> (String) ((Map<?, ?>) x).get("HAPPENTIME"), Comparator.reverseOrder()));
        return StubServer.rows(r.iq, rows);
    }

    // ---- materials, news, solar term ----
    /** weather/swp/word/GetDataListByTypeCodeAndTimeRange: a type's materials issued in [beginTime, endTime], newest first, paged. */
    static Object materials(StubServer.Req r) {
        LocalDateTime e = Optional.ofNullable(time(r.q("endTime"))).orElse(now()), b = Optional.ofNullable(time(r.q("beginTime"))).orElse(e.minusYears(1));
        List<Map<String, Object>> all = new ArrayList<>();
        for (String[] m : r.d.materials) {
            LocalDateTime t = r.d.start.minusDays(Long.parseLong(m[2])).withHour(10);
            if (!m[1].equals(r.q("typeCode")) || t.isBefore(b) || t.isAfter(e)) continue;
            all.add(Json.obj("RN", 0, "ID", m[0], "PREDICTIONTIME", fmt(t), "ISSUETIME", fmt(t), "ADDTIME", fmt(t.plusMinutes(5)),
                    "TITLE", m[3], "WORDFILEPATH", "", "PDFFILEPATH", r.url("/Files/Material/" + m[0] + ".pdf"), "SWFFILEPATH", "",
                    "JPGFILEPATH", r.url("/Files/Image/material/" + m[0] + ".png"), "TYPECODE", m[1], "ISREAD", 0));
        }
        all.sort(Comparator.comparing(x -> (String) x.get("ISSUETIME"), Comparator.reverseOrder()));
        int size = r.qi("pageCount", -1), index = r.qi("pageIndex", -1);
        List<Map<String, Object>> rows = page(all, size, index);
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("RN", (Math.max(index, 1) - 1) * Math.max(size, 0) + i + 1);
        return Json.obj("Result", "true", "data", rows, "errorCode", "0", "errorMsg", "", "pageCount", size, "pageIndex", index,
                "pageNum", size > 0 ? (all.size() + size - 1) / size : 1, "sumCount", all.size());
    }

    /** FrontSet.GetAppointInformList (news) and GetAppointScienceList (articles of a category): flag 1 = top items only, then page and size. */
    static Object feature(StubServer.Req r, String m) {
        boolean news = m.equals("GetAppointInformList");
        List<String> ints = r.typed("Int32"), strs = r.typed("String");
        String cat = strs.isEmpty() ? "" : strs.get(0);
        boolean top = !ints.isEmpty() && ints.get(0).equals("1");
        List<Map<String, Object>> all = new ArrayList<>();
        for (String[] n : r.d.news) {
            if (!n[0].equals(news ? "N" : "S") || (top && !n[4].equals("1")) || (!news && !n[2].equals("*") && !n[2].equals(cat))) continue;
            String t = fmt(r.d.start.minusDays(Long.parseLong(n[3])).withHour(9)), pic = r.url("/Files/Image/news/" + n[1] + ".png");
            String page = r.url("/weChat/article.html?id=" + n[1]);
            all.add(news ? Json.obj("CONTENT", n[6], "CREATER", "示例编辑", "CREATETIME", t, "DATASOURCE", "示例来源", "FILEID", n[1],
                    "FILENAME", n[1] + ".png", "FILEURL", pic, "GATHERTIME", t, "ID", n[1], "ISSHOW", 1, "ISTOP", Integer.parseInt(n[4]),
                    "KEYWORD", "示例", "TITLE", n[5], "TITLEWORD", n[5])
                    : Json.obj("ARTICLE", "示例来源", "AUTHOR", "示例作者", "CREATER", "示例编辑", "CREATETIME", t, "DATAADDRESS", page,
                    "ID", n[1], "ISSHOW", 1, "ISTOP", Integer.parseInt(n[4]), "LINEADDRESS", page, "SHOWBEGINTIME", t,
                    "SHOWCONTENT", n[6], "SHOWENDTIME", "", "SHOWSTATUS", "1", "SHOWTYPE", "1", "TEMPLATENAME", "article",
                    "TITLE", n[5], "ISFEATURE", 1, "fileInfo", List.of(Json.obj("CREATER", "示例编辑", "CREATETIME", t, "FILETYPE", 1,
                            "ID", n[1] + "-img", "PID", n[1], "FILEDATA", pic, "FILENAME", n[1] + ".png"))));
        }
        int index = ints.size() > 1 ? Integer.parseInt(ints.get(1)) : -1, size = ints.size() > 2 ? Integer.parseInt(ints.get(2)) : -1;
        Map<String, Object> msg = Json.obj("info", page(all, size, index), "pageCount", size, "pageIndex", index,
                "pageNum", size > 0 ? (all.size() + size - 1) / size : 1, "pageRecord", all.size());
        return Json.obj("name", r.iq, "resultValue", 1, "resultCode", "y1000000", "resultTips", "", "message", msg);
    }

    /** QH_JeiQiQuery: the solar term in force today, its start date and the span until the next one. */
    static Object solar(StubServer.Req r) {
        LocalDate today = LocalDate.now();
        int n = r.d.solar.size(), cur = n - 1;
        for (int i = 0; i < n; i++) if (!date(r.d.solar.get(i), today.getYear()).isAfter(today)) cur = i;
        String[] s = r.d.solar.get(cur), next = r.d.solar.get((cur + 1) % n);
        LocalDate from = date(s, today.getYear());
        if (from.isAfter(today)) from = from.minusYears(1);
        LocalDate to = date(next, from.getYear());
        if (!to.isAfter(from)) to = to.plusYears(1);
        to = to.minusDays(1);
        return Json.obj("img", r.url("/Files/Image/solar/" + (cur + 1) + ".png"), "jieqi", s[2], "riqi", from.toString(),
                "shijianqujian", from.getMonthValue() + "月" + from.getDayOfMonth() + "日-" + to.getMonthValue() + "月" + to.getDayOfMonth() + "日",
                "tips", s[3]);
    }

    static LocalDate date(String[] s, int year) { return LocalDate.of(year, Integer.parseInt(s[0]), Integer.parseInt(s[1])); }
}
