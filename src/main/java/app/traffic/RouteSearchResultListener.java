/*
 * Handles route-search replies for the traffic fragment; it acts only on driving routes, while the
 * bus, ride and walk callbacks just check their argument. A driving reply first removes the
 * location marker. It then either stores the result in routeResult and draws its first path, or
 * dismisses the loading dialog and shows a toast.
 */
package app.traffic;

import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkRouteResultV2;

import kotlin.jvm.internal.Intrinsics;

import app.misc.ToastUtils;

public final class RouteSearchResultListener implements RouteSearchV2.OnRouteSearchListener {
    public final TrafficFragment fragment;

    public RouteSearchResultListener(TrafficFragment trafficFragment) {
        this.fragment = trafficFragment;
    }

    @Override
    public final void onBusRouteSearched(BusRouteResultV2 busRouteResultV2, int errorCode) {
        Intrinsics.checkNotNullParameter(busRouteResultV2, "busRouteResult");
    }

    @Override
    public final void onDriveRouteSearched(DriveRouteResultV2 driveRouteResultV2, int errorCode) {
        Intrinsics.checkNotNullParameter(driveRouteResultV2, "result");
        TrafficFragment trafficFragment = this.fragment;
        Marker marker = trafficFragment.locationMarker;
        if (marker != null) {
            Intrinsics.checkNotNull(marker);
            // The marker is removed on every driving reply, whether the search succeeded or
            // failed.
            marker.remove();
        }
        // Drawing needs all three conditions: code 1000, a non-null path list and at least one
        // path. Every other case, such as code 1000 with an empty path list, ends in the same
        // dialog dismissal and toast.
        if (errorCode == 1000) {
            if (driveRouteResultV2.getPaths() != null) {
                if (driveRouteResultV2.getPaths().size() > 0) {
                    // Storing the result lets RoutePolylineClickListener redraw it later with
                    // another route index; this first draw passes index 0 and true, where later
                    // clicks pass false.
                    trafficFragment.routeResult = driveRouteResultV2;
                    trafficFragment.drawRoutes(driveRouteResultV2, 0, true);
                    return;
                } else {
                    trafficFragment.dismissLoadingDialog();
                    ToastUtils.show(0, "无当前选择路线");
                    return;
                }
            }
            trafficFragment.dismissLoadingDialog();
            ToastUtils.show(0, "无当前选择路线");
            return;
        }
        trafficFragment.dismissLoadingDialog();
        ToastUtils.show(0, "无当前选择路线");
    }

    @Override
    public final void onRideRouteSearched(RideRouteResultV2 rideRouteResultV2, int errorCode) {
        Intrinsics.checkNotNullParameter(rideRouteResultV2, "rideRouteResult");
    }

    @Override
    public final void onWalkRouteSearched(WalkRouteResultV2 walkRouteResultV2, int errorCode) {
        Intrinsics.checkNotNullParameter(walkRouteResultV2, "walkRouteResult");
    }
}
