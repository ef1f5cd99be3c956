/*
 * Stores one place found by an AMap POI search as a Room table row that can also travel in a
 * Parcel. Instances come from a PoiItemV2 result, from a Parcel, or empty for Room to fill. The
 * Parcel constructor and writeToParcel handle the fourteen fields in the same order, and the two
 * must stay matched.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.amap.api.services.core.PoiItemV2

@Entity()
class LocationSearch() : Parcelable {
    /**
     * Stays 0 until Room inserts the row and assigns a generated key.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "poiID")
    var poiID: String? = null

    @ColumnInfo(name = "adCode")
    var adCode: String? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "adName")
    var adName: String? = null//案例：海东市

    @ColumnInfo(name = "snippet")
    var snippet: String? = null

    @ColumnInfo(name = "province")
    var province: String? = null

    @ColumnInfo(name = "provinceCode")
    var provinceCode: String? = null

    @ColumnInfo(name = "city")
    var city: String? = null

    @ColumnInfo(name = "cityCode")
    var cityCode: String? = null

    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0

    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0

    @ColumnInfo(name = "typeCode")
    var typeCode: String? = null

    /**
     * The PoiItemV2 constructor never fills this, so a search result leaves it null.
     */
    @ColumnInfo(name = "standby")
    var standby: String? = null //备用

    /**
     * Writes id first and standby last; the Parcel constructor must read them back in this same
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(poiID)
        parcel.writeString(adCode)
        parcel.writeString(title)
        parcel.writeString(adName)
        parcel.writeString(snippet)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(typeCode)
        parcel.writeString(standby)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LocationSearch> {
        override fun createFromParcel(parcel: Parcel): LocationSearch {
            return LocationSearch(parcel)
        }

        override fun newArray(size: Int): Array<LocationSearch?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel field by field; a reordered read would silently put values into the
     * wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        poiID = parcel.readString()
        adCode = parcel.readString()
        title = parcel.readString()
        adName = parcel.readString()
        snippet = parcel.readString()
        province = parcel.readString()
        provinceCode = parcel.readString()
        city = parcel.readString()
        cityCode = parcel.readString()
        longitude = parcel.readDouble()
        latitude = parcel.readDouble()
        typeCode = parcel.readString()
        standby = parcel.readString()
    }

    /**
     * Copies the search result's identifiers, names, codes and coordinates, while id and standby
     * keep their defaults.
     */
    constructor(poiItem: PoiItemV2) : this() {
        poiID = poiItem.poiId
        adCode = poiItem.adCode
        adName = poiItem.adName//直辖市案例：北京市。县级市案例：清海县
        snippet = poiItem.snippet
        province = poiItem.provinceName
        provinceCode = poiItem.provinceCode
        city = poiItem.cityName
        cityCode = poiItem.cityCode
        title = poiItem.title//POI名称
        // The coordinates come from the item's latLonPoint and are split into the longitude and
        // latitude columns.
        longitude = poiItem.latLonPoint.longitude
        latitude = poiItem.latLonPoint.latitude
        typeCode = poiItem.typeCode
    }
}
