/*
 * Takes AMap location fixes and applies them to one of three screens, picked by kind. For the
 * TorvaNor fragment, a good fix sets the title, the selected location, the marker and the camera,
 * and a failure shows a toast. For the traffic fragment, it takes the first usable fix, stops
 * further updates, places a centered marker and moves the camera. For the weather upload activity,
 * it records the fix and fills the address field, falling back to MyApp.location and then to a
 * prompt to pick an address by hand.
 */
package app.torvanor;

import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityWeatherUploadBinding;
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;
import cn.com.cynovo.qinghaimeteor.ui.weatherupload.WeatherUploadActivity;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;

import app.chart.StringUtils;
import app.weather2.LocInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import kotlin.jvm.internal.Intrinsics;

import app.misc.ToastUtils;

public final class LocationListener implements AMapLocationListener
{

    /**
     * Set once at construction; each callback branches on it.
     */
    public final int kind;
    /**
     * Kept as Object and cast in each branch, so one listener type serves all three screens.
     */
    public final Object target;

    public LocationListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation)
    {
        // kind picks the target type: 0 a TorvaNorFragment, 1 a TrafficFragment, anything else a
        // WeatherUploadActivity; target must match, or the cast fails.
        switch (kind)
        {
            case 0:
                TorvaNorFragment torvaNorFragment = (TorvaNorFragment) target;
                // Error code 0 marks a successful fix; a null fix or any other code goes to the
                // toast below.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0)
                {
                    ((TorvaNorFragmentVM) torvaNorFragment.viewModel).titleField.set(aMapLocation.getAddress());
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    String province = aMapLocation.getProvince();
                    // The fragment keeps the coordinates, province and address together, so later
                    // use of selectedLocation matches the marker placed next.
                    torvaNorFragment.selectedLocation = new LocInfo(latLng, province, aMapLocation.getAddress());
                    torvaNorFragment.showMarker(latLng);
                    AMap aMap = torvaNorFragment.aMap;
                    if (aMap != null)
                    {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                        return;
                    }
                    // The camera move needs aMap; if it was never assigned this throws instead of
                    // leaving the marker off-screen.
                    Intrinsics.throwUninitializedPropertyAccessException("aMap");
                    throw null;
                }
                // The error text is appended only when a fix object exists; with a null fix, null
                // is passed to concat.
                ToastUtils.show(1, StringUtils.concat("定位失败:", aMapLocation != null ? aMapLocation.getErrorInfo() : null));
                return;
            case 1:
                TrafficFragment trafficFragment = (TrafficFragment) target;
                // A coordinate of exactly 0.0 is treated as no fix, so a fix at latitude 0 or
                // longitude 0 is ignored too.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0 || aMapLocation.getLongitude() == 0.0d || aMapLocation.getLatitude() == 0.0d)
                {
                    return;
                }
                AMapLocationClient aMapLocationClient = trafficFragment.locationClient;
                Intrinsics.checkNotNull(aMapLocationClient);
                // Stops updates after the first usable fix, so this branch places at most one
                // marker for each run of the location client.
                aMapLocationClient.stopLocation();
                LatLng latLng2 = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                MarkerOptions markerOptions = trafficFragment.markerOptions;
                // The options are built once with the locked-GPS icon and then only moved, but
                // addMarker below still adds a new marker on each call.
                if (markerOptions == null)
                {
                    trafficFragment.markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked))
                        .position(latLng2);
                }
                else
                {
                    markerOptions.position(latLng2);
                }
                Marker addMarker = trafficFragment.getAMap().addMarker(trafficFragment.markerOptions);
                // An anchor of 0.5, 0.5 centers the icon on the position.
                addMarker.setAnchor(0.5f, 0.5f);
                trafficFragment.getAMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng2));
                return;
            default:
                WeatherUploadActivity activity = (WeatherUploadActivity) target;
                // Stored before any checks, so lastLocation can hold a null or failed fix.
                activity.lastLocation = aMapLocation;
                if (aMapLocation != null)
                {
                    // With a good fix the device address is shown and locationSelected is set;
                    // otherwise the code tries the stored app location.
                    if (aMapLocation.getErrorCode() == 0)
                    {
                        activity.locationSelected = true;
                        ((ActivityWeatherUploadBinding) activity.binding).dateText.setText(aMapLocation.getAddress());
                        return;
                    }
                    LocationInfo locationInfo = MyApp.location;
                    if (locationInfo != null)
                    {
                        activity.locationSelected = true;
                        ((ActivityWeatherUploadBinding) activity.binding).dateText.setText(locationInfo.getAddress());
                        return;
                    }
                    // With no fix and no stored location, locationSelected is left unchanged and
                    // dateText asks the user to choose an address.
                    ToastUtils.show(0, "定位失败");
                    ((ActivityWeatherUploadBinding) activity.binding).dateText.setText("定位失败，请点击选择地址");
                    return;
                }
                // A null fix takes the same fallback as a failed one above.
                LocationInfo locationInfo2 = MyApp.location;
                if (locationInfo2 != null)
                {
                    activity.locationSelected = true;
                    ((ActivityWeatherUploadBinding) activity.binding).dateText.setText(locationInfo2.getAddress());
                    return;
                }
                ToastUtils.show(0, "定位失败");
                ((ActivityWeatherUploadBinding) activity.binding).dateText.setText("定位失败，请点击选择地址");
                return;
        }
    }
}
