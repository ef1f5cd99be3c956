/*
 * Holds one station's rainfall total for a ranking list and carries it between Android components
 * as a Parcelable. The station and place fields are split between this class and the
 * LiveRankComparable parent. The Parcel constructor and writeToParcel move both sets through a
 * Parcel in one fixed sequence. setCompareValue copies the rainfall sum into the inherited
 * compareValue that the ranking reads.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import app.weather.WeatherElement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so that instances can be flattened into a Parcel, for example inside a
 * Bundle, and rebuilt through CREATOR.
 */
public class LiveRankRainRank extends LiveRankComparable implements Parcelable {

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

    private String RAIN_SUM_BEGINTIME;
    private String RAIN_SUM_ENDTIME;
    /**
     * Boxed so it can be null before a value is set; writeToParcel keeps a null here as null when
     * the object is parcelled.
     */
    private Double RAIN_SUM_VALUE;

    /**
     * Leaves every field at its default: null for strings and RAIN_SUM_VALUE, and 0.0 for the
     * primitive coordinates and height. The sum therefore stays null until setRAIN_SUM_VALUE runs.
     */
    public LiveRankRainRank() {
    }

    @Override
    public String getTitle() {
        // A fixed label for the rainfall ranking that does not depend on any field.
        return "雨量";
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public void setSTATIONTYPE(String STATIONTYPE) {
        this.STATIONTYPE = STATIONTYPE;
    }

    public double getSTATIONLON_CORRECTION() {
        return STATIONLON_CORRECTION;
    }

    public void setSTATIONLON_CORRECTION(double STATIONLON_CORRECTION) {
        this.STATIONLON_CORRECTION = STATIONLON_CORRECTION;
    }

    public double getSTATIONLAT_CORRECTION() {
        return STATIONLAT_CORRECTION;
    }

    public void setSTATIONLAT_CORRECTION(double STATIONLAT_CORRECTION) {
        this.STATIONLAT_CORRECTION = STATIONLAT_CORRECTION;
    }

    public double getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public void setSTATIONHEIGHT(double STATIONHEIGHT) {
        this.STATIONHEIGHT = STATIONHEIGHT;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    public String getRAIN_SUM_BEGINTIME() {
        return RAIN_SUM_BEGINTIME;
    }

    public void setRAIN_SUM_BEGINTIME(String RAIN_SUM_BEGINTIME) {
        this.RAIN_SUM_BEGINTIME = RAIN_SUM_BEGINTIME;
    }

    public String getRAIN_SUM_ENDTIME() {
        return RAIN_SUM_ENDTIME;
    }

    public void setRAIN_SUM_ENDTIME(String RAIN_SUM_ENDTIME) {
        this.RAIN_SUM_ENDTIME = RAIN_SUM_ENDTIME;
    }

    public Double getRAIN_SUM_VALUE() {
        return RAIN_SUM_VALUE;
    }

    /**
     * Takes a primitive, so the setter can store a value but never put the sum back to null; 12.5
     * is stored as a boxed 12.5.
     */
    public void setRAIN_SUM_VALUE(double RAIN_SUM_VALUE) {
        this.RAIN_SUM_VALUE = RAIN_SUM_VALUE;
    }

    /**
     * The element argument is not consulted, so every element ranks by RAIN_SUM_VALUE. The sum is
     * read when this runs, so call it after the sum is set, because a later setRAIN_SUM_VALUE does
     * not refresh compareValue.
     */
    public void setCompareValue(WeatherElement weatherElement) {
        compareValue = RAIN_SUM_VALUE;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so adding, removing or moving one read without the matching write shifts every value
     * after it. Inherited fields such as RANKING, STATIONCODE and STATIONLON are read in among
     * this class's own fields.
     */
    public LiveRankRainRank(Parcel in) {

        RANKING = in.readInt();
        STATIONCODE = in.readString();
        STATIONNAME = in.readString();

        STATIONNAME_PINYIN = in.readString();
        STATIONTYPE = in.readString();

        STATIONLON = in.readDouble();//站点所在经度
        STATIONLAT = in.readDouble();//站点所在纬度
        STATIONLON_CORRECTION = in.readDouble();
        STATIONLAT_CORRECTION = in.readDouble();
        STATIONHEIGHT = in.readDouble();//站点海拔高度

        COUNTRY = in.readString();
        PROVINCE = in.readString();
        // CITY, COUNTY and TOWN come from the parent and sit between PROVINCE and VILLAGE, which
        // matches the write order below.
        CITY = in.readString();
        COUNTY = in.readString();
        TOWN = in.readString();
        VILLAGE = in.readString();

        STATIONLEVEL_TYPE = in.readString();
        STATIONLEVEL_XZ = in.readString();
        ISEXCLUDE = in.readString();
        STATIONELEMENT = in.readString();

        RAIN_SUM_BEGINTIME = in.readString();
        RAIN_SUM_ENDTIME = in.readString();
        // readValue returns null when the sum was null when parcelled, so a missing sum stays
        // missing.
        RAIN_SUM_VALUE = (Double) in.readValue(Double.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(RANKING);
        dest.writeString(STATIONCODE);
        dest.writeString(STATIONNAME);

        dest.writeString(STATIONNAME_PINYIN);
        dest.writeString(STATIONTYPE);

        dest.writeDouble(STATIONLON);//站点所在经度
        dest.writeDouble(STATIONLAT);//站点所在纬度
        dest.writeDouble(STATIONLON_CORRECTION);
        dest.writeDouble(STATIONLAT_CORRECTION);
        dest.writeDouble(STATIONHEIGHT);//站点海拔高度

        dest.writeString(COUNTRY);
        dest.writeString(PROVINCE);
        dest.writeString(CITY);
        dest.writeString(COUNTY);
        dest.writeString(TOWN);
        dest.writeString(VILLAGE);

        dest.writeString(STATIONLEVEL_TYPE);
        dest.writeString(STATIONLEVEL_XZ);
        dest.writeString(ISEXCLUDE);
        dest.writeString(STATIONELEMENT);

        dest.writeString(RAIN_SUM_BEGINTIME);
        dest.writeString(RAIN_SUM_ENDTIME);
        // Written as a value so a null RAIN_SUM_VALUE is carried as null.
        dest.writeValue(RAIN_SUM_VALUE);
    }

    /**
     * Android finds this static field by its name CREATOR when it unparcels the class.
     * createFromParcel hands off to the Parcel constructor, and newArray supplies a typed array of
     * the requested size.
     */
    public static final Creator<LiveRankRainRank> CREATOR = new Creator<LiveRankRainRank>() {

        @Override
        public LiveRankRainRank createFromParcel(Parcel in) {
            return new LiveRankRainRank(in);
        }

        @Override
        public LiveRankRainRank[] newArray(int size) {
            return new LiveRankRainRank[size];
        }
    };
}
