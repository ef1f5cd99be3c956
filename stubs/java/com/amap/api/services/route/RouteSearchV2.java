// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Driving routes without a road network: the path runs through the given waypoints from start to end,
 * with a point about every 2 km between them; its time assumes 60 km/h. The listener gets the result on
 * the main thread with code 1000 (or 3003 when the query has no ends).
 */
public class RouteSearchV2 {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NO_ROUTE = 3003;
    private static final double STEP_METRES = 2000d;
    private static final double SPEED_METRES_PER_SECOND = 60000d / 3600d;

    /** Told the routes found. */
    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResultV2 result, int code);

        void onBusRouteSearched(BusRouteResultV2 result, int code);

        void onWalkRouteSearched(WalkRouteResultV2 result, int code);

        void onRideRouteSearched(RideRouteResultV2 result, int code);
    }

    /** How to drive; the stand-in plans every strategy the same way. */
    public enum DrivingStrategy {
        DEFAULT,
        AVOID_CONGESTION,
        AVOID_HIGHWAY,
        AVOID_COST,
        HIGHWAY_PRIORITY
    }

    /** The two ends of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }

        public LatLonPoint getTo() { return to; }
    }

    /** A driving route query: ends, strategy, waypoints, areas and road to avoid, and result fields. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final DrivingStrategy strategy;
        private final List<LatLonPoint> passedBy;
        /**
         * Stored but never read, like avoidRoad and the strategy, so routes here go straight
         * through avoid areas and roads, whereas AMap plans around them.
         */
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;
        private int showFields;

        public DriveRouteQuery(FromAndTo fromAndTo, DrivingStrategy strategy, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.strategy = strategy;
            this.passedBy = passedBy;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }

        public DrivingStrategy getStrategy() { return strategy; }

        public List<LatLonPoint> getPassedByPoints() { return passedBy; }

        public int getShowFields() { return showFields; }

        public void setShowFields(int fields) { showFields = fields; }
    }

    private OnRouteSearchListener listener;

    public RouteSearchV2(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    /** Plans now; null when the query has no ends. */
    public DriveRouteResultV2 calculateDriveRoute(DriveRouteQuery query) {
        FromAndTo ends = query == null ? null : query.getFromAndTo();
        if (ends == null || ends.getFrom() == null || ends.getTo() == null) {
            return null;
        }
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(ends.getFrom());
        if (query.getPassedByPoints() != null) {
            stops.addAll(query.getPassedByPoints());
        }
        stops.add(ends.getTo());
        List<LatLonPoint> polyline = new ArrayList<>();
        double distance = 0d;
        polyline.add(stops.get(0));
        for (int i = 1; i < stops.size(); i++) {
            LatLonPoint a = stops.get(i - 1), b = stops.get(i);
            double leg = Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            distance += leg;
            // The legs are straight lines rather than roads: a 5,000 m leg gives ceil(2.5) = 3
            // steps, adding points at a third, two thirds and the end, spaced evenly in latitude
            // and longitude.
            int steps = Math.max(1, (int) Math.ceil(leg / STEP_METRES));
            for (int s = 1; s <= steps; s++) {
                double t = (double) s / steps;
                polyline.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * t,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * t));
            }
        }
        // At 60 km/h (about 16.67 m/s), a 5,000 m route gets 300 s. AMap takes the time from its
        // road network instead.
        DrivePathV2 path = new DrivePathV2(polyline, (float) distance, Math.round(distance / SPEED_METRES_PER_SECOND));
        return new DriveRouteResultV2(ends.getFrom(), ends.getTo(), Collections.singletonList(path));
    }

    /** Plans on a background thread and reports to the listener on the main thread. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        new Thread(() -> {
            DriveRouteResultV2 result = calculateDriveRoute(query);
            OnRouteSearchListener l = listener;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onDriveRouteSearched(result, result == null ? CODE_NO_ROUTE : CODE_SUCCESS));
            }
        }, "RouteSearchV2").start();
    }
}
