// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** The driving paths found between two positions. */
public class DriveRouteResultV2 {
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<DrivePathV2> paths;

    DriveRouteResultV2(LatLonPoint startPos, LatLonPoint targetPos, List<DrivePathV2> paths) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = paths;
    }

    public LatLonPoint getStartPos() { return startPos; }

    public LatLonPoint getTargetPos() { return targetPos; }

    public List<DrivePathV2> getPaths() { return paths; }
}
