/*
 * Holds one station's rainfall-sum record as a trend point for the base trend type, with location
 * and station attributes plus the begin time, end time and value of the rain sum. The two
 * base-type accessors map onto rain fields: getTime returns the rain-sum end time and getValue
 * returns the rain-sum value, so callers that handle any trend the same way see those two. Values
 * arrive through the setters and come back unchanged. The one exception is that reading HAPPENTIME
 * also copies it into the inherited time field.
 */
package cn.com.cynovo.liveweather.bean;

public class LiveRainTrend extends BaseLiveTrend {

    private String CITY;
    private String COUNTRY;
    private String COUNTY;
    private int ELEMENTCOUNT;
    private String HAPPENTIME;
    private String ISEXCLUDE;
    private String PROVINCE;
    private String RAIN_SUM_BEGINTIME;
    private String RAIN_SUM_ENDTIME;
    /**
     * Boxed so a missing sum stays null. getValue hands out this same object, so a consumer of the
     * trend value must allow for null rather than expect 0.
     */
    private Double RAIN_SUM_VALUE;
    private String STATIONCODE;
    private String STATIONELEMENT;
    private float STATIONHEIGHT;
    private double STATIONLAT;
    /**
     * Stored beside STATIONLAT and STATIONLON as a separate value; nothing in this class combines
     * a coordinate with its correction.
     */
    private double STATIONLAT_CORRECTION;
    private String STATIONLEVEL_TYPE;
    private String STATIONLEVEL_XZ;
    private double STATIONLON;
    private double STATIONLON_CORRECTION;
    private String STATIONNAME;
    private String STATIONNAME_PINYIN;
    private String STATIONTYPE;
    private String TOWN;
    private String VILLAGE;

    public String getCITY() {
        return CITY;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public int getELEMENTCOUNT() {
        return ELEMENTCOUNT;
    }

    /**
     * Besides returning HAPPENTIME, this getter writes it into the inherited time field, so
     * reading changes state. For example, after setHAPPENTIME with some time, the time field holds
     * that value only once this getter has been called; setHAPPENTIME alone leaves time as it was.
     */
    public String getHAPPENTIME() {
        time = HAPPENTIME;
        return HAPPENTIME;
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

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public float getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public double getSTATIONLAT() {
        return STATIONLAT;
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

    public double getSTATIONLON() {
        return STATIONLON;
    }

    public double getSTATIONLON_CORRECTION() {
        return STATIONLON_CORRECTION;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public String getTOWN() {
        return TOWN;
    }

    /**
     * Answers the base type's time query with RAIN_SUM_ENDTIME, not with HAPPENTIME or the
     * inherited time field, so callers see the end of the summing period.
     */
    @Override
    public String getTime() {
        return RAIN_SUM_ENDTIME;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    /**
     * Returns the rain sum as the trend value. It is null when setRAIN_SUM_VALUE was never called
     * or was given null.
     */
    @Override
    public Double getValue() {
        return RAIN_SUM_VALUE;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setELEMENTCOUNT(int ELEMENTCOUNT) {
        this.ELEMENTCOUNT = ELEMENTCOUNT;
    }

    /**
     * Only stores the field; the inherited time field is updated by getHAPPENTIME, not here.
     */
    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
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

    /**
     * Also changes what getTime reports, since that override reads this field.
     */
    public void setRAIN_SUM_ENDTIME(String RAIN_SUM_ENDTIME) {
        this.RAIN_SUM_ENDTIME = RAIN_SUM_ENDTIME;
    }

    public void setRAIN_SUM_VALUE(Double RAIN_SUM_VALUE) {
        this.RAIN_SUM_VALUE = RAIN_SUM_VALUE;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    public void setSTATIONHEIGHT(float STATIONHEIGHT) {
        this.STATIONHEIGHT = STATIONHEIGHT;
    }

    public void setSTATIONLAT(double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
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

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public void setSTATIONLON_CORRECTION(double STATIONLON_CORRECTION) {
        this.STATIONLON_CORRECTION = STATIONLON_CORRECTION;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public void setSTATIONTYPE(String STATIONTYPE) {
        this.STATIONTYPE = STATIONTYPE;
    }

    public void setTOWN(String TOWN) {
        this.TOWN = TOWN;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

}
