/*
 * Holds one station's visibility record, made of station metadata plus current and minimum
 * visibility readings, so that it can be ranked through the inherited compareValue. Callers fill
 * the fields through the setters. They then call setCompareValue with a suffix to choose which
 * reading becomes the ranking value. getTitle supplies the display label.
 */
package cn.com.cynovo.liveweather.bean;

import weather.ElementSuffix;

public class LiveRankVisRank extends LiveRankComparable {
    private String STATIONNAME_PINYIN;  //监测点拼音
    private String STATIONTYPE;  //监测点
    private String COUNTRY;  //国家
    private String PROVINCE;  //省级
    private String ISEXCLUDE;  // 排除
    /**
     * Corrected coordinates and height are primitive doubles. They read 0.0 when never set, so an
     * unset value looks the same as a real zero.
     */
    private double STATIONLAT_CORRECTION;  //监测点纬度（校正值）
    private double STATIONLON_CORRECTION;  //监测点经度（校正值）
    private String STATIONELEMENT;  //观测要素配置
    private String STATIONLEVEL_XZ;  //行政等级
    private String VILLAGE;  //乡村级
    private String STATIONLEVEL_TYPE;  //观测类别级
    private double STATIONHEIGHT;  //监测点高度
    /**
     * The readings are boxed Float, so a reading whose setter was never called stays null.
     * setCompareValue passes that null on to compareValue instead of turning it into zero.
     */
    private Float VISIBILITY_CURRENT_VALUE;  //当前实况能见度
    private String VISIBILITY_CURRENT_HAPPENTIME;  //当前实况能见度出现时间
    private Float VISIBILITY_MIN_VALUE;  //最小能见度
    private String VISIBILITY_MIN_BEGINTIME;  //最小能见度开始时间
    private String VISIBILITY_MIN_ENDTIME;  //最小能见度结束时间
    private String VISIBILITY_MIN_HAPPENTIME;  //最小能见度出现时间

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

    public Float getVISIBILITY_CURRENT_VALUE() {
        return VISIBILITY_CURRENT_VALUE;
    }

    /**
     * The setter takes a primitive float and autoboxes it, so it can never store null. The field
     * is null only before the first call.
     */
    public void setVISIBILITY_CURRENT_VALUE(float VISIBILITY_CURRENT_VALUE) {
        this.VISIBILITY_CURRENT_VALUE = VISIBILITY_CURRENT_VALUE;
    }

    public String getVISIBILITY_CURRENT_HAPPENTIME() {
        return VISIBILITY_CURRENT_HAPPENTIME;
    }

    public void setVISIBILITY_CURRENT_HAPPENTIME(String VISIBILITY_CURRENT_HAPPENTIME) {
        this.VISIBILITY_CURRENT_HAPPENTIME = VISIBILITY_CURRENT_HAPPENTIME;
    }

    public Float getVISIBILITY_MIN_VALUE() {
        return VISIBILITY_MIN_VALUE;
    }

    public void setVISIBILITY_MIN_VALUE(float VISIBILITY_MIN_VALUE) {
        this.VISIBILITY_MIN_VALUE = VISIBILITY_MIN_VALUE;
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

    @Override
    public String getTitle() {
        // Fixed label for this element. It is the same whichever suffix chose the compare value.
        return "能见度";
    }

    public void setCompareValue(ElementSuffix elementSuffix) {
        // Switching on a null suffix throws NullPointerException. A suffix not listed here falls
        // to default and leaves compareValue unchanged, so a value set by an earlier call stays in
        // place.
        switch (elementSuffix) {
            case VIS_0:
                // The Float is widened to double, so 1500.0f becomes 1500.0. The null check comes
                // first because calling doubleValue on a missing reading would throw; a missing
                // reading gives null instead.
                compareValue = VISIBILITY_CURRENT_VALUE == null ? null : VISIBILITY_CURRENT_VALUE.doubleValue();
                break;
            case VIS_1_MIN:
            // VIS_1_MIN and VIS_24_MIN both rank on the same minimum value, so they sort identically.
            case VIS_24_MIN:
                // Uses the same null guard as the current reading. Only the minimum value is read
                // here; the begin, end and happen times play no part in ranking.
                compareValue = VISIBILITY_MIN_VALUE == null ? null : VISIBILITY_MIN_VALUE.doubleValue();
                break;
            default:
                break;
        }
    }
}
