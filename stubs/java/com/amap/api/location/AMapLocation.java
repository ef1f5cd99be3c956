// A plain stand-in for AMap location (com.amap.api.location), because it needs a positioning device.
// Written from the app's calls: only the classes and members the app uses. It reports the location given by a setting.
package com.amap.api.location;

import android.location.Location;

/** A location result: position, address fields, and an error code (0 when located). */
public class AMapLocation extends Location {
    /**
     * LOCATION_SUCCESS matches the SDK's 0, but ERROR_CODE_FAILURE_LOCATION is 4 here, where the
     * SDK's constant of that name is 6.
     */
    public static final int LOCATION_SUCCESS = 0;
    /** No location was set for the stand-in (see AMapLocationClient). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private int errorCode;
    private String errorInfo = "success";
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String street;
    private String address;
    private String adCode;
    private String poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getCityCode() { return cityCode; }

    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getStreet() { return street; }

    public void setStreet(String street) { this.street = street; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    public String getPoiName() { return poiName; }

    public void setPoiName(String poiName) { this.poiName = poiName; }

    @Override
    public String toString() {
        // Lists fewer fields than the SDK's toString, which also includes the location type and
        // other address details.
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province + "#city=" + city
                + "#district=" + district + "#adCode=" + adCode + "#address=" + address + "#errorCode=" + errorCode
                + "#errorInfo=" + errorInfo;
    }
}
