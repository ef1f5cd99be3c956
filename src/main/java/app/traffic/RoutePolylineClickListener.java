/*
 * Lets the user pick one of several drawn driving routes by clicking it. The clicked polyline is
 * compared with the first polyline of each RouteOverlay in routeSections, and a match redraws the
 * stored routeResult using that overlay's index.
 */
package app.traffic;

import overlay.RouteOverlay;

import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.route.DriveRouteResultV2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePolylineClickListener implements AMap.OnPolylineClickListener {
    public final TrafficFragment fragment;

    public RoutePolylineClickListener(TrafficFragment trafficFragment) {
        this.fragment = trafficFragment;
    }

    @Override
    public final void onPolylineClick(Polyline polyline) {
        int state = TrafficFragment.DEFAULT_STATE;
        TrafficFragment trafficFragment = this.fragment;
        Intrinsics.checkNotNullParameter(trafficFragment, "this$0");
        Intrinsics.checkNotNullParameter(polyline, "polyline");
        int index = 0;
        Iterator it = trafficFragment.routeSections.iterator();
        while (it.hasNext()) {
            int nextIndex = index + 1;
            RouteOverlay routeOverlay = (RouteOverlay) it.next();
            ArrayList arrayList = routeOverlay.polylines;
            Intrinsics.checkNotNullExpressionValue(arrayList, "getAllPolyLines(...)");
            // Only each overlay's first polyline is compared, by identity, and empty overlays are
            // skipped; clicking the first line of the third overlay calls drawRoutes(result, 2,
            // false).
            if (!arrayList.isEmpty() && polyline == routeOverlay.polylines.get(0)) {
                DriveRouteResultV2 driveRouteResultV2 = trafficFragment.routeResult;
                // routeResult must already be set when a match is found, which
                // RouteSearchResultListener does on a successful search; a null value throws here.
                Intrinsics.checkNotNull(driveRouteResultV2);
                trafficFragment.drawRoutes(driveRouteResultV2, index, false);
            }
            index = nextIndex;
        }
    }
}
