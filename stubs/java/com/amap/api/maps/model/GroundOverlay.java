// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.amap.api.maps.Projection;

/** An image stretched over a rectangle of the map. */
public final class GroundOverlay extends MapShape {
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private float transparency;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GroundOverlay(GroundOverlayOptions options) {
        image = options.image;
        bounds = options.bounds;
        transparency = options.transparency;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
        changed();
    }

    public LatLngBounds getBounds() { return bounds; }

    public void setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        changed();
    }

    public float getTransparency() { return transparency; }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        changed();
    }

    public void destroy() { remove(); }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        Bitmap b = image == null ? null : image.getBitmap(context);
        if (b == null || bounds == null || b.isRecycled()) {
            return;
        }
        Point sw = projection.toScreenLocation(bounds.southwest);
        Point ne = projection.toScreenLocation(bounds.northeast);
        paint.setAlpha(Math.round((1f - Math.max(0f, Math.min(1f, transparency))) * 255));
        canvas.drawBitmap(b, null, new RectF(sw.x, ne.y, ne.x, sw.y), paint);
    }
}
