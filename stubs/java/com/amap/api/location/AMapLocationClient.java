// A plain stand-in for AMap location (com.amap.api.location), because it needs a positioning device.
// Written from the app's calls: only the classes and members the app uses. It reports the location given by a setting.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.Places;

/**
 * Locates from a setting instead of a device: the system property "amap.stub.location", or else the
 * preference "location" in the preferences file "amap_stub", as "latitude,longitude". The address fields
 * come from the nearest place in the places file (see Places). Without a setting every result carries
 * error code ERROR_CODE_FAILURE_LOCATION. Results go to the listener on the main thread: once, or every
 * interval until stopped.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.stub.location";
    public static final String PREFERENCES = "amap_stub";
    public static final String PREFERENCE_KEY = "location";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private AMapLocation last;
    private WebView assistantView;
    private final Runnable report = this::report;

    /**
     * The SDK's constructor declares throws Exception and fails until privacy consent has been
     * passed to updatePrivacyShow and updatePrivacyAgree; this one throws nothing and needs no
     * consent.
     */
    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void unRegisterLocationListener(AMapLocationListener l) {
        if (listener == l) {
            listener = null;
        }
    }

    public void startLocation() {
        main.removeCallbacks(report);
        started = true;
        main.post(report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public boolean isStarted() { return started; }

    /** H5 assisted location: the stand-in lets the page's own geolocation run in the web view it is given. */
    public void startAssistantLocation(WebView webView) {
        assistantView = webView;
        webView.getSettings().setGeolocationEnabled(true);
    }

    public void stopAssistantLocation() {
        if (assistantView != null) {
            assistantView.getSettings().setGeolocationEnabled(false);
            assistantView = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Null until this client has reported once, and never kept across runs, where the SDK can
     * return a cached location from an earlier session.
     */
    public AMapLocation getLastKnownLocation() { return last; }

    private void report() {
        if (!started) {
            return;
        }
        last = locate();
        if (option.isOnceLocation()) {
            started = false;
        } else {
            main.postDelayed(report, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(last);
        }
    }

    /** The setting's text, from the system property or else the preference; null if neither is set. */
    private String setting() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            value = prefs.getString(PREFERENCE_KEY, null);
        }
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private AMapLocation locate() {
        AMapLocation loc = new AMapLocation("stub");
        String value = setting();
        String[] parts = value == null ? new String[0] : value.split(",");
        double lat, lon;
        try {
            if (parts.length < 2) {
                throw new NumberFormatException("no location set");
            }
            lat = Double.parseDouble(parts[0].trim());
            lon = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            loc.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            loc.setErrorInfo("no location: set " + LOCATION_PROPERTY + " (or preference " + PREFERENCES + "/" + PREFERENCE_KEY + ") to latitude,longitude");
            return loc;
        }
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        // Accuracy is always 10 metres and the provider is always "stub", where the SDK reports
        // the measured accuracy of each fix and its own provider name.
        loc.setAccuracy(10f);
        loc.setTime(System.currentTimeMillis());
        loc.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        PoiItemV2 near = option.isNeedAddress() ? Places.nearest(lat, lon) : null;
        if (near != null) {
            loc.setProvince(near.getProvinceName());
            loc.setCity(near.getCityName());
            loc.setCityCode(near.getCityCode());
            loc.setDistrict(near.getAdName());
            loc.setAdCode(near.getAdCode());
            loc.setStreet(near.getSnippet());
            loc.setPoiName(near.getTitle());
            loc.setAddress(near.getProvinceName() + near.getCityName() + near.getAdName() + near.getSnippet());
        }
        return loc;
    }
}
