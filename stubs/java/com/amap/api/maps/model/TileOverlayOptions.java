// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

/** How a tile layer is made. */
public final class TileOverlayOptions {
    TileProvider tileProvider;
    float zIndex;
    boolean visible = true;
    /**
     * Never read here; AMap uses these flags to cache fetched tiles in memory and on disk.
     */
    boolean memoryCacheEnabled = true;
    boolean diskCacheEnabled = true;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public TileProvider getTileProvider() { return tileProvider; }
}
