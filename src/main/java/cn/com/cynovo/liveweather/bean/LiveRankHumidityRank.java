/*
 * Carries one station's relative-humidity readings, the current value and a minimum with its
 * begin, end and happen times, as a row that can be ranked through the base type's compareValue.
 * setCompareValue turns the chosen Integer reading into a double for compareValue and keeps null
 * as null. It must run after the value setters, because it copies the value rather than linking to
 * it. getTitle is overridden to return a fixed label, so the base title field is not used for this
 * row.
 */
package cn.com.cynovo.liveweather.bean;

import weather.ElementSuffix;

public class LiveRankHumidityRank extends LiveRankComparable {

    private String COUNTRY;
    private int ELEMENTCOUNT;
    private String ISEXCLUDE;
    private String PROVINCE;
    private String RH_CURRENT_HAPPENTIME;
    /**
     * Boxed, but the setter takes a primitive int, so once set the field cannot become null again;
     * null means the setter was never called. The same applies to RH_MIN_VALUE.
     */
    private Integer RH_CURRENT_VALUE;
    private String RH_MIN_BEGINTIME;
    private String RH_MIN_ENDTIME;
    private String RH_MIN_HAPPENTIME;
    private Integer RH_MIN_VALUE;
    private String STATIONELEMENT;
    /**
     * Kept as double, unlike the float station height in the rain and pressure beans.
     */
    private double STATIONHEIGHT;
    private double STATIONLAT_CORRECTION;
    private String STATIONLEVEL_TYPE;
    private String STATIONLEVEL_XZ;
    private double STATIONLON_CORRECTION;
    private String STATIONNAME_PINYIN;
    private String STATIONTYPE;
    private String VILLAGE;

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public int getELEMENTCOUNT() {
        return ELEMENTCOUNT;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getRH_CURRENT_HAPPENTIME() {
        return RH_CURRENT_HAPPENTIME;
    }

    public Integer getRH_CURRENT_VALUE() {
        return RH_CURRENT_VALUE;
    }

    public String getRH_MIN_BEGINTIME() {
        return RH_MIN_BEGINTIME;
    }

    public String getRH_MIN_ENDTIME() {
        return RH_MIN_ENDTIME;
    }

    public String getRH_MIN_HAPPENTIME() {
        return RH_MIN_HAPPENTIME;
    }

    public Integer getRH_MIN_VALUE() {
        return RH_MIN_VALUE;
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

    /**
     * Returns a constant label and ignores the inherited title field, so every humidity row
     * reports the same title.
     */
    @Override
    public String getTitle() {
        return "湿度";
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    /**
     * Chooses by enum ordinal, so reordering ElementSuffix constants changes which reading is
     * used. Example: RH_MIN_VALUE of 35 with ordinal 22 gives compareValue 35.0, and with
     * RH_MIN_VALUE never set it gives null. An ordinal outside these three leaves compareValue
     * unchanged.
     */
    public void setCompareValue(ElementSuffix elementSuffix) {
        // ordinals of the current humidity code and the two minimum humidity codes
        switch (elementSuffix.ordinal()) {
            case 20:
                // The null check is needed because calling doubleValue on a null Integer would
                // throw a NullPointerException.
                compareValue = RH_CURRENT_VALUE != null ? RH_CURRENT_VALUE.doubleValue() : null;
                break;
            case 21:
            case 22:
                compareValue = RH_MIN_VALUE != null ? RH_MIN_VALUE.doubleValue() : null;
                break;
        }
    }

    public void setELEMENTCOUNT(int ELEMENTCOUNT) {
        this.ELEMENTCOUNT = ELEMENTCOUNT;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setRH_CURRENT_HAPPENTIME(String RH_CURRENT_HAPPENTIME) {
        this.RH_CURRENT_HAPPENTIME = RH_CURRENT_HAPPENTIME;
    }

    /**
     * Autoboxes into the Integer field, so a caller holding a null Integer has it unboxed at this
     * call and fails there with a NullPointerException.
     */
    public void setRH_CURRENT_VALUE(int RH_CURRENT_VALUE) {
        this.RH_CURRENT_VALUE = RH_CURRENT_VALUE;
    }

    public void setRH_MIN_BEGINTIME(String RH_MIN_BEGINTIME) {
        this.RH_MIN_BEGINTIME = RH_MIN_BEGINTIME;
    }

    public void setRH_MIN_ENDTIME(String RH_MIN_ENDTIME) {
        this.RH_MIN_ENDTIME = RH_MIN_ENDTIME;
    }

    public void setRH_MIN_HAPPENTIME(String RH_MIN_HAPPENTIME) {
        this.RH_MIN_HAPPENTIME = RH_MIN_HAPPENTIME;
    }

    public void setRH_MIN_VALUE(int RH_MIN_VALUE) {
        this.RH_MIN_VALUE = RH_MIN_VALUE;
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
