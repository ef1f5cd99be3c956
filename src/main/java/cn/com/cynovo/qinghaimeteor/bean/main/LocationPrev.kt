/*
 * Stores a resolved place as a Room table row that can also travel in a Parcel, with its address
 * parts, coordinates, weather code and temperature. A Parcel carries no field names, so the Parcel
 * constructor and writeToParcel must handle the thirteen fields in the same order. isInsideProv
 * decides whether the place counts as inside the province, using the province text, the adCode
 * prefix and non-zero coordinates.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LocationPrev() : Parcelable {

    /**区县全称*/
    @ColumnInfo(name = "district")
    var district: String? = null

    /**注意是street*/
    @ColumnInfo(name = "street")
    var poiName: String? = null

    @ColumnInfo(name = "adCode")
    var adCode: String? = null

    @ColumnInfo(name = "weatherCode")
    var weatherCode: Float = 0f

    /**
     * Room assigns a new key on insert while this is 0, so fresh instances get distinct ids.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "temperature")
    var temperature: String? = null

    @ColumnInfo(name = "province")
    var province: String? = null

    @ColumnInfo(name = "address")
    var address: String? = null//详细地址

    @ColumnInfo(name = "city")
    var city: String? = null

    @ColumnInfo(name = "poiID")
    var poiID: String? = null

    @ColumnInfo(name = "addTime")
    var addTime: Long = 0L

    /**
     * isInsideProv treats a 0.0 coordinate, here or in latitude, as unset.
     */
    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0

    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0

    /**
     * Reads the fields in exactly writeToParcel's order; changing one side alone shifts every
     * later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        district = parcel.readString()
        poiName = parcel.readString()
        adCode = parcel.readString()
        weatherCode = parcel.readFloat()
        id = parcel.readInt()
        temperature = parcel.readString()
        province = parcel.readString()
        address = parcel.readString()
        city = parcel.readString()
        poiID = parcel.readString()
        addTime = parcel.readLong()
        longitude = parcel.readDouble()
        latitude = parcel.readDouble()
    }

    /**
     * True when the province text contains the name or adCode starts with "63", and both
     * coordinates are non-zero. For example, province null, adCode "630102", longitude 101.7 and
     * latitude 36.6 give true, but the same place with latitude 0.0 gives false.
     */
    fun isInsideProv(): Boolean {
        return (province?.contains("青海") == true || adCode?.startsWith("63") == true)
                && longitude != 0.0
                && latitude != 0.0
    }

    /**
     * Labels poiName as street to match its column name.
     */
    override fun toString(): String {
        return "LocationPrev{" +
                "id=" + id +
                ", addTime=" + addTime +
                ", poiID='" + poiID + '\'' +
                ", adCode='" + adCode + '\'' +
                ", temperature='" + temperature + '\'' +
                ", province='" + province + '\'' +
                ", address='" + address + '\'' +
                ", district='" + district + '\'' +
                ", street='" + poiName + '\'' +
                ", city='" + city + '\'' +
                ", weatherCode=" + weatherCode +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(district)
        dest.writeString(poiName)
        dest.writeString(adCode)
        dest.writeFloat(weatherCode)
        dest.writeInt(id)
        dest.writeString(temperature)
        dest.writeString(province)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(poiID)
        dest.writeLong(addTime)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LocationPrev> {
        override fun createFromParcel(parcel: Parcel): LocationPrev {
            return LocationPrev(parcel)
        }

        override fun newArray(size: Int): Array<LocationPrev?> {
            return arrayOfNulls(size)
        }
    }

}
