// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;

import com.amap.api.maps.Projection;

/** A tile layer. The stand-in keeps its provider but loads no tiles, so the layer draws nothing. */
public final class TileOverlay extends MapShape {
    private final TileProvider provider;

    public TileOverlay(TileOverlayOptions options) {
        provider = options.tileProvider;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public TileProvider getTileProvider() { return provider; }

    /** There is no tile cache in the stand-in. */
    public void clearTileCache() {
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
    }
}
