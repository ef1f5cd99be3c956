// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.graphics.Typeface;

/** How a text label is made. */
public final class TextOptions {
    String text;
    LatLng position;
    int fontSize = 20;
    int fontColor = 0xFF000000;
    int backgroundColor = 0xFFFFFFFF;
    Typeface typeface = Typeface.DEFAULT;
    int alignX = 4;
    int alignY = 32;
    float zIndex;
    boolean visible = true;
    Object object;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions fontSize(int size) {
        fontSize = size;
        return this;
    }

    public TextOptions fontColor(int color) {
        fontColor = color;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /** Alignment flags: 1 left, 2 right, 4 centre (horizontal); 8 top, 16 bottom, 32 centre (vertical). */
    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TextOptions setObject(Object object) {
        this.object = object;
        return this;
    }
}
