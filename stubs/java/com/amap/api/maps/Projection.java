// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Converts between positions and screen pixels for a camera and view size, in Web Mercator with 256-pixel
 * tiles: the world is 256 * 2^zoom pixels wide and the camera's target sits at the view's centre.
 */
public final class Projection {
    private static final double EARTH_CIRCUMFERENCE = 40075016.686d;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    public Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double worldSize(float zoom) { return 256d * Math.pow(2d, zoom); }

    static double worldX(double longitude, double size) { return (longitude + 180d) / 360d * size; }

    static double worldY(double latitude, double size) {
        double lat = Math.max(-85.05112878d, Math.min(85.05112878d, latitude));
        double s = Math.sin(Math.toRadians(lat));
        return (0.5d - Math.log((1d + s) / (1d - s)) / (4d * Math.PI)) * size;
    }

    static double longitude(double x, double size) { return x / size * 360d - 180d; }

    static double latitude(double y, double size) {
        double n = Math.PI - 2d * Math.PI * y / size;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public Point toScreenLocation(LatLng p) {
        double size = worldSize(camera.zoom);
        // Camera tilt and bearing are ignored in this stub, so the position is placed as if the
        // map were flat and facing north, unlike AMap's projection.
        double x = worldX(p.longitude, size) - worldX(camera.target.longitude, size) + width / 2d;
        double y = worldY(p.latitude, size) - worldY(camera.target.latitude, size) + height / 2d;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point p) {
        double size = worldSize(camera.zoom);
        double x = worldX(camera.target.longitude, size) + p.x - width / 2d;
        double y = worldY(camera.target.latitude, size) + p.y - height / 2d;
        return new LatLng(latitude(y, size), longitude(x, size));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** Metres per pixel at a latitude for the camera's zoom. */
    public double metersPerPixel(double latitude) {
        return EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude)) / worldSize(camera.zoom);
    }
}
