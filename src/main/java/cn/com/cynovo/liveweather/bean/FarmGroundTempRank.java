/*
 * Represents one station's reading in a ground-temperature ranking, adding station location,
 * administrative area and level fields to those inherited from LiveRankComparable. setCompareValue
 * copies the current temperature into the inherited compareValue, and getTitle supplies a fixed
 * label. The class implements Parcelable so instances can pass between Android components:
 * writeToParcel writes inherited and local fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package cn.com.cynovo.liveweather.bean;

import android.os.Parcel;
import android.os.Parcelable;

import weather.WeatherElement;

public class FarmGroundTempRank extends LiveRankComparable implements Parcelable {


    private String STATIONNAME_PINYIN;
    private String STATIONTYPE;
    private double STATIONLON_CORRECTION;
    private double STATIONLAT_CORRECTION;
    private double STATIONHEIGHT;
    private String COUNTRY;
    private String PROVINCE;
    private String VILLAGE;
    private String STATIONLEVEL_TYPE;
    private String STATIONLEVEL_XZ;
    private String ISEXCLUDE;
    private String STATIONELEMENT;
    /**
     * Boxed Double, so it can be null when no reading is present; it is the value setCompareValue
     * copies.
     */
    private Double SURFACE_AIRTEMP_CUR_VALUE;
    /**
     * Has no accessor in this class; it is only read from a Parcel and written back to one.
     */
    private String HAPPENTIME;

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public double getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public double getSTATIONLAT_CORRECTION() {
        return STATIONLAT_CORRECTION;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public double getSTATIONLON_CORRECTION() {
        return STATIONLON_CORRECTION;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public Double getSURFACE_AIRTEMP_CUR_VALUE() {
        return SURFACE_AIRTEMP_CUR_VALUE;
    }

    @Override
    public String getTitle() {
        return "地温";
    }

    /**
     * The argument is ignored: whichever element is passed, compareValue becomes the current
     * surface temperature.
     */
    public void setCompareValue(WeatherElement weatherElement) {
        this.compareValue = SURFACE_AIRTEMP_CUR_VALUE;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    public void setSTATIONHEIGHT(double STATIONHEIGHT) {
        this.STATIONHEIGHT = STATIONHEIGHT;
    }

    public void setSTATIONLAT_CORRECTION(double STATIONLAT_CORRECTION) {
        this.STATIONLAT_CORRECTION = STATIONLAT_CORRECTION;
    }

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
    }

    public void setSTATIONLON_CORRECTION(double STATIONLON_CORRECTION) {
        this.STATIONLON_CORRECTION = STATIONLON_CORRECTION;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public void setSTATIONTYPE(String STATIONTYPE) {
        this.STATIONTYPE = STATIONTYPE;
    }

    public void setSURFACE_AIRTEMP_CUR_VALUE(Double SURFACE_AIRTEMP_CUR_VALUE) {
        this.SURFACE_AIRTEMP_CUR_VALUE = SURFACE_AIRTEMP_CUR_VALUE;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    /**
     * Used by the Android framework to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray supplies a typed array of the requested size whose slots start out
     * null.
     */
    public static final Parcelable.Creator<FarmGroundTempRank> CREATOR = new Parcelable.Creator<FarmGroundTempRank>() {
        @Override
        public FarmGroundTempRank createFromParcel(Parcel in) {
            return new FarmGroundTempRank(in);
        }

        @Override
        public FarmGroundTempRank[] newArray(int size) {
            return new FarmGroundTempRank[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 22 values go out in a fixed order that mixes inherited fields (RANKING, STATIONCODE,
        // STATIONNAME, STATIONLON, STATIONLAT, CITY, COUNTY, TOWN) with this class's own; a Parcel
        // stores no field names, so any change here must be mirrored at the same position in the
        // Parcel constructor, or every later field is read from the wrong slot.
        dest.writeInt(this.RANKING);
        dest.writeString(this.STATIONCODE);
        dest.writeString(this.STATIONNAME);
        dest.writeString(this.STATIONNAME_PINYIN);
        dest.writeString(this.STATIONTYPE);
        dest.writeDouble(this.STATIONLON);
        dest.writeDouble(this.STATIONLAT);
        dest.writeDouble(this.STATIONLON_CORRECTION);
        dest.writeDouble(this.STATIONLAT_CORRECTION);
        dest.writeDouble(this.STATIONHEIGHT);
        dest.writeString(this.COUNTRY);
        dest.writeString(this.PROVINCE);
        dest.writeString(this.CITY);
        dest.writeString(this.COUNTY);
        dest.writeString(this.TOWN);
        dest.writeString(this.VILLAGE);
        dest.writeString(this.STATIONLEVEL_TYPE);
        dest.writeString(this.STATIONLEVEL_XZ);
        dest.writeString(this.ISEXCLUDE);
        dest.writeString(this.STATIONELEMENT);
        dest.writeString(this.HAPPENTIME);
        // SURFACE_AIRTEMP_CUR_VALUE is written as a value, so a missing reading stays null.
        dest.writeValue(this.SURFACE_AIRTEMP_CUR_VALUE);
    }

    /**
     * Leaves every field at its default, to be filled through the setters.
     */
    public FarmGroundTempRank() {
    }

    public FarmGroundTempRank(Parcel in) {
        // Reads in the exact order writeToParcel wrote; compareValue is not in the parcel, so it
        // is not restored and setCompareValue has to be called again on a rebuilt object.
        this.RANKING = in.readInt();
        this.STATIONCODE = in.readString();
        this.STATIONNAME = in.readString();
        this.STATIONNAME_PINYIN = in.readString();
        this.STATIONTYPE = in.readString();
        // Coordinates and height are primitive doubles, read with readDouble to match the
        // writeDouble calls.
        this.STATIONLON = in.readDouble();
        this.STATIONLAT = in.readDouble();
        this.STATIONLON_CORRECTION = in.readDouble();
        this.STATIONLAT_CORRECTION = in.readDouble();
        this.STATIONHEIGHT = in.readDouble();
        this.COUNTRY = in.readString();
        this.PROVINCE = in.readString();
        this.CITY = in.readString();
        this.COUNTY = in.readString();
        this.TOWN = in.readString();
        this.VILLAGE = in.readString();
        this.STATIONLEVEL_TYPE = in.readString();
        this.STATIONLEVEL_XZ = in.readString();
        this.ISEXCLUDE = in.readString();
        this.STATIONELEMENT = in.readString();
        this.HAPPENTIME = in.readString();
        // After a round trip through a Parcel the value may be null, because it was written as a
        // value rather than a primitive double.
        this.SURFACE_AIRTEMP_CUR_VALUE = (Double) in.readValue(Double.class.getClassLoader());
    }
}
