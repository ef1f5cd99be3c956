// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

/** Fades a marker from one opacity to another (0..1). */
public class AlphaAnimation extends Animation {
    private final float toAlpha;

    /**
     * fromAlpha is ignored; the marker jumps to toAlpha at once, where AMap would fade it.
     */
    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.toAlpha = toAlpha;
    }

    @Override
    protected void applyEnd(Marker marker) {
        marker.setAlpha(toAlpha);
    }
}
