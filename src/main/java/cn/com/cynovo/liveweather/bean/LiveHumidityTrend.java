/*
 * Carries one station's current relative humidity reading with its location, coordinates and
 * classification, and adapts it to BaseLiveTrend. getTime returns RH_CURRENT_HAPPENTIME, and
 * getValue widens the Integer reading to Double while keeping null as null. HAPPENTIME is a
 * separate time. Reading it through getHAPPENTIME also copies it into the inherited time field.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 实况湿度趋势信息
 */

public class LiveHumidityTrend extends BaseLiveTrend {

    private String CITY;                 // 城市
    private String COUNTRY;              // 国家
    private String COUNTY;               // 县
    /**
     * Primitive int, so an unset count reads as 0.
     */
    private int ELEMENTCOUNT;            // 气象要素值数
    private String HAPPENTIME;           // 发生时间
    /**
     * Stored and returned as a string; nothing in this class interprets it.
     */
    private String ISEXCLUDE;
    private String PROVINCE;             // 省份
    private String RH_CURRENT_HAPPENTIME;// 当前湿度时间
    /**
     * Integer rather than int, so a missing reading can stay null, which getValue preserves.
     */
    private Integer RH_CURRENT_VALUE;    // 当前湿度值
    private String STATIONCODE;          // 站点编码
    private String STATIONELEMENT;       // 站点气象要素
    /**
     * Unset float and double station fields read as 0, the same as a real zero value.
     */
    private float STATIONHEIGHT;         // 观测场拔海高度
    private double STATIONLAT;           // 站点纬度
    private double STATIONLAT_CORRECTION;// 站点修正纬度
    private String STATIONLEVEL_TYPE;    // 站点级别类型
    private String STATIONLEVEL_XZ;      // 站点级别
    private double STATIONLON;           // 站点经度
    private double STATIONLON_CORRECTION;// 站点修正经度
    private String STATIONNAME;          // 站点名称
    private String STATIONNAME_PINYIN;   // 站点名称拼音
    private String STATIONTYPE;          // 站点类型
    private String TOWN;                 // 所属城镇
    private String VILLAGE;              // 所属村镇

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
     * Side effect: overwrites the inherited time field with HAPPENTIME on every call, so time
     * tracks HAPPENTIME only after this getter runs.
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

    public String getRH_CURRENT_HAPPENTIME() {
        return RH_CURRENT_HAPPENTIME;
    }

    public Integer getRH_CURRENT_VALUE() {
        return RH_CURRENT_VALUE;
    }

    /**
     * Uses the humidity observation time, which may differ from both HAPPENTIME and the inherited
     * time field.
     */
    @Override
    public String getTime() {
        return RH_CURRENT_HAPPENTIME;
    }

    /**
     * Checks for null before casting because unboxing a null Integer would throw
     * NullPointerException. For example, 65 becomes 65.0 and null stays null.
     */
    @Override
    public Double getValue() {
        return RH_CURRENT_VALUE == null ? null : (double) RH_CURRENT_VALUE;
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

    public String getVILLAGE() {
        return VILLAGE;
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
     * Does not update the inherited time field; that only happens in getHAPPENTIME.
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

    public void setRH_CURRENT_HAPPENTIME(String RH_CURRENT_HAPPENTIME) {
        this.RH_CURRENT_HAPPENTIME = RH_CURRENT_HAPPENTIME;
    }

    /**
     * Null is accepted here and later returned as null by getValue.
     */
    public void setRH_CURRENT_VALUE(Integer RH_CURRENT_VALUE) {
        this.RH_CURRENT_VALUE = RH_CURRENT_VALUE;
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
