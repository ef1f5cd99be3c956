/*
 * Represents one station's relative humidity reading for ranking, adding station location,
 * administrative area and level fields to those inherited from LiveRankComparable. setCompareValue
 * feeds the inherited compareValue from RH_CUR_VALUE, and getTitle supplies a fixed label; the
 * other members only store and return their fields.
 */
package cn.com.cynovo.liveweather.bean;

import weather.WeatherElement;

public class FarmHumidityRank extends LiveRankComparable {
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
     * Stored and returned as given; nothing in this class reads it.
     */
    private int ELEMENTCOUNT;
    private String HAPPENTIME;
    /**
     * Boxed Integer that stays null until setRH_CUR_VALUE runs; that setter takes a primitive int,
     * so once set, the field cannot become null through it.
     */
    private Integer RH_CUR_VALUE;


    /**
     * Only HUMIDITY_0 updates compareValue, converting the whole-number humidity to double (for
     * example 65 becomes 65.0); any other element leaves compareValue as it was.
     */
    public void setCompareValue(WeatherElement weatherElement) {
        // Switching on a null weatherElement throws NullPointerException.
        switch (weatherElement) {
            case HUMIDITY_0:
                // Requires RH_CUR_VALUE to be set first; while it is null, doubleValue throws
                // NullPointerException.
                this.compareValue = RH_CUR_VALUE.doubleValue();
                break;
            default:
        }
    }

    @Override
    public String getTitle() {
        // Returns a fixed label string, the same for every instance.
        return "湿度";
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public int getELEMENTCOUNT() {
        return ELEMENTCOUNT;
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

    /**
     * Returns null if the humidity was never set.
     */
    public Integer getRH_CUR_VALUE() {
        return RH_CUR_VALUE;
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

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public void setELEMENTCOUNT(int ELEMENTCOUNT) {
        this.ELEMENTCOUNT = ELEMENTCOUNT;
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

    /**
     * The int argument is autoboxed into the Integer field.
     */
    public void setRH_CUR_VALUE(int RH_CUR_VALUE) {
        this.RH_CUR_VALUE = RH_CUR_VALUE;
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
}
