// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Distance on the earth. */
public final class AMapUtils {
    private static final double EARTH_RADIUS = 6371008.8d;

    private AMapUtils() {
    }

    /** The great-circle distance in metres between two positions. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2d) * Math.sin(dLat / 2d) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2d) * Math.sin(dLon / 2d);
        return (float) (2d * EARTH_RADIUS * Math.asin(Math.min(1d, Math.sqrt(h))));
    }
}
