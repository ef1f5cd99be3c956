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
import com.amap.api.maps.model.animation.Animation;

/** A marker on the map: an icon at a position, with a title, an attached object and an info window state. */
public final class Marker extends MapShape {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU, anchorV;
    private String title;
    private String snippet;
    private Object object;
    private boolean clickable = true;
    private boolean infoWindowEnable;
    private boolean infoWindowShown;
    private float rotateAngle;
    private Animation animation;
    private boolean removed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        title = options.title;
        snippet = options.snippet;
        zIndex = options.zIndex;
        visible = options.visible;
        infoWindowEnable = options.infoWindowEnable;
        rotateAngle = options.rotateAngle;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public Object getObject() { return object; }

    public void setObject(Object object) { this.object = object; }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        changed();
    }

    public boolean isClickable() { return clickable; }

    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public boolean isInfoWindowEnable() { return infoWindowEnable; }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) {
            infoWindowShown = false;
        }
    }

    public void showInfoWindow() {
        if (infoWindowEnable) {
            infoWindowShown = true;
            changed();
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        changed();
    }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public float getRotateAngle() { return rotateAngle; }

    public void setRotateAngle(float angle) {
        rotateAngle = angle;
        changed();
    }

    @Override
    public void remove() {
        super.remove();
        removed = true;
    }

    public boolean isRemoved() { return removed; }

    public void setAnimation(Animation animation) { this.animation = animation; }

    /** Runs the animation set on the marker; the stand-in applies its end state at once. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animation.applyTo(this);
        changed();
        return true;
    }

    /** Sets the marker's opacity (0..1); used by alpha animations. */
    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        changed();
    }

    /** The icon's rectangle on screen, or null if it has no position or image yet. */
    public RectF getScreenRect(Projection projection, Context context) {
        Bitmap b = icon == null ? null : icon.getBitmap(context);
        if (position == null || b == null) {
            return null;
        }
        Point p = projection.toScreenLocation(position);
        float left = p.x - anchorU * b.getWidth();
        float top = p.y - anchorV * b.getHeight();
        return new RectF(left, top, left + b.getWidth(), top + b.getHeight());
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        RectF r = getScreenRect(projection, context);
        if (r == null) {
            return;
        }
        int save = canvas.save();
        canvas.rotate(-rotateAngle, r.centerX(), r.centerY());
        canvas.drawBitmap(icon.getBitmap(context), r.left, r.top, paint);
        canvas.restoreToCount(save);
    }
}
