// Stand-in for the app's weather server, for local runs: station look-ups and live observations
// (current values, series, rankings and farm rankings, area counts, extremes, hazards, lightning, rain text),
// all computed from stations.csv and obs.csv for the times and stations each request names.
package stubserver;

import java.time.LocalDateTime;
import java.util.*;
import static stubserver.Store.*;

final class Live {
    private Live() {}

    static boolean isRange(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        return k.endsWith("_max") || k.endsWith("_min") || k.endsWith("_exmax");
    }

    static boolean isWind(String key) { return key.toLowerCase(Locale.ROOT).startsWith("wind"); }

    static boolean isRain(String key) { return key.toLowerCase(Locale.ROOT).startsWith("rain"); }

    /**
     * Values of one weather key (e.g. airtemp_current, rain_sum, wind_exmax, vis_10m, weathercode) at a station:
     * sums and extremes over [b, e], current values at e. Field names follow the app's beans (AIRTEMP_MAX_VALUE, ...).
     */
    static Map<String, Object> calc(Store d, String code, String key, LocalDateTime b, LocalDateTime e) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (d.obs(code, e) == null) return m;
        String k = key.toLowerCase(Locale.ROOT).trim();
        int u = k.indexOf('_');
        String elem = u < 0 ? k : k.substring(0, u), stat = u < 0 ? "current" : k.substring(u + 1);
        String p;
        int idx;
        switch (elem) {
            case "airtemp": p = "AIRTEMP"; idx = T; break;
            case "rain": p = "RAIN"; idx = RAIN; break;
            case "rh": p = "RH"; idx = RH; break;
            case "stapressure": p = "STAPRESSURE"; idx = PRES; break;
            case "vis": case "visibility": p = stat.equals("10m") ? "VIS" : "VISIBILITY"; idx = VIS; break;
            case "wind": p = "WIND"; idx = WS; break;
            case "weathercode": case "weather": p = "WEATHER"; stat = "current"; idx = WW; break;
            default: return m;
        }
        String n = p + "_" + (stat.equals("tenminuteave") ? "TENMINUTE" : stat.equals("twominute") ? "TWOMINUTE"
                : stat.equals("mix") ? "CURRENT" : stat.toUpperCase(Locale.ROOT)) + "_";
        if (idx == RAIN) {
            m.put(n + "VALUE", Math.round(d.rain(code, b, e) * 10) / 10.0);
            m.put(n + "BEGINTIME", fmt(b));
            m.put(n + "ENDTIME", fmt(e));
            return m;
        }
        LocalDateTime at = hour(e);
        double[] o = d.obs(code, e);
        if (isRange(k)) {
            boolean min = k.endsWith("_min");
            List<LocalDateTime> hs = hours(b, e);
            o = null;
            for (LocalDateTime h : hs) {
                double[] x = d.obs(code, h);
                if (o == null || (min ? x[idx] < o[idx] : x[idx] > o[idx])) { o = x; at = h; }
            }
            m.put(n + "BEGINTIME", fmt(b));
            m.put(n + "ENDTIME", fmt(e));
            m.put(n + "COUNT", hs.size());
        }
        m.put(n + "HAPPENTIME", fmt(at));
        if (idx == WS) {
            double speed = k.endsWith("exmax") ? Math.round(o[WS] * 15) / 10.0 : o[WS];
            m.put(n + "DIRVALUE", o[WD]);
            m.put(n + "SPEEDVALUE", speed);
            m.put(n + "POWERVALUE", power(speed));
        } else m.put(n + "VALUE", o[idx]);
        return m;
    }

    /** The value a ranking sorts by (a sum, a value or a wind speed). */
    static double primary(Map<String, Object> m) {
        for (Map.Entry<String, Object> en : m.entrySet())
            if ((en.getKey().endsWith("_VALUE") || en.getKey().endsWith("SPEEDVALUE")) && en.getValue() instanceof Number)
                return ((Number) en.getValue()).doubleValue();
        return Double.NaN;
    }

    static Object find(Map<String, Object> m, String suffix) {
        for (Map.Entry<String, Object> en : m.entrySet()) if (en.getKey().endsWith(suffix)) return en.getValue();
        return null;
    }

    static Map<String, Object> stationInfo(String[] s, String collection, int id) {
        Map<String, Object> m = Json.obj("STATIONCOLLECTIONCODE", collection, "ID", id, "PID", 0, "NODETYPE", 1);
        m.putAll(stationFields(s));
        m.putAll(Json.obj("LONGITUDE", lon(s), "LATITUDE", lat(s), "LONGITUDE_CORRECTION", lon(s),
                "LATITUDE_CORRECTION", lat(s), "HEIGHT", Double.parseDouble(s[HEIGHT])));
        return m;
    }

    /** GetNearStationCodeByCollectionCode_v1: the nearN stations of the collection nearest to lon/lat. */
    static Object near(StubServer.Req r) {
        double lon = r.qd("lon"), lat = r.qd("lat");
        List<String[]> list = new ArrayList<>(r.d.collection(r.q("collectionCode")));
        list.sort(Comparator.comparingDouble(s -> km(lon, lat, lon(s), lat(s))));
        List<Object> rows = new ArrayList<>();
        for (String[] s : list.subList(0, Math.min(list.size(), Math.max(1, r.qi("nearN", 1))))) {
            Map<String, Object> m = stationInfo(s, r.q("collectionCode"), rows.size() + 1);
            m.put("DISTANCE", Math.round(km(lon, lat, lon(s), lat(s)) * 100) / 100.0);
            rows.add(m);
        }
        return StubServer.rows("GetNearStationCodeByCollectionCode", rows);
    }

    /** GetStationInfoByCollectionCode_v1: the stations of a collection as a column table. */
    static Object stationList(StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] s : r.d.collection(r.q("collectionCode"))) rows.add(stationInfo(s, r.q("collectionCode"), rows.size() + 1));
        return StubServer.table("GetStationInfoByCollectionCode", null, rows);
    }

    static List<String[]> stationsOf(Store d, String codes) {
        List<String[]> out = new ArrayList<>();
        for (String c : (codes == null ? "" : codes).split(",")) if (d.station(c.trim()) != null) out.add(d.station(c.trim()));
        return out;
    }

    static List<String> keys(String s) {
        List<String> out = new ArrayList<>();
        for (String k : (s == null ? "" : s).split(",")) if (!k.isBlank()) out.add(k.trim());
        return out;
    }

    /** GetDataByStationCodesAndWeatherKeys_v3: current values of the asked keys at queryTime (rain: the last hour). */
    static Object current(StubServer.Req r) {
        LocalDateTime e = Optional.ofNullable(time(r.q("queryTime"))).orElse(now());
        List<Object> rows = new ArrayList<>();
        for (String[] s : stationsOf(r.d, r.q("stationCodes"))) {
            Map<String, Object> m = Json.obj("ID", rows.size() + 1, "STATIONCODE", s[CODE], "HAPPENTIME", fmt(hour(e)));
            if (r.qb("isNeedStationInfo")) m.putAll(stationFields(s));
            for (String k : keys(r.q("weatherKeys"))) m.putAll(calc(r.d, s[CODE], k, isRain(k) ? e.minusHours(1) : e.minusDays(1), e));
            if (m.containsKey("RAIN_SUM_VALUE")) m.put("RAIN_SUM_CURHOUR_VALUE", Math.round(r.d.rain(s[CODE], hour(e), e) * 10) / 10.0);
            rows.add(m);
        }
        return StubServer.rows("GetDataByStationCodesAndWeatherKeys", rows);
    }

    static long stepMinutes(String rate) {
        String s = rate == null ? "" : rate.toLowerCase(Locale.ROOT);
        return s.startsWith("one") && s.contains("minute") ? 1 : s.contains("five") ? 5 : s.contains("ten") ? 10
                : s.contains("day") ? 1440 : 60;
    }

    /** GetDataListByStationCodesAndWeatherKeysAndTimeRanges_v3: one row per station and time step in [beginTime, endTime]. */
    static Object series(StubServer.Req r) {
        LocalDateTime e = Optional.ofNullable(time(r.q("endTime"))).orElse(now());
        LocalDateTime b = Optional.ofNullable(time(r.q("beginTime"))).orElse(e.minusHours(24));
        long step = Math.max(stepMinutes(r.q("dataRate")), Math.max(1, java.time.Duration.between(b, e).toMinutes() / 1000));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] s : stationsOf(r.d, r.q("stationCodes")))
            for (LocalDateTime t = floor(e, step); !t.isBefore(b); t = t.minusMinutes(step)) {
                Map<String, Object> m = r.qb("isNeedStationInfo") ? stationFields(s) : Json.obj("STATIONCODE", s[CODE]);
                m.put("HAPPENTIME", fmt(t));
                for (String k : keys(r.q("weatherKeys"))) m.putAll(calc(r.d, s[CODE], k, t.minusMinutes(step), t));
                rows.add(m);
            }
        rows.sort(Comparator.comparing(m -> m.get("STATIONCODE") + " " + m.get("HAPPENTIME")));
        return StubServer.table("GetDataListByStationCodesAndWeatherKeysAndTimeRanges", null, rows);
    }

    /**
     * A ranking as the app's positional readers expect: the 23 station columns, then either the time range
     * (lite and pro range queries) or the query time (pro current queries), then the value columns.
     */
    static Object rankTable(Store d, String name, List<String[]> stations, String key, LocalDateTime b, LocalDateTime e,
                            boolean lite, boolean range, boolean asc, int topN, Set<String> exclude) {
        List<Map<String, Object>> vals = new ArrayList<>();
        List<String[]> st = new ArrayList<>();
        for (String[] s : stations) {
            if (exclude.contains(s[CODE])) continue;
            Map<String, Object> m = calc(d, s[CODE], key, b, e);
            if (Double.isNaN(primary(m))) continue;
            vals.add(m);
            st.add(s);
        }
        Integer[] order = new Integer[vals.size()];
        for (int i = 0; i < order.length; i++) order[i] = i;
        Arrays.sort(order, Comparator.comparingDouble(i -> (asc ? 1 : -1) * primary(vals.get(i))));
        List<String> tail = new ArrayList<>();
        tail.addAll(lite || range ? List.of("BEGINTIME", "ENDTIME") : List.of("HAPPENTIME"));
        boolean ext = isRange(key);
        if (ext) tail.add("_HAPPENTIME");
        if (ext && lite) tail.add("_COUNT");
        if (!ext && lite && !isWind(key) && !isRain(key)) tail.add("_HAPPENTIME");
        tail.addAll(isWind(key) ? List.of("_DIRVALUE", "_SPEEDVALUE", "_POWERVALUE") : List.of("_VALUE"));
        List<String> cols = new ArrayList<>(List.of(STATION_COLUMNS));
        List<List<String>> rows = new ArrayList<>();
        for (int i : order) {
            if (topN > 0 && rows.size() >= topN) break;
            Map<String, Object> sf = stationFields(st.get(i)), m = vals.get(i);
            List<String> row = new ArrayList<>();
            for (String c : STATION_COLUMNS) row.add(StubServer.cell(sf.get(c)));
            for (String c : tail) {
                Object v = c.equals("BEGINTIME") ? fmt(b) : c.equals("ENDTIME") || c.equals("HAPPENTIME") ? fmt(e) : find(m, c);
                row.add(StubServer.cell(v));
            }
            rows.add(row);
        }
        Map<String, Object> sample = vals.isEmpty() ? Map.of() : vals.get(0);
        for (String c : tail) {
            String full = c.startsWith("_") ? key.toUpperCase(Locale.ROOT) + c : c;
            for (String k : sample.keySet()) if (c.startsWith("_") && k.endsWith(c)) full = k;
            cols.add(full);
        }
        return StubServer.table(name, cols, rows);
    }

    /** GetElementTopNByCollectionCodeAndQueryTime_v3 / ...AndTimeRange_v3 (the lite rankings). */
    static Object liteRank(StubServer.Req r) {
        LocalDateTime e = Optional.ofNullable(time(r.q(r.q("queryTime") != null ? "queryTime" : "endTime"))).orElse(now());
        LocalDateTime b = Optional.ofNullable(time(r.q("beginTime"))).orElse(e);
        String key = Optional.ofNullable(r.q("weatherKey")).orElse("rain_sum");
        return rankTable(r.d, "GetElementTopN", r.d.collection(r.q("collectionCode")), key, b, e, true, true,
                "asc".equalsIgnoreCase(r.q("orderModel")), r.qi("topN", -1), new HashSet<>(keys(r.q("excludeStationCodes"))));
    }

    /** The time window an iquery names: two DateTimes, or one DateTime and a minutes/hours Int32. */
    static LocalDateTime[] window(StubServer.Req r, boolean minutes) {
        List<LocalDateTime> ts = new ArrayList<>();
        for (String v : r.typed("DateTime")) if (time(v) != null) ts.add(time(v));
        Collections.sort(ts);
        LocalDateTime e = ts.isEmpty() ? now() : ts.get(ts.size() - 1);
        LocalDateTime b = ts.size() > 1 ? ts.get(0) : e;
        List<String> ints = r.typed("Int32");
        if (minutes && !ints.isEmpty()) b = e.minusMinutes(Long.parseLong(ints.get(0)));
        return new LocalDateTime[]{b, e};
    }

    static String key(String elem, String stat) {
        String el = Map.of("airtemp", "airtemp", "stapressure", "stapressure", "wind", "wind", "rh", "rh",
                "visibility", "visibility", "rain", "rain", "rainsum", "rain").getOrDefault(elem.toLowerCase(Locale.ROOT), "rain");
        String st = stat == null || stat.isEmpty() ? "current" : stat.toLowerCase(Locale.ROOT);
        st = Map.of("two", "twominute", "twominute", "twominute", "exmax", "exmax", "max", "max", "min", "min", "mix", "mix",
                "sum", "sum").getOrDefault(st, "current");
        return el.equals("rain") ? "rain_sum" : el + "_" + st;
    }

    /** Collection and area the iquery's String arguments name (a code with "_" is a collection, six digits an area). */
    static List<String[]> iqStations(StubServer.Req r) {
        String coll = "", area = "";
        for (String v : r.typed("String")) {
            if (v.contains("_") && !v.matches("[a-z]+minute|onehour|oneday")) coll = v;
            if (v.matches("\\d{6}")) area = v;
        }
        List<String[]> out = new ArrayList<>();
        for (String[] s : r.d.collection(coll)) if (area.isEmpty() || inArea(s[COUNTYCODE], area, true)) out.add(s);
        return out;
    }

    private static final java.util.regex.Pattern PRO = java.util.regex.Pattern.compile(
            "Get(?:TopN)?(Airtemp|StaPressure|Wind|RH|Visibility|Rain)(TwoMinute|ExMax)?(Current|Max|Min|Mix|Sum)?By.*");
    private static final java.util.regex.Pattern AREA = java.util.regex.Pattern.compile(
            "GetArea(Airtemp|RH|Wind|Visibility|RainSum|StaPressure)(ExMax|Two|Current|Max|Min|Mix)?.*Count.*");

    /** ZDZ.* iqueries of the professional live screens: per-station rankings and per-city counts. */
    static Object zdz(StubServer.Req r, String m) {
        java.util.regex.Matcher a = AREA.matcher(m), p = PRO.matcher(m);
        if (a.matches()) return areaCount(r, key(a.group(1), a.group(2)));
        if (m.startsWith("GetTopNData")) return top(r);
        if (m.startsWith("GetFarmTopN")) return farm(r, m);
        if (!p.matches()) return null;
        String k = key(p.group(1), p.group(2) != null ? p.group(2) : p.group(3));
        LocalDateTime[] w = window(r, m.contains("Minutes"));
        boolean asc = k.endsWith("_min") || k.endsWith("_mix") || k.startsWith("vis");
        // a rain sum always names its range, even an empty one
        return rankTable(r.d, m, iqStations(r), k, w[0], w[1], false, isRain(k) || !w[0].equals(w[1]), asc, -1, Set.of());
    }

    private static final java.util.regex.Pattern FARM = java.util.regex.Pattern.compile("([a-z_]+?)_(cur|sum|max|min)(?:_(\\d+)h)?");

    /**
     * ZDZ.GetFarmTopNByWeatherKeyAndQueryTime (collection, farm key such as rain_sum_1h, airtemp_max_24h or wind_cur, time):
     * the collection's stations ranked by that value at the time, each row the 23 station columns, the time and the value
     * (wind: speed, then power). Keys the observations don't hold (surface_airtemp_cur) rank no station.
     */
    static Object farm(StubServer.Req r, String m) {
        List<String> args = r.typed("String");
        java.util.regex.Matcher f = FARM.matcher(args.size() > 1 ? args.get(1).toLowerCase(Locale.ROOT) : "");
        LocalDateTime e = window(r, false)[1];
        String key = f.matches() ? f.group(1) + "_" + (f.group(2).equals("cur") ? "current" : f.group(2)) : "";
        LocalDateTime b = f.matches() && f.group(3) != null ? e.minusHours(Long.parseLong(f.group(3))) : e;
        List<List<String>> rows = new ArrayList<>();
        for (String[] s : r.d.collection(args.isEmpty() ? "" : args.get(0))) {
            Map<String, Object> v = calc(r.d, s[CODE], key, b, e);
            if (Double.isNaN(primary(v))) continue;
            Map<String, Object> sf = stationFields(s);
            List<String> row = new ArrayList<>();
            for (String c : STATION_COLUMNS) row.add(StubServer.cell(sf.get(c)));
            row.add(fmt(e));
            row.add(StubServer.cell(primary(v)));
            if (isWind(key)) row.add(StubServer.cell(find(v, "POWERVALUE")));
            rows.add(row);
        }
        boolean asc = key.endsWith("_min");
        rows.sort(Comparator.comparingDouble(x -> (asc ? 1 : -1) * Double.parseDouble(x.get(STATION_COLUMNS.length + 1))));
        List<String> cols = new ArrayList<>(List.of(STATION_COLUMNS));
        cols.add("HAPPENTIME");
        cols.add(args.size() > 1 ? args.get(1).toUpperCase(Locale.ROOT) + "_VALUE" : "VALUE");
        if (isWind(key)) cols.add(args.get(1).toUpperCase(Locale.ROOT) + "_POWER_VALUE");
        return StubServer.table(m, cols, rows);
    }

    private static final Map<String, String> BINS = Map.of("AIRTEMP", "LOW4,LOW4_0,0_4,4_MAX,30_35,35_37,37_40,40_MAX",
            "RAIN", "25_50,50_100,100_250,250_MAX", "WIND", "7_9,9_12,12_14,14_MAX",
            "VISIBILITY", "0_200,200_500,500_1000,1000_MAX", "RH", "0_30,30_50,50_80,80_MAX", "STAPRESSURE", "0_30,30_50,50_80,80_MAX");

    static boolean inBin(String bin, double v) {
        if (bin.startsWith("LOW")) {
            String[] x = bin.substring(3).split("_");
            return x.length == 1 ? v < -Double.parseDouble(x[0]) : v >= -Double.parseDouble(x[0]) && v < Double.parseDouble(x[1]);
        }
        String[] x = bin.split("_");
        return v >= Double.parseDouble(x[0]) && (x[1].equals("MAX") || v < Double.parseDouble(x[1]));
    }

    /** GetArea...Count...: per city, how many stations (COUNTa_b) and counties (CITYCOUNTa_b) fall into each value band. */
    static Object areaCount(StubServer.Req r, String key) {
        LocalDateTime[] w = window(r, false);
        if (isRange(key) || isRain(key)) w[0] = w[0].equals(w[1]) ? w[1].minusHours(24) : w[0];
        String el = key.substring(0, key.indexOf('_')).toUpperCase(Locale.ROOT);
        String[] bins = BINS.getOrDefault(el, "").split(",");
        Map<String, Map<String, Object>> byCity = new LinkedHashMap<>();
        Map<String, Set<String>> counties = new HashMap<>();
        for (String[] s : iqStations(r)) {
            Map<String, Object> m = calc(r.d, s[CODE], key, w[0], w[1]);
            Map<String, Object> row = byCity.computeIfAbsent(s[CITY], c -> {
                Map<String, Object> x = Json.obj("CITYNAME", c, "COUNTYNAME", "", "CITYCODE", s[CITYCODE]);
                for (String bin : bins) { x.put("COUNT" + bin, "0"); x.put("CITYCOUNT" + bin, "0"); }
                for (Map.Entry<String, Object> en : m.entrySet()) if (en.getKey().endsWith("TIME")) x.put(en.getKey(), en.getValue());
                return x;
            });
            double v = isWind(key) ? ((Number) find(m, "POWERVALUE")).doubleValue() : primary(m);
            for (String bin : bins)
                if (inBin(bin, v)) {
                    row.put("COUNT" + bin, String.valueOf(Integer.parseInt((String) row.get("COUNT" + bin)) + 1));
                    Set<String> cs = counties.computeIfAbsent(s[CITY] + bin, x -> new HashSet<>());
                    cs.add(s[COUNTYCODE]);
                    row.put("CITYCOUNT" + bin, String.valueOf(cs.size()));
                }
        }
        return StubServer.rows(r.iq, new ArrayList<>(byCity.values()));
    }

    /** ZDZ.GetTopNDataByCollectionCodeAndWeatherKeysAndTimeRanges: the N highest (or lowest) stations for a key over a range. */
    static Object top(StubServer.Req r) {
        String key = "rain_sum", order = "desc", area = "";
        for (String v : r.typed("String")) {
            if (v.matches("(airtemp|rain|wind|rh|vis|visibility|stapressure)_[a-z]+")) key = v;
            if (v.equalsIgnoreCase("asc") || v.equalsIgnoreCase("desc")) order = v;
            if (v.matches("\\d{6}")) area = v;
        }
        LocalDateTime[] w = window(r, false);
        List<String> ints = r.typed("Int32");
        int n = ints.isEmpty() ? 10 : Integer.parseInt(ints.get(0));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] s : r.d.stations) {
            if (!area.isEmpty() && !inArea(s[COUNTYCODE], area, true)) continue;
            Map<String, Object> m = stationFields(s);
            m.put("HAPPENTIME", fmt(w[1]));
            m.putAll(calc(r.d, s[CODE], key, w[0], w[1]));
            rows.add(m);
        }
        boolean asc = order.equalsIgnoreCase("asc");
        rows.sort(Comparator.comparingDouble(m -> (asc ? 1 : -1) * primary(m)));
        return StubServer.rows(r.iq, new ArrayList<>(rows.subList(0, Math.min(n > 0 ? n : rows.size(), rows.size()))));
    }

    /** ZDZSTAT.GetExtremeHisDataByStationcodeAndQueryTime: today's (or the last N days') extremes of a station against its records. */
    static Object extreme(StubServer.Req r) {
        String[] s = null;
        for (String v : r.typed("String")) if (r.d.station(v) != null) s = r.d.station(v);
        if (s == null) return StubServer.rows(r.iq, List.of());
        LocalDateTime e = window(r, false)[1];
        List<String> ints = r.typed("Int32");
        LocalDateTime b = e.toLocalDate().atStartOfDay().minusDays(ints.isEmpty() ? 0 : Long.parseLong(ints.get(0)));
        Map<String, Object> out = stationFields(s);
        out.put("HAPPENTIME", fmt(e));
        String[][] parts = {{"AIRTEMPMAX", "airtemp_max", "" + HTMAX}, {"AIRTEMPMIN", "airtemp_min", "" + HTMIN}, {"RAINSUMMAX", "rain_sum", "" + HRAIN}};
        for (String[] p : parts) {
            boolean low = p[1].endsWith("min");
            List<Object[]> all = new ArrayList<>();
            for (String[] o : r.d.stations) {
                Map<String, Object> m = calc(r.d, o[CODE], p[1], b, e);
                if (!m.isEmpty()) all.add(new Object[]{o, primary(m), find(m, "HAPPENTIME") != null ? find(m, "HAPPENTIME") : fmt(e)});
            }
            all.sort(Comparator.comparingDouble(x -> (low ? 1 : -1) * (double) x[1]));
            int rank = 0;
            Object[] mine = null;
            for (Object[] x : all) { rank++; if (x[0] == s) { mine = x; break; } }
            if (mine == null) continue;
            double his = Double.parseDouble(s[Integer.parseInt(p[2])]);
            out.putAll(Json.obj(p[0] + "VALUE", mine[1], p[0] + "TIME", mine[2], p[0] + "HISVALUE", his,
                    p[0] + "BREAK", low ? (double) mine[1] < his : (double) mine[1] > his,
                    p[0] + "EXCODE", ((String[]) all.get(0)[0])[CODE], p[0] + "EXNAME", ((String[]) all.get(0)[0])[NAME],
                    p[0] + "EXRANK", rank, p[0] + "EXTIME", all.get(0)[2]));
        }
        return StubServer.rows(r.iq, List.of(out));
    }

    /** WS.GetDataByCollectionCodeAndHoursAndQueryTime: stations with fog, thunder, heavy rain or strong wind in the last hours. */
    static Object hazard(StubServer.Req r) {
        LocalDateTime e = window(r, false)[1];
        List<String> ints = r.typed("Int32");
        LocalDateTime b = e.minusHours(ints.isEmpty() ? 3 : Long.parseLong(ints.get(0)));
        List<Object> rows = new ArrayList<>();
        for (String[] s : iqStations(r)) {
            double vis = 1e9;
            boolean thunder = false;
            for (LocalDateTime h : hours(b, e)) {
                double[] o = r.d.obs(s[CODE], h);
                vis = Math.min(vis, o[VIS]);
                thunder |= o[WW] == 4;
            }
            double[] now = r.d.obs(s[CODE], e);
            long r1 = Math.round(r.d.rain(s[CODE], e.minusHours(1), e)), r3 = Math.round(r.d.rain(s[CODE], e.minusHours(3), e));
            if (!(vis < 1000 || thunder || r3 >= 10 || power(now[WS]) >= 6)) continue;
            Map<String, Object> m = stationFields(s);
            m.putAll(Json.obj("HAPPENTIME", fmt(hour(e)), "FOG", vis < 1000 ? 1 : 0, "GLAZE", 0, "HAIL_DIAMETER", 0,
                    "ISTHUNDERSTORM", thunder ? 1 : 0, "RAIN_1", r1, "RAIN_3", r3,
                    "RAIN_6", Math.round(r.d.rain(s[CODE], e.minusHours(6), e)), "RAIN_24", Math.round(r.d.rain(s[CODE], e.minusHours(24), e)),
                    "RAIN_DAY", Math.round(r.d.rain(s[CODE], e.toLocalDate().atStartOfDay(), e)), "SNOW_DEPTH", 0, "TORNADO", 0,
                    "TORNADO_POSITION", 0, "VISIBILITY", (long) vis, "WINDDIR_CURRENT", (long) now[WD], "WINDSPEED_CURRENT", Math.round(now[WS])));
            rows.add(m);
        }
        return StubServer.rows(r.iq, rows);
    }

    /** Thunder.*: three strikes near each station for every hour in the range whose weather code is a thunder shower (4). */
    static Object thunder(StubServer.Req r) {
        LocalDateTime[] w = window(r, false);
        List<String> box = r.typed("Double");
        List<Object> rows = new ArrayList<>();
        for (String[] s : r.d.stations)
            for (LocalDateTime h : hours(w[0], w[1])) {
                if (r.d.obs(s[CODE], h)[WW] != 4) continue;
                for (int i = 0; i < 3; i++) {
                    double lo = lon(s) + 0.05 * (i - 1), la = lat(s) + 0.03 * ((i * 7 + h.getHour()) % 3 - 1);
                    if (box.size() == 4 && (lo < Double.parseDouble(box.get(0)) || lo > Double.parseDouble(box.get(1))
                            || la < Double.parseDouble(box.get(2)) || la > Double.parseDouble(box.get(3)))) continue;
                    String t = fmt(h.minusMinutes(17L * i + 5));
                    rows.add(Json.obj("ID", rows.size() + 1, "LONGITUDE", lo, "LATITUDE", la, "HEIGHT", 0, "INTENSION", -20.5 - 7 * i,
                            "CHARGE", "负", "CGIC", "CG", "ERROR", 0.5, "SLOPE", 1.2, "LOCATION", s[COUNTY], "PARSETIME", t,
                            "HAPPENTIME", t, "HAPPENTIMESTR", t, "ADDTIME", t, "AREACODE", s[COUNTYCODE], "COUNTYCODE", s[COUNTYCODE],
                            "DATASOURCE", "示例闪电定位"));
                }
            }
        return StubServer.rows(r.iq, rows);
    }

    /** GetRainDescByCollectionAndThresholdAndMinutesAndQueryTime_v2: a sentence about the rain of the last minutes. */
    static Object rainDesc(StubServer.Req r) {
        LocalDateTime e = Optional.ofNullable(time(r.q("queryTime"))).orElse(now());
        LocalDateTime b = e.minusMinutes(r.qi("minutes", 60));
        double threshold = r.qd("threshold");
        int wet = 0, over = 0;
        String maxName = null;
        double max = 0;
        for (String[] s : r.d.collection(r.q("collectionCode"))) {
            double v = Math.round(r.d.rain(s[CODE], b, e) * 10) / 10.0;
            if (v > 0) wet++;
            if (v >= threshold && threshold > 0) over++;
            if (v > max) { max = v; maxName = s[COUNTY] + s[NAME]; }
        }
        String text = wet == 0 ? fmt(b) + "至" + fmt(e) + "，全省无降水。"
                : fmt(b) + "至" + fmt(e) + "，共" + wet + "站出现降水，最大为" + maxName + Json.num(max) + "毫米；"
                + over + "站降水量达到" + Json.num(threshold) + "毫米以上。";
        return Json.obj("BeginTime", fmt(b), "Data", Json.obj("Rows", List.of(Json.obj("TXTDESC", text))), "EndTime", fmt(e),
                "ErrorCode", "0", "ErrorMessage", null, "Result", "true");
    }
}
