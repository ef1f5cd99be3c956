/*
 * loadInto fills the router's map with one RouteMeta per fragment path, using the same path string
 * as both the map key and the meta's path. Each entry names group "live", which is the key the
 * root class registers this group under, so the two must agree.
 */
package com.alibaba.android.arouter.routes;

import cn.com.cynovo.liveweather.ui.MapFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment;
import cn.com.cynovo.liveweather.ui.station.StationFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "live", as ARouter's annotation processor writes them for the {@code @Route}
 * fragments of the live-weather module.
 */
public class ARouter$$Group$$live implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/live/lite_main", RouteMeta.build(RouteType.FRAGMENT, LiveWeatherFragment.class, "/live/lite_main", "live", null, -1, -2147483648));
        atlas.put("/live/map", RouteMeta.build(RouteType.FRAGMENT, MapFragment.class, "/live/map", "live", null, -1, -2147483648));
        atlas.put("/live/station", RouteMeta.build(RouteType.FRAGMENT, StationFragment.class, "/live/station", "live", null, -1, -2147483648));
    }
}
