/*
 * Holds one station's visibility reading together with the station's identity, coordinates and
 * administrative place. The reading reaches the shared trend code through the getValue and getTime
 * overrides of BaseLiveTrend. The reading is a whole-number Integer, and getValue widens it to
 * Double while keeping a missing reading as null. Only getHAPPENTIME does more than get or set: it
 * copies HAPPENTIME into the inherited time field when read. The trend time comes from
 * VISIBILITY_CURRENT_HAPPENTIME, not from HAPPENTIME.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 实况 能见度趋势实体类
 */


public class LiveVisTrend extends BaseLiveTrend {

    private String HAPPENTIME;
    /**
     * Boxed Integer, so a missing reading stays null; getValue depends on this when it checks for
     * null before converting.
     */
    private Integer VISIBILITY_CURRENT_VALUE;
    private String VISIBILITY_CURRENT_HAPPENTIME;
    /**
     * This count, the coordinates, the height and the corrections below are primitives and read as
     * 0 when never set, which looks the same as a real zero.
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
        // keeps its earlier value until this getter runs, even after a new HAPPENTIME is set.
        return time = HAPPENTIME;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        // Stores the value only. The inherited time field picks it up on the next call to
        // getHAPPENTIME.
        this.HAPPENTIME = HAPPENTIME;
    }

    public Integer getVISIBILITY_CURRENT_VALUE() {
        return VISIBILITY_CURRENT_VALUE;
    }

    public void setVISIBILITY_CURRENT_VALUE(Integer VISIBILITY_CURRENT_VALUE) {
        this.VISIBILITY_CURRENT_VALUE = VISIBILITY_CURRENT_VALUE;
    }

    public String getVISIBILITY_CURRENT_HAPPENTIME() {
        return VISIBILITY_CURRENT_HAPPENTIME;
    }

    public void setVISIBILITY_CURRENT_HAPPENTIME(String VISIBILITY_CURRENT_HAPPENTIME) {
        this.VISIBILITY_CURRENT_HAPPENTIME = VISIBILITY_CURRENT_HAPPENTIME;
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
     * Converts the whole-number visibility to Double for the trend code, so 1500 becomes 1500.0.
     * The null check is needed because Double.valueOf here unboxes the Integer first, and unboxing
     * null would throw NullPointerException. With the check, a missing reading comes out as null
     * instead.
     */
    @Override
    public Double getValue() {
        return VISIBILITY_CURRENT_VALUE == null ? null : Double.valueOf(VISIBILITY_CURRENT_VALUE);
    }

    /**
     * The trend time is VISIBILITY_CURRENT_HAPPENTIME, which is separate from HAPPENTIME and from
     * the inherited time field. If those strings differ, this method reports the
     * VISIBILITY_CURRENT_HAPPENTIME one.
     */
    @Override
    public String getTime() {
        return VISIBILITY_CURRENT_HAPPENTIME;
    }
}
