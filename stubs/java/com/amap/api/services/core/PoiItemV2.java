// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.core;

/** A place: id, name, type, position and the areas it lies in. */
public class PoiItemV2 {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String typeCode;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String adName;
    private String adCode;

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getTitle() { return title; }

    /** The street address. */
    public String getSnippet() { return snippet; }

    public String getTypeCode() { return typeCode; }

    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }

    public String getProvinceName() { return provinceName; }

    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }

    public String getProvinceCode() { return provinceCode; }

    public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public String getCityCode() { return cityCode; }

    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    /** The district (county) name. */
    public String getAdName() { return adName; }

    public void setAdName(String adName) { this.adName = adName; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    @Override
    public String toString() { return title; }
}
