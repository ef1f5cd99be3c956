// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.api.maps.Projection;

/** A circle on the map, its radius in metres. */
public final class Circle extends MapShape {
    private LatLng center;
    private double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public LatLng getCenter() { return center; }

    public void setCenter(LatLng center) {
        this.center = center;
        changed();
    }

    public double getRadius() { return radius; }

    public void setRadius(double radius) {
        this.radius = radius;
        changed();
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (center == null) {
            return;
        }
        Point p = projection.toScreenLocation(center);
        float r = (float) (radius / projection.metersPerPixel(center.latitude));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(p.x, p.y, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawCircle(p.x, p.y, r, paint);
    }
}
