package impending;

import com.amap.api.maps.AMap;

/**
 * Map load callback kept empty on purpose.
 */
public final class MapLoadedListener implements AMap.OnMapLoadedListener {

    @Override
    public final void onMapLoaded() {
        // Nothing to do once the map has loaded
    }
}
