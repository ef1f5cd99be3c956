/*
 * Holds one station's visibility readings for a ranking list: a current value with its time, and a
 * minimum value with its time and its begin and end bounds. setCompareValue picks one of the two
 * readings for the inherited compareValue according to the element being ranked, widening the
 * Float to a double. Unlike the rainfall ranking, this class does not implement Parcelable.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import app.weather.WeatherElement;

/**
 * Shared station fields such as RANKING, STATIONCODE and CITY come from the parent. Only the extra
 * station details and the visibility readings are declared here.
 */
public class LiveRankVisRank extends LiveRankComparable {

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

    private String VISIBILITY_CURRENT_HAPPENTIME;
    /**
     * The value is boxed so that an absent reading can stay null. setCompareValue checks it for
     * null before it calls doubleValue.
     */
    private Float VISIBILITY_CURRENT_VALUE;
    private String VISIBILITY_MIN_BEGINTIME;
    private String VISIBILITY_MIN_ENDTIME;
    private String VISIBILITY_MIN_HAPPENTIME;
    /**
     * Like the current value, this stays null until set, and setCompareValue checks it before
     * unboxing.
     */
    private Float VISIBILITY_MIN_VALUE;

    /**
     * Every field starts as null, so both visibility readings are null until their setters run.
     */
    public LiveRankVisRank() {
    }

    @Override
    public String getTitle() {
        // A fixed label for the visibility ranking.
        return "能见度";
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

    public String getVISIBILITY_CURRENT_HAPPENTIME() {
        return VISIBILITY_CURRENT_HAPPENTIME;
    }

    public void setVISIBILITY_CURRENT_HAPPENTIME(String VISIBILITY_CURRENT_HAPPENTIME) {
        this.VISIBILITY_CURRENT_HAPPENTIME = VISIBILITY_CURRENT_HAPPENTIME;
    }

    public Float getVISIBILITY_CURRENT_VALUE() {
        return VISIBILITY_CURRENT_VALUE;
    }

    /**
     * Takes a primitive float and boxes it on store, so this setter cannot put the reading back to
     * null.
     */
    public void setVISIBILITY_CURRENT_VALUE(float VISIBILITY_CURRENT_VALUE) {
        this.VISIBILITY_CURRENT_VALUE = VISIBILITY_CURRENT_VALUE;
    }

    public String getVISIBILITY_MIN_BEGINTIME() {
        return VISIBILITY_MIN_BEGINTIME;
    }

    public void setVISIBILITY_MIN_BEGINTIME(String VISIBILITY_MIN_BEGINTIME) {
        this.VISIBILITY_MIN_BEGINTIME = VISIBILITY_MIN_BEGINTIME;
    }

    public String getVISIBILITY_MIN_ENDTIME() {
        return VISIBILITY_MIN_ENDTIME;
    }

    public void setVISIBILITY_MIN_ENDTIME(String VISIBILITY_MIN_ENDTIME) {
        this.VISIBILITY_MIN_ENDTIME = VISIBILITY_MIN_ENDTIME;
    }

    public String getVISIBILITY_MIN_HAPPENTIME() {
        return VISIBILITY_MIN_HAPPENTIME;
    }

    public void setVISIBILITY_MIN_HAPPENTIME(String VISIBILITY_MIN_HAPPENTIME) {
        this.VISIBILITY_MIN_HAPPENTIME = VISIBILITY_MIN_HAPPENTIME;
    }

    public Float getVISIBILITY_MIN_VALUE() {
        return VISIBILITY_MIN_VALUE;
    }

    public void setVISIBILITY_MIN_VALUE(float VISIBILITY_MIN_VALUE) {
        this.VISIBILITY_MIN_VALUE = VISIBILITY_MIN_VALUE;
    }

    /**
     * Picks which visibility reading ranks this station. VIS_1_MIN and VIS_24_MIN both map to the
     * minimum value. Any other element leaves compareValue unchanged.
     */
    public void setCompareValue(WeatherElement weatherElement) {
        // For VIS_0 with a current reading of 800.0f, compareValue becomes 800.0. The conditional
        // expression has type Double, so a null reading yields null instead of a call to
        // doubleValue on null.
        switch (weatherElement) {
            case VIS_0:
                compareValue = VISIBILITY_CURRENT_VALUE != null ? VISIBILITY_CURRENT_VALUE.doubleValue() : null;
                break;
            case VIS_1_MIN:
            case VIS_24_MIN:
                // Both minimum elements read the same field. The window that the minimum covers
                // depends only on what was stored, as recorded in VISIBILITY_MIN_BEGINTIME and
                // VISIBILITY_MIN_ENDTIME.
                compareValue = VISIBILITY_MIN_VALUE != null ? VISIBILITY_MIN_VALUE.doubleValue() : null;
                break;
        }

    }
}
