// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Makes camera changes. */
public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    static float clampZoom(float zoom) { return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)); }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    /** Moves the centre and keeps the zoom. */
    public static CameraUpdate changeLatLng(LatLng target) {
        return newLatLng(target);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    /** Shows the bounds with padding pixels on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Shows the bounds inside the view less the given paddings, centred in that space. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((c, w, h) -> {
            double spaceW = Math.max(1, w - left - right);
            double spaceH = Math.max(1, h - top - bottom);
            double size0 = Projection.worldSize(0f);
            double dx = Math.abs(Projection.worldX(bounds.northeast.longitude, size0) - Projection.worldX(bounds.southwest.longitude, size0));
            double dy = Math.abs(Projection.worldY(bounds.southwest.latitude, size0) - Projection.worldY(bounds.northeast.latitude, size0));
            double scale = Math.min(dx == 0d ? Double.MAX_VALUE : spaceW / dx, dy == 0d ? Double.MAX_VALUE : spaceH / dy);
            float zoom = scale == Double.MAX_VALUE ? c.zoom : (float) (Math.log(scale) / Math.log(2d));
            zoom = clampZoom(zoom);
            // The centre of the bounds goes to the centre of the padded space.
            double size = Projection.worldSize(zoom);
            double cx = (Projection.worldX(bounds.southwest.longitude, size) + Projection.worldX(bounds.northeast.longitude, size)) / 2d;
            double cy = (Projection.worldY(bounds.southwest.latitude, size) + Projection.worldY(bounds.northeast.latitude, size)) / 2d;
            cx -= (left - right) / 2d;
            cy -= (top - bottom) / 2d;
            LatLng target = new LatLng(Projection.latitude(cy, size), Projection.longitude(cx, size));
            return new CameraPosition(target, zoom, c.tilt, c.bearing);
        });
    }
}
