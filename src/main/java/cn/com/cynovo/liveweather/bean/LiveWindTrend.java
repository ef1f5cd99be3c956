/*
 * Holds one station's wind record: where the station sits, its coordinates and height, and a
 * WIND_EXMAX reading with its direction, power, speed and time. It extends BaseLiveTrend and feeds
 * that base through two overrides, getTime and getValue. Both overrides read the WIND_EXMAX fields
 * rather than the record's own HAPPENTIME. Every field is written only through its setter. The one
 * getter with a side effect is getHAPPENTIME, which also writes the inherited time field.
 */
package cn.com.cynovo.liveweather.bean;

public class LiveWindTrend extends BaseLiveTrend {
    private String CITY;
    private String COUNTRY;
    private String COUNTY;
    private int ELEMENTCOUNT;
    private String HAPPENTIME;
    private String ISEXCLUDE;
    private String PROVINCE;
    private String STATIONCODE;
    private String STATIONELEMENT;
    private float STATIONHEIGHT;
    /**
     * The position fields are primitive doubles, so a record whose latitude and longitude were
     * never set reads as 0.0, 0.0 and can't be told apart from a real point there.
     */
    private double STATIONLAT;
    private String STATIONLEVEL_TYPE;
    private String STATIONLEVEL_XZ;
    private double STATIONLON;
    private String STATIONNAME;
    private String STATIONNAME_PINYIN;
    private String STATIONTYPE;
    private String TOWN;
    private String VILLAGE;
    /**
     * Like the other int fields, this reads as 0 until its setter is called, so an unset direction
     * or power can't be told from a real zero.
     */
    private int WIND_EXMAX_DIRVALUE;
    private String WIND_EXMAX_HAPPENTIME;
    private int WIND_EXMAX_POWERVALUE;
    /**
     * Unlike the primitive numeric fields, this is a boxed Double. It stays null until
     * setWIND_EXMAX_SPEEDVALUE is called, while an unset int or double reads as 0.
     */
    private Double WIND_EXMAX_SPEEDVALUE;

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
     * Reading HAPPENTIME also copies it into the inherited time field, so this getter changes
     * object state. Calling it again just writes the same value.
     */
    public String getHAPPENTIME() {
        this.time = HAPPENTIME;
        return HAPPENTIME;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public String getPROVINCE() {
        return PROVINCE;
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

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public double getSTATIONLON() {
        return STATIONLON;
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
     * Returns WIND_EXMAX_HAPPENTIME, not HAPPENTIME and not the inherited time field. For example,
     * with HAPPENTIME "A" and WIND_EXMAX_HAPPENTIME "B", this returns "B", even right after
     * getHAPPENTIME has stored "A" in time.
     */
    @Override
    public String getTime() {
        return WIND_EXMAX_HAPPENTIME;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    /**
     * Supplies WIND_EXMAX_SPEEDVALUE as the record's value. It returns null if that speed was
     * never set, so a caller that unboxes the result to a double must check for null first.
     */
    @Override
    public Double getValue() {
        return WIND_EXMAX_SPEEDVALUE;
    }

    public int getWIND_EXMAX_DIRVALUE() {
        return WIND_EXMAX_DIRVALUE;
    }

    public String getWIND_EXMAX_HAPPENTIME() {
        return WIND_EXMAX_HAPPENTIME;
    }

    public int getWIND_EXMAX_POWERVALUE() {
        return WIND_EXMAX_POWERVALUE;
    }

    public Double getWIND_EXMAX_SPEEDVALUE() {
        return WIND_EXMAX_SPEEDVALUE;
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

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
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

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
    }

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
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

    public void setWIND_EXMAX_DIRVALUE(int WIND_EXMAX_DIRVALUE) {
        this.WIND_EXMAX_DIRVALUE = WIND_EXMAX_DIRVALUE;
    }

    public void setWIND_EXMAX_HAPPENTIME(String WIND_EXMAX_HAPPENTIME) {
        this.WIND_EXMAX_HAPPENTIME = WIND_EXMAX_HAPPENTIME;
    }

    public void setWIND_EXMAX_POWERVALUE(int WIND_EXMAX_POWERVALUE) {
        this.WIND_EXMAX_POWERVALUE = WIND_EXMAX_POWERVALUE;
    }

    public void setWIND_EXMAX_SPEEDVALUE(Double WIND_EXMAX_SPEEDVALUE) {
        this.WIND_EXMAX_SPEEDVALUE = WIND_EXMAX_SPEEDVALUE;
    }
}
