/*
 * Holds one station's air-temperature reading together with the station's identity, coordinates
 * and administrative place. The reading reaches the shared trend code through the getValue and
 * getTime overrides of BaseLiveTrend. Every field has a plain getter and setter, and only
 * getHAPPENTIME does more: it copies HAPPENTIME into the inherited time field each time it is
 * read. The value and time that getValue and getTime report come from the AIRTEMP_CURRENT fields,
 * not from HAPPENTIME.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 实况 气温趋势实体类
 */


public class LiveTempTrend extends BaseLiveTrend {

    private String HAPPENTIME;
    /**
     * Boxed Double, so a missing reading stays null instead of becoming 0.0. getValue passes that
     * null through unchanged, so its callers must handle it.
     */
    private Double AIRTEMP_CURRENT_VALUE;
    private String AIRTEMP_CURRENT_HAPPENTIME;
    /**
     * This count, the coordinates, the height and the corrections below are primitives and read as
     * 0 when never set. A missing value therefore looks the same as a real zero.
     */
    private int ELEMENTCOUNT;
    private String STATIONCODE;
    private String STATIONNAME;
    private double STATIONLON;
    private double STATIONLAT;
    private float STATIONHEIGHT;
    private String COUNTRY;
    private String PROVINCE;
    private String CITY;
    private String COUNTY;
    private String TOWN;
    private String VILLAGE;
    private String STATIONNAME_PINYIN;
    private String STATIONLEVEL_XZ;
    private String STATIONLEVEL_TYPE;
    private String STATIONTYPE;
    private String ISEXCLUDE;
    /**
     * Kept apart from STATIONLON and STATIONLAT; nothing in this class combines the two coordinate
     * pairs.
     */
    private double STATIONLON_CORRECTION;
    private double STATIONLAT_CORRECTION;
    private String STATIONELEMENT;

    public String getHAPPENTIME() {
        // Reading this getter also writes HAPPENTIME into the inherited time field. That field
        // keeps its earlier value until this getter runs, even after setHAPPENTIME has stored a
        // new one.
        return time = HAPPENTIME;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        // Stores the value only. The inherited time field picks it up on the next call to
        // getHAPPENTIME, not here.
        this.HAPPENTIME = HAPPENTIME;
    }

    public Double getAIRTEMP_CURRENT_VALUE() {
        return AIRTEMP_CURRENT_VALUE;
    }

    public void setAIRTEMP_CURRENT_VALUE(Double AIRTEMP_CURRENT_VALUE) {
        this.AIRTEMP_CURRENT_VALUE = AIRTEMP_CURRENT_VALUE;
    }

    public String getAIRTEMP_CURRENT_HAPPENTIME() {
        return AIRTEMP_CURRENT_HAPPENTIME;
    }

    public void setAIRTEMP_CURRENT_HAPPENTIME(String AIRTEMP_CURRENT_HAPPENTIME) {
        this.AIRTEMP_CURRENT_HAPPENTIME = AIRTEMP_CURRENT_HAPPENTIME;
    }

    public int getELEMENTCOUNT() {
        return ELEMENTCOUNT;
    }

    public void setELEMENTCOUNT(int ELEMENTCOUNT) {
        this.ELEMENTCOUNT = ELEMENTCOUNT;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public double getSTATIONLON() {
        return STATIONLON;
    }

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public double getSTATIONLAT() {
        return STATIONLAT;
    }

    public void setSTATIONLAT(double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
    }

    public float getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public void setSTATIONHEIGHT(float STATIONHEIGHT) {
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

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public String getTOWN() {
        return TOWN;
    }

    public void setTOWN(String TOWN) {
        this.TOWN = TOWN;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public void setSTATIONTYPE(String STATIONTYPE) {
        this.STATIONTYPE = STATIONTYPE;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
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

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    /**
     * The trend value is the current air temperature, returned as the same Double reference, so it
     * is null whenever no reading was set.
     */
    @Override
    public Double getValue() {
        return AIRTEMP_CURRENT_VALUE;
    }

    /**
     * The trend time is AIRTEMP_CURRENT_HAPPENTIME, which is separate from HAPPENTIME and from the
     * inherited time field. If those two strings differ, this method reports the
     * AIRTEMP_CURRENT_HAPPENTIME one.
     */
    @Override
    public String getTime() {
        return AIRTEMP_CURRENT_HAPPENTIME;
    }
}
