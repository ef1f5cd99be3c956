/*
 * Holds one past-hour observation for a station: air temperature, rain sum, weather and wind
 * readings, some with their own happen-time strings. It has no setters and no constructor
 * arguments, so the shown code only reads these fields.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

public class PastHour {

    /**
     * The readings are boxed Float, so a missing value stays null instead of 0, and callers that
     * unbox them must check for null first.
     */
    private Float AIRTEMP_CURRENT_VALUE;
    private String HAPPENTIME;
    private Float RAIN_SUM_VALUE;
    private String STATIONCODE;
    private String WEATHER_CURRENT_HAPPENTIME;
    private Float WEATHER_CURRENT_VALUE;
    private Float WIND_CURRENT_DIRVALUE;
    private String WIND_CURRENT_HAPPENTIME;
    private Float WIND_CURRENT_POWERVALUE;
    private Float WIND_CURRENT_SPEEDVALUE;

    public Float getAIRTEMP_CURRENT_VALUE() {
        return AIRTEMP_CURRENT_VALUE;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public Float getRAIN_SUM_VALUE() {
        return RAIN_SUM_VALUE;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public String getWEATHER_CURRENT_HAPPENTIME() {
        return WEATHER_CURRENT_HAPPENTIME;
    }

    public Float getWEATHER_CURRENT_VALUE() {
        return WEATHER_CURRENT_VALUE;
    }

    public Float getWIND_CURRENT_DIRVALUE() {
        return WIND_CURRENT_DIRVALUE;
    }

    public String getWIND_CURRENT_HAPPENTIME() {
        return WIND_CURRENT_HAPPENTIME;
    }

    public Float getWIND_CURRENT_POWERVALUE() {
        return WIND_CURRENT_POWERVALUE;
    }

    public Float getWIND_CURRENT_SPEEDVALUE() {
        return WIND_CURRENT_SPEEDVALUE;
    }
}
