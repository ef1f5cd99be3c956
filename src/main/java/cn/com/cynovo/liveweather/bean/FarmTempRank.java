/*
 * Holds one temperature station's entry in a ranking: the same station identity, position and area
 * fields as the rain entry, plus current, maximum and minimum air temperature readings, each with
 * its own time strings, and SURFACE_AIRTEMP_CUR_VALUE. setCompareValue takes a WeatherElement and,
 * by its ordinal, copies one of the three readings into the inherited compareValue field.
 * writeToParcel and the Parcel constructor, which CREATOR calls, are a matched pair that write and
 * read inherited and own fields in one fixed sequence. The three readings go through writeValue
 * and readValue as boxed Doubles.
 */
package cn.com.cynovo.liveweather.bean;

import android.os.Parcel;
import android.os.Parcelable;

import weather.WeatherElement;

/**
 * 气温站点排名
 */
public class FarmTempRank extends LiveRankComparable  implements Parcelable {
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

    /**
     * Each reading group pairs a boxed value with time strings that are stored as given; nothing
     * in this class parses or checks them.
     */
    private String AIRTEMP_CURRENT_HAPPENTIME;//当前气温-发生时间
    /**
     * Boxed like AIRTEMP_MAX_VALUE and AIRTEMP_MIN_VALUE, so each reading is null until its setter
     * runs rather than defaulting to 0.0.
     */
    private Double AIRTEMP_CURRENT_VALUE;//当前气温-值
    private String AIRTEMP_MAX_BEGINTIME;//最高气温-开始时间
    private String AIRTEMP_MAX_ENDTIME;//最高气温-结束时间
    private String AIRTEMP_MAX_HAPPENTIME;//最高气温-发生时间
    private Double AIRTEMP_MAX_VALUE;//最高气温-值
    private String AIRTEMP_MIN_BEGINTIME;//最低气温-开始时间
    private String AIRTEMP_MIN_ENDTIME;//最低气温-结束时间
    private String AIRTEMP_MIN_HAPPENTIME;//最低气温-发生时间
    private Double AIRTEMP_MIN_VALUE;//最低气温-值

    private Double SURFACE_AIRTEMP_CUR_VALUE;

    public String getAIRTEMP_CURRENT_HAPPENTIME() {
        return AIRTEMP_CURRENT_HAPPENTIME;
    }

    public Double getAIRTEMP_CURRENT_VALUE() {
        return AIRTEMP_CURRENT_VALUE;
    }

    public String getAIRTEMP_MAX_BEGINTIME() {
        return AIRTEMP_MAX_BEGINTIME;
    }

    public String getAIRTEMP_MAX_ENDTIME() {
        return AIRTEMP_MAX_ENDTIME;
    }

    public String getAIRTEMP_MAX_HAPPENTIME() {
        return AIRTEMP_MAX_HAPPENTIME;
    }

    public Double getAIRTEMP_MAX_VALUE() {
        return AIRTEMP_MAX_VALUE;
    }

    public String getAIRTEMP_MIN_BEGINTIME() {
        return AIRTEMP_MIN_BEGINTIME;
    }

    public String getAIRTEMP_MIN_ENDTIME() {
        return AIRTEMP_MIN_ENDTIME;
    }

    public String getAIRTEMP_MIN_HAPPENTIME() {
        return AIRTEMP_MIN_HAPPENTIME;
    }

    public Double getAIRTEMP_MIN_VALUE() {
        return AIRTEMP_MIN_VALUE;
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
        // Fixed label; it does not depend on which reading setCompareValue picked.
        return "温度";
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setAIRTEMP_CURRENT_HAPPENTIME(String AIRTEMP_CURRENT_HAPPENTIME) {
        this.AIRTEMP_CURRENT_HAPPENTIME = AIRTEMP_CURRENT_HAPPENTIME;
    }

    /**
     * The double parameter is autoboxed, so this setter and the matching maximum and minimum
     * setters can store a reading but never clear one back to null.
     */
    public void setAIRTEMP_CURRENT_VALUE(double AIRTEMP_CURRENT_VALUE) {
        this.AIRTEMP_CURRENT_VALUE = AIRTEMP_CURRENT_VALUE;
    }

    public void setAIRTEMP_MAX_BEGINTIME(String AIRTEMP_MAX_BEGINTIME) {
        this.AIRTEMP_MAX_BEGINTIME = AIRTEMP_MAX_BEGINTIME;
    }

    public void setAIRTEMP_MAX_ENDTIME(String AIRTEMP_MAX_ENDTIME) {
        this.AIRTEMP_MAX_ENDTIME = AIRTEMP_MAX_ENDTIME;
    }

    public void setAIRTEMP_MAX_HAPPENTIME(String AIRTEMP_MAX_HAPPENTIME) {
        this.AIRTEMP_MAX_HAPPENTIME = AIRTEMP_MAX_HAPPENTIME;
    }

    public void setAIRTEMP_MAX_VALUE(double AIRTEMP_MAX_VALUE) {
        this.AIRTEMP_MAX_VALUE = AIRTEMP_MAX_VALUE;
    }

    public void setAIRTEMP_MIN_BEGINTIME(String AIRTEMP_MIN_BEGINTIME) {
        this.AIRTEMP_MIN_BEGINTIME = AIRTEMP_MIN_BEGINTIME;
    }

    public void setAIRTEMP_MIN_ENDTIME(String AIRTEMP_MIN_ENDTIME) {
        this.AIRTEMP_MIN_ENDTIME = AIRTEMP_MIN_ENDTIME;
    }

    public void setAIRTEMP_MIN_HAPPENTIME(String AIRTEMP_MIN_HAPPENTIME) {
        this.AIRTEMP_MIN_HAPPENTIME = AIRTEMP_MIN_HAPPENTIME;
    }

    public void setAIRTEMP_MIN_VALUE(double AIRTEMP_MIN_VALUE) {
        this.AIRTEMP_MIN_VALUE = AIRTEMP_MIN_VALUE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    /**
     * Picks which temperature the ranking sorts on. It switches on the enum's ordinal, not its
     * constant, so the mapping depends on the declaration order of WeatherElement: 4 is the current
     * value, 5 the minimum and 6 the maximum. Inserting or reordering constants there silently
     * changes which field is chosen here.
     */
    public void setCompareValue(WeatherElement farmCode) {
        // 按 WeatherElement 的序号选择：4 当前气温，6 最高气温，5 最低气温
        switch (farmCode.ordinal()) {
            // Example: an element with ordinal 5 falls past case 4 and case 6 and matches case 5,
            // so compareValue becomes AIRTEMP_MIN_VALUE; the order of the cases in source has no
            // effect. A null farmCode throws NullPointerException at ordinal() before any case is
            // tested.
            case 4:
                // Copies the reading as it is at this call; a later setter call does not update
                // compareValue until this method runs again.
                this.compareValue = AIRTEMP_CURRENT_VALUE;
                break;
            case 6:
                this.compareValue = AIRTEMP_MAX_VALUE;
                break;
            case 5:
                this.compareValue = AIRTEMP_MIN_VALUE;
                break;
            // Any other ordinal leaves compareValue exactly as before, whether from an earlier
            // call or its initial value. Nothing signals that the element was not handled.
            default:
                break;
        }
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

    /**
     * Unlike the three reading setters, this one takes a Double, so passing null clears the value.
     */
    public void setSURFACE_AIRTEMP_CUR_VALUE(Double SURFACE_AIRTEMP_CUR_VALUE) {
        this.SURFACE_AIRTEMP_CUR_VALUE = SURFACE_AIRTEMP_CUR_VALUE;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    /**
     * Own fields keep their Java defaults here: null for strings and readings, 0.0 for the
     * coordinates and height.
     */
    public FarmTempRank() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence defines the parcel layout read back by the Parcel constructor. Inherited
        // fields such as RANKING, STATIONCODE, CITY, COUNTY and TOWN are interleaved with this
        // class's own, so any added field needs a write and a read at the same relative position.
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
        parcel.writeString(CITY);
        parcel.writeString(COUNTY);
        parcel.writeString(TOWN);
        parcel.writeString(VILLAGE);
        parcel.writeString(STATIONLEVEL_TYPE);
        parcel.writeString(STATIONLEVEL_XZ);
        parcel.writeString(ISEXCLUDE);
        parcel.writeString(STATIONELEMENT);
        parcel.writeString(AIRTEMP_CURRENT_HAPPENTIME);
        // writeValue keeps the Double boxed, so AIRTEMP_CURRENT_VALUE, AIRTEMP_MAX_VALUE and
        // AIRTEMP_MIN_VALUE may be null when parceling.
        parcel.writeValue(AIRTEMP_CURRENT_VALUE);
        // After the current pair, each remaining group goes begin time, end time, happen time,
        // then value: maximum first, minimum last.
        parcel.writeString(AIRTEMP_MAX_BEGINTIME);
        parcel.writeString(AIRTEMP_MAX_ENDTIME);
        parcel.writeString(AIRTEMP_MAX_HAPPENTIME);
        parcel.writeValue(AIRTEMP_MAX_VALUE);
        parcel.writeString(AIRTEMP_MIN_BEGINTIME);
        parcel.writeString(AIRTEMP_MIN_ENDTIME);
        parcel.writeString(AIRTEMP_MIN_HAPPENTIME);
        parcel.writeValue(AIRTEMP_MIN_VALUE);
    }

    /**
     * The static CREATOR that Android's Parcelable contract needs; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<FarmTempRank> CREATOR = new Creator<FarmTempRank>() {
        @Override
        public FarmTempRank createFromParcel(Parcel parcel) {
            return new FarmTempRank(parcel);
        }

        @Override
        public FarmTempRank[] newArray(int i) {
            // An array of i nulls for the framework to fill.
            return new FarmTempRank[i];
        }
    };

    /**
     * Reads each value back in the order writeToParcel wrote it, with three readValue calls for
     * the boxed readings matching its three writeValue calls. It relies on the parcel coming from
     * this class's writeToParcel.
     */
    public FarmTempRank(Parcel parcel) {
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
        AIRTEMP_CURRENT_HAPPENTIME = parcel.readString();
        // Values read back here are null when the source object had no reading for a
        // group.
        AIRTEMP_CURRENT_VALUE = (Double) parcel.readValue(Double.class.getClassLoader());
        AIRTEMP_MAX_BEGINTIME = parcel.readString();
        AIRTEMP_MAX_ENDTIME = parcel.readString();
        AIRTEMP_MAX_HAPPENTIME = parcel.readString();
        // The cast to Double holds because the matching writeValue stored a Double or null at this
        // position.
        AIRTEMP_MAX_VALUE = (Double) parcel.readValue(Double.class.getClassLoader());
        AIRTEMP_MIN_BEGINTIME = parcel.readString();
        AIRTEMP_MIN_ENDTIME = parcel.readString();
        AIRTEMP_MIN_HAPPENTIME = parcel.readString();
        AIRTEMP_MIN_VALUE = (Double) parcel.readValue(Double.class.getClassLoader());
    }
}
