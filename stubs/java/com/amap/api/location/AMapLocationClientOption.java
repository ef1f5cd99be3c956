// A plain stand-in for AMap location (com.amap.api.location), because it needs a positioning device.
// Written from the app's calls: only the classes and members the app uses. It reports the location given by a setting.
package com.amap.api.location;

/** How to locate: the mode, once or repeatedly, and the interval between results. */
public class AMapLocationClientOption {
    /** The positioning source; the stand-in reads its setting in every mode. */
    public enum AMapLocationMode {
        Battery_Saving,
        Device_Sensors,
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private long interval = 2000L;
    private boolean needAddress = true;

    public AMapLocationMode getLocationMode() { return locationMode; }

    /**
     * The setters here return void, where the SDK's return the option itself so that calls can be
     * chained.
     */
    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    public long getInterval() { return interval; }

    public void setInterval(long interval) {
        this.interval = Math.max(1000L, interval);
    }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
