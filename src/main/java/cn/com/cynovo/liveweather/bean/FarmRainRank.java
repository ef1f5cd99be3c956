/*
 * Holds one rain station's entry in a ranking: station identity, position, administrative area and
 * level fields, plus a rainfall total with the start and end of its accumulation window.
 * setCompareValue copies the total into the inherited compareValue field. As a Parcelable,
 * writeToParcel flattens inherited and own fields into a Parcel in one fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two methods
 * must always change together.
 */
package cn.com.cynovo.liveweather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 雨量站点排名
 */
public class FarmRainRank extends LiveRankComparable implements Parcelable {
    private String STATIONNAME_PINYIN;//台站名拼音
    private String STATIONTYPE;//站型
    private double STATIONLON_CORRECTION;//台站经度
    private double STATIONLAT_CORRECTION;//台站纬度
    private double STATIONHEIGHT;//海拔高度
    private String COUNTRY;//国家
    private String PROVINCE;//省份
    private String VILLAGE;
    private String STATIONLEVEL_TYPE;//台站级别类型
    private String STATIONLEVEL_XZ;
    private String ISEXCLUDE;
    private String STATIONELEMENT;//台站数据要素
    private String RAIN_SUM_BEGINTIME;//累计开始时间
    private String RAIN_SUM_ENDTIME;//累计结束时间
    /**
     * Boxed, unlike the primitive coordinate and height fields. It stays null until
     * setRAIN_SUM_VALUE runs, whereas an unset primitive double reads as 0.0.
     */
    private Double RAIN_SUM_VALUE;//雨量总值

    /**
     * Leaves every own field at its Java default. Fill them through the setters, and set the total
     * before calling setCompareValue.
     */
    public FarmRainRank() {
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getRAIN_SUM_BEGINTIME() {
        return RAIN_SUM_BEGINTIME;
    }

    public String getRAIN_SUM_ENDTIME() {
        return RAIN_SUM_ENDTIME;
    }

    public Double getRAIN_SUM_VALUE() {
        return RAIN_SUM_VALUE;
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

    @Override
    public String getTitle() {
        // A constant label, independent of any field value.
        return "雨量";
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    /**
     * Copies the total as it stands now, so a later setRAIN_SUM_VALUE is not reflected in
     * compareValue until this method is called again.
     */
    public void setCompareValue() {
        this.compareValue = RAIN_SUM_VALUE;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setRAIN_SUM_BEGINTIME(String RAIN_SUM_BEGINTIME) {
        this.RAIN_SUM_BEGINTIME = RAIN_SUM_BEGINTIME;
    }

    public void setRAIN_SUM_ENDTIME(String RAIN_SUM_ENDTIME) {
        this.RAIN_SUM_ENDTIME = RAIN_SUM_ENDTIME;
    }

    /**
     * Takes a primitive that is autoboxed into the Double field, so this setter can never put the
     * total back to null.
     */
    public void setRAIN_SUM_VALUE(double RAIN_SUM_VALUE) {
        this.RAIN_SUM_VALUE = RAIN_SUM_VALUE;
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

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only ints, strings, doubles and a boxed Double, with no
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write sequence is the parcel layout that the Parcel constructor reads back field by
        // field. Inserting, dropping or moving one write without the matching read shifts every
        // later value onto the wrong field.
        parcel.writeInt(RANKING);
        parcel.writeString(STATIONCODE);
        parcel.writeString(STATIONNAME);
        parcel.writeString(STATIONNAME_PINYIN);
        parcel.writeString(STATIONTYPE);
        parcel.writeDouble(STATIONLON);
        parcel.writeDouble(STATIONLAT);
        parcel.writeDouble(STATIONLON_CORRECTION);
        parcel.writeDouble(STATIONLAT_CORRECTION);
        parcel.writeDouble(STATIONHEIGHT);
        parcel.writeString(COUNTRY);
        parcel.writeString(PROVINCE);
        // CITY, COUNTY and TOWN, like RANKING, STATIONCODE, STATIONNAME, STATIONLON and
        // STATIONLAT, are inherited rather than declared here, yet they sit between this class's
        // own fields in the layout.
        parcel.writeString(CITY);
        parcel.writeString(COUNTY);
        parcel.writeString(TOWN);
        parcel.writeString(VILLAGE);
        parcel.writeString(STATIONLEVEL_TYPE);
        parcel.writeString(STATIONLEVEL_XZ);
        parcel.writeString(ISEXCLUDE);
        parcel.writeString(STATIONELEMENT);
        parcel.writeString(RAIN_SUM_BEGINTIME);
        parcel.writeString(RAIN_SUM_ENDTIME);
        // writeValue keeps RAIN_SUM_VALUE boxed, so it may be null when this object is parceled.
        parcel.writeValue(RAIN_SUM_VALUE);
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR; createFromParcel simply
     * delegates to the Parcel constructor below.
     */
    public static final Creator<FarmRainRank> CREATOR = new Creator<FarmRainRank>() {
        @Override
        public FarmRainRank createFromParcel(Parcel parcel) {
            return new FarmRainRank(parcel);
        }

        @Override
        public FarmRainRank[] newArray(int i) {
            // Returns an array of i null slots for the caller to fill.
            return new FarmRainRank[i];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel wrote them and has no way to check the count
     * or position of fields, so it only works on parcels produced by this class's writeToParcel.
     */
    public FarmRainRank(Parcel parcel) {
        RANKING = parcel.readInt();
        STATIONCODE = parcel.readString();
        STATIONNAME = parcel.readString();
        STATIONNAME_PINYIN = parcel.readString();
        STATIONTYPE = parcel.readString();
        STATIONLON = parcel.readDouble();
        STATIONLAT = parcel.readDouble();
        STATIONLON_CORRECTION = parcel.readDouble();
        STATIONLAT_CORRECTION = parcel.readDouble();
        STATIONHEIGHT = parcel.readDouble();
        COUNTRY = parcel.readString();
        PROVINCE = parcel.readString();
        CITY = parcel.readString();
        COUNTY = parcel.readString();
        TOWN = parcel.readString();
        VILLAGE = parcel.readString();
        STATIONLEVEL_TYPE = parcel.readString();
        STATIONLEVEL_XZ = parcel.readString();
        ISEXCLUDE = parcel.readString();
        STATIONELEMENT = parcel.readString();
        RAIN_SUM_BEGINTIME = parcel.readString();
        RAIN_SUM_ENDTIME = parcel.readString();
        // After a round trip RAIN_SUM_VALUE is null when the source object had no value.
        RAIN_SUM_VALUE = (Double) parcel.readValue(Double.class.getClassLoader());
    }
}
