// A plain stand-in for AMap location (com.amap.api.location), because it needs a positioning device.
// Written from the app's calls: only the classes and members the app uses. It reports the location given by a setting.
package com.amap.api.location;

/** Told each location result (check its error code). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
