/*
 * Holds one station's wind readings for a ranking list: a current reading, an extreme maximum over
 * a begin-to-end window, and a two-minute reading, each with a time, direction, power and speed.
 * The ranking code picks one reading through a WeatherElement. setCompareValue ranks by speed,
 * setPowerCompareValue ranks by power, and setExtraValue stores the power beside a speed ranking.
 * Both compare setters write the same inherited compareValue, so the one called last decides the
 * order. All three read the fields only at call time.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import app.weather.WeatherElement;

/**
 * Shared station fields such as RANKING, STATIONCODE and CITY come from the parent, as in the
 * other ranking classes.
 */
public class LiveRankWindRank extends LiveRankComparable {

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

    private String WIND_CURRENT_HAPPENTIME;
    /**
     * The direction and power of the current and two-minute readings are primitive ints that
     * default to 0. An unset value therefore reads the same as a measured 0.
     */
    private int WIND_CURRENT_DIRVALUE;
    private int WIND_CURRENT_POWERVALUE;
    /**
     * Every speed is boxed, so a missing speed stays null until its setter runs.
     */
    private Double WIND_CURRENT_SPEEDVALUE;

    private String WIND_EXMAX_BEGINTIME;
    private String WIND_EXMAX_ENDTIME;
    private String WIND_EXMAX_HAPPENTIME;
    private int WIND_EXMAX_DIRVALUE;
    private Double WIND_EXMAX_SPEEDVALUE;
    /**
     * Unlike the other two power fields, this one is a boxed Integer and stays null until
     * setWIND_EXMAX_POWERVALUE is called.
     */
    private Integer WIND_EXMAX_POWERVALUE;

    private String WIND_TWOMINUTE_HAPPENTIME;
    private int WIND_TWOMINUTE_DIRVALUE;
    private int WIND_TWOMINUTE_POWERVALUE;
    private Double WIND_TWOMINUTE_SPEEDVALUE;

    /**
     * Leaves the strings and boxed values null and the primitive ints and doubles at 0.
     */
    public LiveRankWindRank() {
    }

    @Override
    public String getTitle() {
        // A fixed label for the wind ranking.
        return "风";
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public void setSTATIONTYPE(String STATIONTYPE) {
        this.STATIONTYPE = STATIONTYPE;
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

    public double getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public void setSTATIONHEIGHT(double STATIONHEIGHT) {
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

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    public String getWIND_CURRENT_HAPPENTIME() {
        return WIND_CURRENT_HAPPENTIME;
    }

    public void setWIND_CURRENT_HAPPENTIME(String WIND_CURRENT_HAPPENTIME) {
        this.WIND_CURRENT_HAPPENTIME = WIND_CURRENT_HAPPENTIME;
    }

    public int getWIND_CURRENT_DIRVALUE() {
        return WIND_CURRENT_DIRVALUE;
    }

    public void setWIND_CURRENT_DIRVALUE(int WIND_CURRENT_DIRVALUE) {
        this.WIND_CURRENT_DIRVALUE = WIND_CURRENT_DIRVALUE;
    }

    public int getWIND_CURRENT_POWERVALUE() {
        return WIND_CURRENT_POWERVALUE;
    }

    public void setWIND_CURRENT_POWERVALUE(int WIND_CURRENT_POWERVALUE) {
        this.WIND_CURRENT_POWERVALUE = WIND_CURRENT_POWERVALUE;
    }

    public Double getWIND_CURRENT_SPEEDVALUE() {
        return WIND_CURRENT_SPEEDVALUE;
    }

    /**
     * Takes a primitive and boxes it, so the speed setters can store values but never clear a
     * speed back to null.
     */
    public void setWIND_CURRENT_SPEEDVALUE(double WIND_CURRENT_SPEEDVALUE) {
        this.WIND_CURRENT_SPEEDVALUE = WIND_CURRENT_SPEEDVALUE;
    }

    public String getWIND_EXMAX_BEGINTIME() {
        return WIND_EXMAX_BEGINTIME;
    }

    public void setWIND_EXMAX_BEGINTIME(String WIND_EXMAX_BEGINTIME) {
        this.WIND_EXMAX_BEGINTIME = WIND_EXMAX_BEGINTIME;
    }

    public String getWIND_EXMAX_ENDTIME() {
        return WIND_EXMAX_ENDTIME;
    }

    public void setWIND_EXMAX_ENDTIME(String WIND_EXMAX_ENDTIME) {
        this.WIND_EXMAX_ENDTIME = WIND_EXMAX_ENDTIME;
    }

    public String getWIND_EXMAX_HAPPENTIME() {
        return WIND_EXMAX_HAPPENTIME;
    }

    public void setWIND_EXMAX_HAPPENTIME(String WIND_EXMAX_HAPPENTIME) {
        this.WIND_EXMAX_HAPPENTIME = WIND_EXMAX_HAPPENTIME;
    }

    public int getWIND_EXMAX_DIRVALUE() {
        return WIND_EXMAX_DIRVALUE;
    }

    public void setWIND_EXMAX_DIRVALUE(int WIND_EXMAX_DIRVALUE) {
        this.WIND_EXMAX_DIRVALUE = WIND_EXMAX_DIRVALUE;
    }

    public Double getWIND_EXMAX_SPEEDVALUE() {
        return WIND_EXMAX_SPEEDVALUE;
    }

    public void setWIND_EXMAX_SPEEDVALUE(double WIND_EXMAX_SPEEDVALUE) {
        this.WIND_EXMAX_SPEEDVALUE = WIND_EXMAX_SPEEDVALUE;
    }

    public Integer getWIND_EXMAX_POWERVALUE() {
        return WIND_EXMAX_POWERVALUE;
    }

    public void setWIND_EXMAX_POWERVALUE(int WIND_EXMAX_POWERVALUE) {
        this.WIND_EXMAX_POWERVALUE = WIND_EXMAX_POWERVALUE;
    }

    public String getWIND_TWOMINUTE_HAPPENTIME() {
        return WIND_TWOMINUTE_HAPPENTIME;
    }

    public void setWIND_TWOMINUTE_HAPPENTIME(String WIND_TWOMINUTE_HAPPENTIME) {
        this.WIND_TWOMINUTE_HAPPENTIME = WIND_TWOMINUTE_HAPPENTIME;
    }

    public int getWIND_TWOMINUTE_DIRVALUE() {
        return WIND_TWOMINUTE_DIRVALUE;
    }

    public void setWIND_TWOMINUTE_DIRVALUE(int WIND_TWOMINUTE_DIRVALUE) {
        this.WIND_TWOMINUTE_DIRVALUE = WIND_TWOMINUTE_DIRVALUE;
    }

    public int getWIND_TWOMINUTE_POWERVALUE() {
        return WIND_TWOMINUTE_POWERVALUE;
    }

    public void setWIND_TWOMINUTE_POWERVALUE(int WIND_TWOMINUTE_POWERVALUE) {
        this.WIND_TWOMINUTE_POWERVALUE = WIND_TWOMINUTE_POWERVALUE;
    }

    public Double getWIND_TWOMINUTE_SPEEDVALUE() {
        return WIND_TWOMINUTE_SPEEDVALUE;
    }

    public void setWIND_TWOMINUTE_SPEEDVALUE(double WIND_TWOMINUTE_SPEEDVALUE) {
        this.WIND_TWOMINUTE_SPEEDVALUE = WIND_TWOMINUTE_SPEEDVALUE;
    }

    /**
     * Ranks by speed. WIND_1_MAX and WIND_24_EX_MAX share the extreme speed. A null speed is copied as
     * null, and an element not listed leaves compareValue unchanged.
     */
    public void setCompareValue(WeatherElement weatherElement) {
        // For WIND_1_MAX with an extreme speed of 17.2, compareValue becomes 17.2, the same result
        // that WIND_24_EX_MAX gives. The boxed speed is assigned as it stands, with no null check
        // here.
        switch (weatherElement) {
            case WIND_2_MIN:
                compareValue = WIND_TWOMINUTE_SPEEDVALUE;
                break;
            case WIND_1_MAX:
            case WIND_24_EX_MAX:
                compareValue = WIND_EXMAX_SPEEDVALUE;
                break;
            // WIND_0 ranks by the current speed. The order of the cases does not change which one
            // matches.
            case WIND_0:
                compareValue = WIND_CURRENT_SPEEDVALUE;
                break;
        }

    }

    /**
     * Stores the wind power matching the selected speed, so it can be shown beside the speed
     * ranking. For WIND_0 with power 5 this stores 5.0. An unset primitive power gives 0.0.
     */
    public void setExtraValue(WeatherElement weatherElement) {
        switch (weatherElement) {
            case WIND_2_MIN:
                // The cast widens the int, so a two-minute power of 3 becomes 3.0.
                extraValue = (double) WIND_TWOMINUTE_POWERVALUE;
                break;
            case WIND_1_MAX:
            case WIND_24_EX_MAX:
                // intValue unboxes the Integer before widening, so a stored 9 becomes 9.0.
                extraValue = (double) WIND_EXMAX_POWERVALUE.intValue();
                break;
            case WIND_0:
                extraValue = (double) WIND_CURRENT_POWERVALUE;
                break;
        }
    }

    /**
     * Ranks by wind power instead of speed for the same three readings, and overwrites any speed
     * that setCompareValue stored. For WIND_2_MIN with a two-minute power of 4, compareValue
     * becomes 4.0. Elements not listed leave compareValue unchanged.
     */
    public void setPowerCompareValue(WeatherElement weatherElement) {
        switch (weatherElement) {
            case WIND_2_MIN:
                compareValue = (double) WIND_TWOMINUTE_POWERVALUE;
                break;
            case WIND_1_MAX:
            case WIND_24_EX_MAX:
                // Both extreme elements share the one power field, just as setCompareValue shares
                // the extreme speed between them.
                compareValue = (double) WIND_EXMAX_POWERVALUE.intValue();
                break;
            case WIND_0:
                compareValue = (double) WIND_CURRENT_POWERVALUE;
                break;
        }

    }

}
