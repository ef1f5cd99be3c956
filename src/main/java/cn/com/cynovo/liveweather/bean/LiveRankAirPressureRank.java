/*
 * Carries one station's pressure readings (current, maximum and minimum, each with its happen
 * time) as a row that can be ranked through the shared compareValue of its base type. A caller
 * picks which reading counts by passing an ElementSuffix to setCompareValue, which copies the
 * matching value into compareValue. That call has to follow the setters for the pressure values,
 * because it copies the value present at that moment and later setters do not refresh it. The
 * city, county and province codes live in this class's own fields, reached through overridden
 * accessors.
 */
package cn.com.cynovo.liveweather.bean;

import weather.ElementSuffix;

public class LiveRankAirPressureRank extends LiveRankComparable {

    /**
     * Declared again here with the same name as the package-visible field of the base type. The
     * overridden accessors use this copy, so setCITYCODE does not write the base field CITYCODE;
     * the same holds for COUNTYCODE and PROVINCECODE.
     */
    private String CITYCODE;
    private String COUNTRY;
    private String COUNTYCODE;
    private int ELEMENTCOUNT;
    private String ISEXCLUDE;
    private String PROVINCE;
    private String PROVINCECODE;
    private String STAPRESSURE_CURRENT_HAPPENTIME;
    private Double STAPRESSURE_CURRENT_VALUE;
    private String STAPRESSURE_MAX_HAPPENTIME;
    private Double STAPRESSURE_MAX_VALUE;
    private String STAPRESSURE_MIN_HAPPENTIME;
    private Double STAPRESSURE_MIN_VALUE;
    private String STATIONELEMENT;
    /**
     * Stored as float here, while the humidity row keeps station height as double.
     */
    private float STATIONHEIGHT;
    private String STATIONLEVEL_TYPE;
    private String STATIONLEVEL_XZ;
    private String STATIONNAME_PINYIN;
    private String STATIONTYPE;
    private String VILLAGE;

    @Override
    public String getCITYCODE() {
        return CITYCODE;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    @Override
    public String getCOUNTYCODE() {
        return COUNTYCODE;
    }

    public int getELEMENTCOUNT() {
        return ELEMENTCOUNT;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    @Override
    public String getPROVINCECODE() {
        return PROVINCECODE;
    }

    public String getSTAPRESSURE_CURRENT_HAPPENTIME() {
        return STAPRESSURE_CURRENT_HAPPENTIME;
    }

    public Double getSTAPRESSURE_CURRENT_VALUE() {
        return STAPRESSURE_CURRENT_VALUE;
    }

    public String getSTAPRESSURE_MAX_HAPPENTIME() {
        return STAPRESSURE_MAX_HAPPENTIME;
    }

    public Double getSTAPRESSURE_MAX_VALUE() {
        return STAPRESSURE_MAX_VALUE;
    }

    public String getSTAPRESSURE_MIN_HAPPENTIME() {
        return STAPRESSURE_MIN_HAPPENTIME;
    }

    public Double getSTAPRESSURE_MIN_VALUE() {
        return STAPRESSURE_MIN_VALUE;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public float getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    /**
     * Overrides the base setter to write this class's own CITYCODE. getCITYCODE reads the same
     * copy, so the pair stays consistent for callers that go through the accessors.
     */
    @Override
    public void setCITYCODE(String CITYCODE) {
        this.CITYCODE = CITYCODE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    @Override
    public void setCOUNTYCODE(String COUNTYCODE) {
        this.COUNTYCODE = COUNTYCODE;
    }

    /**
     * Selects by enum ordinal, so the mapping depends on the declaration order of ElementSuffix:
     * adding or moving a constant ahead of these shifts every case. For instance, a suffix with
     * ordinal 24 sets compareValue to STAPRESSURE_MAX_VALUE, and if that value is null,
     * compareValue becomes null. A suffix with any other ordinal matches no case and leaves
     * compareValue as it was, which is null if it was never set.
     */
    public void setCompareValue(ElementSuffix elementSuffix) {
        // ordinals of the current, maximum and minimum pressure codes
        switch (elementSuffix.ordinal()) {
            case 23:
                compareValue = STAPRESSURE_CURRENT_VALUE;
                break;
            case 24:
                compareValue = STAPRESSURE_MAX_VALUE;
                break;
            case 25:
                compareValue = STAPRESSURE_MIN_VALUE;
                break;
        }
    }

    public void setELEMENTCOUNT(int ELEMENTCOUNT) {
        this.ELEMENTCOUNT = ELEMENTCOUNT;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    @Override
    public void setPROVINCECODE(String PROVINCECODE) {
        this.PROVINCECODE = PROVINCECODE;
    }

    public void setSTAPRESSURE_CURRENT_HAPPENTIME(String STAPRESSURE_CURRENT_HAPPENTIME) {
        this.STAPRESSURE_CURRENT_HAPPENTIME = STAPRESSURE_CURRENT_HAPPENTIME;
    }

    public void setSTAPRESSURE_CURRENT_VALUE(Double STAPRESSURE_CURRENT_VALUE) {
        this.STAPRESSURE_CURRENT_VALUE = STAPRESSURE_CURRENT_VALUE;
    }

    public void setSTAPRESSURE_MAX_HAPPENTIME(String STAPRESSURE_MAX_HAPPENTIME) {
        this.STAPRESSURE_MAX_HAPPENTIME = STAPRESSURE_MAX_HAPPENTIME;
    }

    public void setSTAPRESSURE_MAX_VALUE(Double STAPRESSURE_MAX_VALUE) {
        this.STAPRESSURE_MAX_VALUE = STAPRESSURE_MAX_VALUE;
    }

    public void setSTAPRESSURE_MIN_HAPPENTIME(String STAPRESSURE_MIN_HAPPENTIME) {
        this.STAPRESSURE_MIN_HAPPENTIME = STAPRESSURE_MIN_HAPPENTIME;
    }

    public void setSTAPRESSURE_MIN_VALUE(Double STAPRESSURE_MIN_VALUE) {
        this.STAPRESSURE_MIN_VALUE = STAPRESSURE_MIN_VALUE;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    public void setSTATIONHEIGHT(float STATIONHEIGHT) {
        this.STATIONHEIGHT = STATIONHEIGHT;
    }

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public void setSTATIONTYPE(String STATIONTYPE) {
        this.STATIONTYPE = STATIONTYPE;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

}
