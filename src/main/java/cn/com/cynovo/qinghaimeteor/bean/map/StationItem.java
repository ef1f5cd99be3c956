/*
 * Map cluster item for one station whose position, code, name and value are set once by the
 * constructor and then only read back, with getPosition serving the ClusterItem contract.
 */
package cn.com.cynovo.qinghaimeteor.bean.map;

import com.amap.api.maps.model.LatLng;

public class StationItem implements ClusterItem {
    private String mCode;
    private String mName;
    private LatLng mLatLng;
    private String mValue;

    /**
     * Argument order puts value before name.
     */
    public StationItem(LatLng latLng, String code, String value, String name) {
        mLatLng = latLng;
        mCode = code;
        mValue = value;
        mName = name;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    public String getValue() {
        return mValue;
    }
}
