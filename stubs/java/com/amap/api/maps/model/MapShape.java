// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;

import com.amap.api.maps.Projection;

/** What the stand-in's overlays share: the map that holds them, drawing order, visibility and drawing. */
public abstract class MapShape {
    /** The map that holds shapes: told when one changes or is removed. */
    public interface Owner {
        void shapeChanged();

        void removeShape(MapShape shape);
    }

    private Owner owner;
    protected float zIndex;
    protected boolean visible = true;
    private final String id = getClass().getSimpleName() + System.identityHashCode(this);

    public final void attach(Owner owner) { this.owner = owner; }

    protected final void changed() {
        if (owner != null) {
            owner.shapeChanged();
        }
    }

    public void remove() {
        if (owner != null) {
            owner.removeShape(this);
            owner = null;
        }
    }

    public String getId() { return id; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    /** Draws the shape on the map's canvas. */
    public abstract void draw(Canvas canvas, Projection projection, Context context);
}
