// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stand-ins' places, read once from the file named by the system property "amap.stub.places"
 * (default stubs/amap/places.csv, relative to the working directory); lines starting with # are comments.
 */
public final class Places {
    public static final String FILE_PROPERTY = "amap.stub.places";
    private static final double EARTH_RADIUS = 6371008.8d;
    private static List<PoiItemV2> places;

    private Places() {
    }

    /** All places (empty if the file can't be read). */
    public static synchronized List<PoiItemV2> all() {
        if (places == null) {
            places = Collections.unmodifiableList(read(Paths.get(System.getProperty(FILE_PROPERTY, "stubs/amap/places.csv"))));
        }
        return places;
    }

    private static List<PoiItemV2> read(Path file) {
        List<PoiItemV2> list = new ArrayList<>();
        List<String> lines;
        try {
            lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return list;
        }
        for (String line : lines) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            if (f.length < 12) {
                continue;
            }
            PoiItemV2 p = new PoiItemV2(f[0], new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4])), f[1], f[11]);
            p.setTypeCode(f[2]);
            p.setProvinceName(f[5]);
            p.setProvinceCode(f[6]);
            p.setCityName(f[7]);
            p.setCityCode(f[8]);
            p.setAdName(f[9]);
            p.setAdCode(f[10]);
            list.add(p);
        }
        return list;
    }

    /** The great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1d, Math.sqrt(h)));
    }

    /** The place nearest to a position, or null when there are none. */
    public static PoiItemV2 nearest(double lat, double lon) {
        PoiItemV2 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItemV2 p : all()) {
            double d = distance(lat, lon, p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }
}
