// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.amap.api.maps.Projection;

import java.util.ArrayList;
import java.util.List;

/** A filled polygon on the map. */
public final class Polygon extends MapShape {
    /**
     * Holds a polygon's corners, copied from its options or its setter, with its colours and
     * stroke width. Each setter calls changed() so the owning map learns of the change. draw()
     * paints the fill, then the outline, through the Projection, and contains() tests a point in
     * degrees.
     */
    private List<LatLng> points;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Polygon(PolygonOptions options) {
        points = new ArrayList<>(options.points);
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) {
        fillColor = color;
        changed();
    }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int color) {
        strokeColor = color;
        changed();
    }

    public float getStrokeWidth() { return strokeWidth; }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        changed();
    }

    /** Whether the position lies inside the polygon (even-odd rule on latitude/longitude). */
    public boolean contains(LatLng p) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i), b = points.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (points.size() < 3) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        if (strokeWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }
}
