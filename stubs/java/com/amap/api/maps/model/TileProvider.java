// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps.model;

/** Gives the map's tiles. */
public interface TileProvider {
    /**
     * Unlike AMap's interface, this one has no getTile method, so providers give only their tile
     * size.
     */
    int getTileWidth();

    int getTileHeight();
}
