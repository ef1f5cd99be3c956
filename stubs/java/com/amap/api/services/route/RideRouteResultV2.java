// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.route;

/** A ride route result; the stand-in only plans driving routes, so none is ever made. */
public class RideRouteResultV2 {
    private RideRouteResultV2() {
    }
}
