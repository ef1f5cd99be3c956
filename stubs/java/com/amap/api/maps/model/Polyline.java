// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.amap.api.maps.Projection;

import java.util.ArrayList;
import java.util.List;

/** A line through points on the map. */
public final class Polyline extends MapShape {
    /**
     * Holds a line's points, copied both on construction and in setPoints. Colour and width live
     * only in the Paint, so the getters read them back from it. draw() strokes the projected path
     * once there are two points, and isNear() measures screen distance to each segment for hit
     * tests.
     */
    private List<LatLng> points;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        zIndex = options.zIndex;
        visible = options.visible;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.width);
        paint.setColor(options.color);
        if (options.dottedLine) {
            float dash = Math.max(4f, options.width * 2f);
            paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0f));
            if (options.dottedLineType == PolylineOptions.DOTTEDLINE_TYPE_CIRCLE) {
                paint.setStrokeCap(Paint.Cap.ROUND);
            }
        }
    }

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    public int getColor() { return paint.getColor(); }

    public void setColor(int color) {
        paint.setColor(color);
        changed();
    }

    public float getWidth() { return paint.getStrokeWidth(); }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
        changed();
    }

    /** The line's path on screen. */
    Path screenPath(Projection projection) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    /** Whether a screen point lies within tolerance pixels of the line. */
    public boolean isNear(Projection projection, float x, float y, float tolerance) {
        for (int i = 1; i < points.size(); i++) {
            Point a = projection.toScreenLocation(points.get(i - 1));
            Point b = projection.toScreenLocation(points.get(i));
            float dx = b.x - a.x, dy = b.y - a.y;
            float len2 = dx * dx + dy * dy;
            float t = len2 == 0f ? 0f : Math.max(0f, Math.min(1f, ((x - a.x) * dx + (y - a.y) * dy) / len2));
            float px = a.x + t * dx - x, py = a.y + t * dy - y;
            if (px * px + py * py <= tolerance * tolerance) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (points.size() > 1) {
            canvas.drawPath(screenPath(projection), paint);
        }
    }
}
