// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera, worked out from the current camera and the view size. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        return change.apply(current, width, height);
    }
}
