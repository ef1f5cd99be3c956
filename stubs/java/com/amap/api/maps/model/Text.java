// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.api.maps.Projection;

/** A text label on the map, on its background colour. */
public final class Text extends MapShape {
    private String text;
    private LatLng position;
    private final TextOptions options;
    private Object object;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Text(TextOptions options) {
        this.options = options;
        text = options.text;
        position = options.position;
        object = options.object;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public String getText() { return text; }

    public void setText(String text) {
        this.text = text;
        changed();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public Object getObject() { return object; }

    public void setObject(Object object) { this.object = object; }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (text == null || position == null) {
            return;
        }
        Point p = projection.toScreenLocation(position);
        paint.setTextSize(options.fontSize);
        paint.setTypeface(options.typeface);
        float w = paint.measureText(text);
        float h = paint.getTextSize();
        float left = (options.alignX & 1) != 0 ? p.x : (options.alignX & 2) != 0 ? p.x - w : p.x - w / 2f;
        float top = (options.alignY & 8) != 0 ? p.y : (options.alignY & 16) != 0 ? p.y - h : p.y - h / 2f;
        paint.setColor(options.backgroundColor);
        canvas.drawRect(left, top, left + w, top + h, paint);
        paint.setColor(options.fontColor);
        canvas.drawText(text, left, top + h - paint.descent(), paint);
    }
}
