/*
 * Registers the group by class only, so the group's routes are read only when loadInto is called
 * on that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The live-weather module's route groups; ARouter finds this class by its package on start.
 */
public class ARouter$$Root$$liveweather implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("live", ARouter$$Group$$live.class);
    }
}
