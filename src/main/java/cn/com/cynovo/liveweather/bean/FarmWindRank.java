/*
 * Holds one wind station's entry in a ranking: station identity, position and area fields, a
 * happen time, the current wind direction, current speed and force, and the 24-hour maximum speed
 * and force. setCompareValue and setExtraValue each take a WeatherElement and use its ordinal to
 * choose a period. They copy that period's speed into the inherited compareValue and its force
 * into the inherited extraValue, and calling both with the same element keeps the two values from
 * one period. Unlike the rain and temperature entries, this class does not implement Parcelable,
 * so it has no parcel layout to keep in step.
 */
package cn.com.cynovo.liveweather.bean;

import weather.WeatherElement;

/**
 * 风站点排名
 */
public class FarmWindRank extends LiveRankComparable {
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
    private String HAPPENTIME;//发生时间
    /**
     * Speeds are boxed and stay null until set, while direction and force are ints that read 0
     * when never set, so a 0 from their getters may also mean no value was given.
     */
    private Double WIND_CUR_VALUE;//当前风速
    private int WIND_CURRENT_DIRVALUE;//当前风向
    private int WIND_CUR_POWER_VALUE;//当前风力
    private Double WIND_MAX_24H_VALUE;//24小时最大风速
    private int WIND_MAX_24H_POWER_VALUE;//24小时最大风力

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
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

    @Override
    public String getTitle() {
        return "风";
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public int getWIND_CURRENT_DIRVALUE() {
        return WIND_CURRENT_DIRVALUE;
    }

    public int getWIND_CUR_POWER_VALUE() {
        return WIND_CUR_POWER_VALUE;
    }

    public Double getWIND_CUR_VALUE() {
        return WIND_CUR_VALUE;
    }

    public int getWIND_MAX_24H_POWER_VALUE() {
        return WIND_MAX_24H_POWER_VALUE;
    }

    public Double getWIND_MAX_24H_VALUE() {
        return WIND_MAX_24H_VALUE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    /**
     * Selects the speed to rank by from the ordinal of WeatherElement: 8 is the current speed and 9
     * the 24-hour maximum. This relies on the enum's declaration order, which must stay in step
     * with setExtraValue below.
     */
    public void setCompareValue(WeatherElement farmCode) {
        // 按 WeatherElement 的序号选择：8 当前风速，9 24小时最大风速
        switch (farmCode.ordinal()) {
            // Example: ordinal 9 selects WIND_MAX_24H_VALUE, and setExtraValue with the same
            // element picks WIND_MAX_24H_POWER_VALUE, keeping speed and force from the same
            // period. A null farmCode throws NullPointerException at ordinal().
            case 8:
                this.compareValue = WIND_CUR_VALUE;
                break;
            case 9:
                this.compareValue = WIND_MAX_24H_VALUE;
                break;
            // Other ordinals, such as the 4 to 6 that FarmTempRank handles, leave compareValue
            // unchanged.
            default:
                break;
        }
    }

    /**
     * Uses the same ordinals as setCompareValue and widens the int force to double: a
     * WIND_CUR_POWER_VALUE of 5 with ordinal 8 gives extraValue 5.0. A force never set gives 0.0,
     * not null.
     */
    public void setExtraValue(WeatherElement farmCode) {
        // 按 WeatherElement 的序号选择：8 当前风力，9 24小时最大风力
        switch (farmCode.ordinal()) {
            case 8:
                this.extraValue = (double) WIND_CUR_POWER_VALUE;
                break;
            case 9:
                this.extraValue = (double) WIND_MAX_24H_POWER_VALUE;
                break;
            // Unmatched ordinals leave extraValue as it was.
            default:
                break;
        }
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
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

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    public void setWIND_CURRENT_DIRVALUE(int WIND_CURRENT_DIRVALUE) {
        this.WIND_CURRENT_DIRVALUE = WIND_CURRENT_DIRVALUE;
    }

    public void setWIND_CUR_POWER_VALUE(int WIND_CUR_POWER_VALUE) {
        this.WIND_CUR_POWER_VALUE = WIND_CUR_POWER_VALUE;
    }

    /**
     * Takes a Double, unlike the int force setters, so null can be stored to clear the speed.
     */
    public void setWIND_CUR_VALUE(Double WIND_CUR_VALUE) {
        this.WIND_CUR_VALUE = WIND_CUR_VALUE;
    }

    public void setWIND_MAX_24H_POWER_VALUE(int WIND_MAX_24H_POWER_VALUE) {
        this.WIND_MAX_24H_POWER_VALUE = WIND_MAX_24H_POWER_VALUE;
    }

    public void setWIND_MAX_24H_VALUE(Double WIND_MAX_24H_VALUE) {
        this.WIND_MAX_24H_VALUE = WIND_MAX_24H_VALUE;
    }

}
