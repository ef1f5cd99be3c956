// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

/** Turns a marker from one angle to another (degrees). */
public class RotateAnimation extends Animation {
    private final float toDegrees;

    /**
     * fromDegrees is ignored; the marker jumps to toDegrees at once, where AMap would turn it.
     */
    public RotateAnimation(float fromDegrees, float toDegrees) {
        this.toDegrees = toDegrees;
    }

    @Override
    protected void applyEnd(Marker marker) {
        marker.setRotateAngle(toDegrees % 360f);
    }
}
