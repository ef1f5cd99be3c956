/*
 * Holds one station's wind record: station metadata plus current, two-minute and extreme readings,
 * each with a speed, a direction, a level and times. After the setters fill it, setCompareValue
 * picks the speed that ranks the station. setExtraValue picks the matching level into the
 * inherited extraValue. Both methods are keyed by the same suffix, so a caller that shows a speed
 * together with its level calls both with one suffix. getTitle gives the display label.
 */
package cn.com.cynovo.liveweather.bean;

import weather.ElementSuffix;

public class LiveRankWindRank extends LiveRankComparable {
    private String STATIONNAME_PINYIN;  //拼音
    private String STATIONTYPE;  //监测点类
    private String COUNTRY;  //国家
    private String PROVINCE;  //省级
    private String ISEXCLUDE;  //排除
    /**
     * Corrected coordinates and height are primitives. They read 0.0 if never set.
     */
    private double STATIONLAT_CORRECTION;  //监测点纬度（校正值）
    private double STATIONLON_CORRECTION;  //监测点经度（校正值）
    private String STATIONELEMENT;  //观测要素配置
    private String STATIONLEVEL_XZ;  //行政等级
    private String VILLAGE;  //乡村级
    private String STATIONLEVEL_TYPE;
    private double STATIONHEIGHT;  //监测点高度
    /**
     * Speeds are boxed Double, so an unset speed stays null and reaches compareValue as null. The
     * setters take a primitive double, so once a speed is set it is never null again.
     */
    private Double WIND_CURRENT_SPEEDVALUE;  //风实况风速
    /**
     * Directions are plain ints and default to 0 when never set, so a missing direction reads as
     * 0.
     */
    private int WIND_CURRENT_DIRVALUE;  //风实况风向
    private String WIND_CURRENT_HAPPENTIME;  //风实况时间
    private Double WIND_TWOMINUTE_SPEEDVALUE;  //2分钟的风速
    private int WIND_TWOMINUTE_DIRVALUE;  //2分钟的风向
    private String WIND_TWOMINUTE_HAPPENTIME;  //2分钟的风时间
    private Double WIND_EXMAX_SPEEDVALUE;  //极大风速
    private int WIND_EXMAX_DIRVALUE;  //极大风风向
    private String WIND_EXMAX_BEGINTIME;  //极大风开始时间
    private String WIND_EXMAX_ENDTIME;  //极大风结束时间
    private String WIND_EXMAX_HAPPENTIME;  //极大风出现时间
    /**
     * Levels are plain ints as well. setExtraValue copies them as doubles, so an unset level
     * yields 0.0, while an unset speed yields null.
     */
    private int WIND_CURRENT_POWERVALUE;  //风实况风级
    private int WIND_TWOMINUTE_POWERVALUE;  //两分钟的风级
    private int WIND_EXMAX_POWERVALUE;  //极大风级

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

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public double getSTATIONLAT_CORRECTION() {
        return STATIONLAT_CORRECTION;
    }

    public void setSTATIONLAT_CORRECTION(double STATIONLAT_CORRECTION) {
        this.STATIONLAT_CORRECTION = STATIONLAT_CORRECTION;
    }

    public double getSTATIONLON_CORRECTION() {
        return STATIONLON_CORRECTION;
    }

    public void setSTATIONLON_CORRECTION(double STATIONLON_CORRECTION) {
        this.STATIONLON_CORRECTION = STATIONLON_CORRECTION;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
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

    public double getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public void setSTATIONHEIGHT(double STATIONHEIGHT) {
        this.STATIONHEIGHT = STATIONHEIGHT;
    }

    public Double getWIND_CURRENT_SPEEDVALUE() {
        return WIND_CURRENT_SPEEDVALUE;
    }

    public void setWIND_CURRENT_SPEEDVALUE(double WIND_CURRENT_SPEEDVALUE) {
        this.WIND_CURRENT_SPEEDVALUE = WIND_CURRENT_SPEEDVALUE;
    }

    public int getWIND_CURRENT_DIRVALUE() {
        return WIND_CURRENT_DIRVALUE;
    }

    public void setWIND_CURRENT_DIRVALUE(int WIND_CURRENT_DIRVALUE) {
        this.WIND_CURRENT_DIRVALUE = WIND_CURRENT_DIRVALUE;
    }

    public String getWIND_CURRENT_HAPPENTIME() {
        return WIND_CURRENT_HAPPENTIME;
    }

    public void setWIND_CURRENT_HAPPENTIME(String WIND_CURRENT_HAPPENTIME) {
        this.WIND_CURRENT_HAPPENTIME = WIND_CURRENT_HAPPENTIME;
    }

    public Double getWIND_TWOMINUTE_SPEEDVALUE() {
        return WIND_TWOMINUTE_SPEEDVALUE;
    }

    public void setWIND_TWOMINUTE_SPEEDVALUE(double WIND_TWOMINUTE_SPEEDVALUE) {
        this.WIND_TWOMINUTE_SPEEDVALUE = WIND_TWOMINUTE_SPEEDVALUE;
    }

    public int getWIND_TWOMINUTE_DIRVALUE() {
        return WIND_TWOMINUTE_DIRVALUE;
    }

    public void setWIND_TWOMINUTE_DIRVALUE(int WIND_TWOMINUTE_DIRVALUE) {
        this.WIND_TWOMINUTE_DIRVALUE = WIND_TWOMINUTE_DIRVALUE;
    }

    public String getWIND_TWOMINUTE_HAPPENTIME() {
        return WIND_TWOMINUTE_HAPPENTIME;
    }

    public void setWIND_TWOMINUTE_HAPPENTIME(String WIND_TWOMINUTE_HAPPENTIME) {
        this.WIND_TWOMINUTE_HAPPENTIME = WIND_TWOMINUTE_HAPPENTIME;
    }

    public Double getWIND_EXMAX_SPEEDVALUE() {
        return WIND_EXMAX_SPEEDVALUE;
    }

    public void setWIND_EXMAX_SPEEDVALUE(double WIND_EXMAX_SPEEDVALUE) {
        this.WIND_EXMAX_SPEEDVALUE = WIND_EXMAX_SPEEDVALUE;
    }

    public int getWIND_EXMAX_DIRVALUE() {
        return WIND_EXMAX_DIRVALUE;
    }

    public void setWIND_EXMAX_DIRVALUE(int WIND_EXMAX_DIRVALUE) {
        this.WIND_EXMAX_DIRVALUE = WIND_EXMAX_DIRVALUE;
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

    public int getWIND_CURRENT_POWERVALUE() {
        return WIND_CURRENT_POWERVALUE;
    }

    public void setWIND_CURRENT_POWERVALUE(int WIND_CURRENT_POWERVALUE) {
        this.WIND_CURRENT_POWERVALUE = WIND_CURRENT_POWERVALUE;
    }

    public int getWIND_TWOMINUTE_POWERVALUE() {
        return WIND_TWOMINUTE_POWERVALUE;
    }

    public void setWIND_TWOMINUTE_POWERVALUE(int WIND_TWOMINUTE_POWERVALUE) {
        this.WIND_TWOMINUTE_POWERVALUE = WIND_TWOMINUTE_POWERVALUE;
    }

    public int getWIND_EXMAX_POWERVALUE() {
        return WIND_EXMAX_POWERVALUE;
    }

    public void setWIND_EXMAX_POWERVALUE(int WIND_EXMAX_POWERVALUE) {
        this.WIND_EXMAX_POWERVALUE = WIND_EXMAX_POWERVALUE;
    }

    @Override
    public String getTitle() {
        // Fixed label, the same for every suffix.
        return "风";
    }

    public void setCompareValue(ElementSuffix elementSuffix) {
        // There is no default branch. A suffix outside these groups leaves compareValue as set by
        // any earlier call, and a null suffix throws NullPointerException.
        switch (elementSuffix) {
            case WIND_0:
                // The Double is assigned as it is, with no conversion, so a speed of 12.3 ranks as
                // 12.3 and a missing speed ranks as null.
                compareValue = WIND_CURRENT_SPEEDVALUE;
                break;
            case WIND_2_MIN:
                compareValue = WIND_TWOMINUTE_SPEEDVALUE;
                break;
            // Three suffixes share the extreme speed, so they produce the same ranking. The same
            // group of three must stay together in setExtraValue, or the level would stop matching
            // the speed.
            case WIND_EX_MAX:
            case WIND_1_MAX:
            case WIND_24_EX_MAX://风速
                compareValue = WIND_EXMAX_SPEEDVALUE;
                break;
        }
    }

    /**
     * Sets extraValue to the wind level that matches the speed picked in setCompareValue for the
     * same suffix, so the two methods must keep the same case groups. For example, WIND_2_MIN pairs
     * the two-minute speed with the two-minute level.
     */
    public void setExtraValue(ElementSuffix elementSuffix) {
        // As in setCompareValue, a suffix that is not listed leaves extraValue unchanged, and a
        // null suffix throws NullPointerException.
        switch (elementSuffix) {
            case WIND_0:
                // A widening cast from int, so level 4 becomes 4.0. An int can never be null, so
                // extraValue is never null after a listed case.
                extraValue = (double) WIND_CURRENT_POWERVALUE;
                break;
            case WIND_2_MIN:
                // Pairs with the two-minute speed chosen for WIND_2_MIN in setCompareValue.
                extraValue = (double) WIND_TWOMINUTE_POWERVALUE;
                break;
            case WIND_EX_MAX:
            case WIND_1_MAX:
            case WIND_24_EX_MAX://风速
                // All three extreme suffixes store the extreme level, so a WIND_EXMAX_POWERVALUE
                // of 7 gives 7.0 for each of them.
                extraValue = (double) WIND_EXMAX_POWERVALUE;
                break;
        }
    }
}
