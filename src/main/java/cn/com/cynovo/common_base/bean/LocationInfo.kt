/*
 * Stores one resolved location: province, city, district, street and address text, area codes,
 * coordinates and a current-location flag. It can be sent through an Android `Parcel` or through
 * Java serialization. The `Parcel` constructor and `writeToParcel` must handle the fields in the
 * same order. `CREATOR` rebuilds instances from that stream.
 */
package cn.com.cynovo.common_base.bean

import android.os.Parcel
import android.os.Parcelable
import app.chart.StringUtils
import java.io.Serializable

/**
 * 描 述：定位信息
 */
class LocationInfo : Parcelable, Serializable {

    /**
     * Getters like this one return "" when the stored value is null, so callers never read null
     * even though the setters accept it.
     */
    var province: String? = null
        get() = field ?: ""
    var city: String? = null
        get() = field ?: ""
    var district: String? = null
        get() = field ?: ""
    var street: String? = null
        get() = field ?: ""
    var address: String? = null
        get() = field ?: ""
    /**
     * Unlike its neighbours, `poiID` has no fallback getter, so it can read as null.
     */
    var poiID: String? = null
    var poiName: String? = null
        get() = field ?: ""
    var adCode = ""
    var cityAdCode = ""
    var longitude = 0.0
    var latitude = 0.0
    var isCurrLoc = false

    constructor()

    /**
     * Fields are read in exactly the order `writeToParcel` writes them. A shift in either method
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) {
        province = parcel.readString() ?: ""
        city = parcel.readString() ?: ""
        district = parcel.readString()
        street = parcel.readString()
        address = parcel.readString()
        adCode = parcel.readString() ?: ""
        cityAdCode = parcel.readString() ?: ""
        poiID = parcel.readString()
        poiName = parcel.readString()
        longitude = parcel.readDouble()
        latitude = parcel.readDouble()
        isCurrLoc = parcel.readByte() != 0.toByte()
    }

    /**
     * Uses the getters, so a null part reaches the join as "".
     */
    fun coarseLoc(): String {
        return StringUtils.join(province, city, district)
    }

    /**
     * 是否在青海省
     *
     * @return boolean
     */
    val isInsideProv: Boolean
        get() = if (province!!.contains("青海")) {
            true
        } else {
            // This is reached only when the province text lacks the name. For example, adCode
            // "630100" gives true, while an empty adCode gives false. The `!!` above cannot throw,
            // because the getter never returns null.
            adCode.startsWith("63")
        }

    override fun toString(): String {
        return "LocationInfo{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", address='" + address + '\'' +
                ", adCode='" + adCode + '\'' +
                ", cityAdCode='" + cityAdCode + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", poi='" + poiID + '\'' +
                ", poiName='" + poiName + '\'' +
                ", isCurrLoc=" + isCurrLoc +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must follow the read order of the Parcel constructor
        dest.writeString(province)
        // The getters turn stored nulls into "", so these fields come back from the parcel as "",
        // not null.
        dest.writeString(city)
        dest.writeString(district)
        dest.writeString(street)
        dest.writeString(address)
        dest.writeString(adCode)
        dest.writeString(cityAdCode)
        // `poiID` has no fallback getter, so it is written as null and read back as null.
        dest.writeString(poiID)
        dest.writeString(poiName)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        // The flag is stored as 1 or 0. The constructor treats any nonzero byte as true.
        dest.writeByte((if (isCurrLoc) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named `CREATOR` so that Android finds the static `Parcelable`
     * creator field it requires.
     */
    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            return LocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
