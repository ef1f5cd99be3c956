// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** One driving path: its points, length in metres and time in seconds. */
public class DrivePathV2 {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final long duration;

    DrivePathV2(List<LatLonPoint> polyline, float distance, long duration) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() { return polyline; }

    public float getDistance() { return distance; }

    public long getDuration() { return duration; }
}
