/*
 * Holds a city's temperature statistics as strings: count fields for several ranges at city and
 * general level, the city name, and begin, end and happen times for the readings. setCompareValue
 * parses four of the city counts into the inherited first to fourth values. Its flag chooses
 * between a high set and a low set. The base class then exposes the results through its getters.
 * The count strings must be filled before that call, because it parses them directly.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 城市实况温度面板的温度实况统计
 */

public class LiveTempStat extends LiveStatComparable {
    /**
     * Time fields are plain strings. Nothing here parses them or checks their format.
     */
    private String AIRTEMP_CURRENT_HAPPENTIME;
    private String AIRTEMP_MAX_BEGINTIME;
    private String AIRTEMP_MAX_ENDTIME;
    private String AIRTEMP_MIN_BEGINTIME;
    private String AIRTEMP_MIN_ENDTIME;
    /**
     * Counts are kept as strings and parsed only in setCompareValue. A non-numeric value is
     * accepted here and fails later, at parse time.
     */
    private String CITYCOUNT0_4;
    private String CITYCOUNT30_35;
    private String CITYCOUNT35_37;
    private String CITYCOUNT37_40;
    private String CITYCOUNT40_MAX;
    private String CITYCOUNT4_MAX;
    private String CITYCOUNTLOW4;
    private String CITYCOUNTLOW4_0;
    private String CITYNAME;
    /**
     * The COUNT fields without the CITY prefix are stored and returned, but setCompareValue never
     * reads them.
     */
    private String COUNT0_4;
    private String COUNT30_35;
    private String COUNT35_37;
    private String COUNT37_40;
    private String COUNT40_MAX;
    private String COUNT4_MAX;

    private String COUNTLOW4;

    private String COUNTLOW4_0;

    public String getAIRTEMP_CURRENT_HAPPENTIME() {
        return AIRTEMP_CURRENT_HAPPENTIME;
    }

    public String getAIRTEMP_MAX_BEGINTIME() {
        return AIRTEMP_MAX_BEGINTIME;
    }

    public String getAIRTEMP_MAX_ENDTIME() {
        return AIRTEMP_MAX_ENDTIME;
    }

    public String getAIRTEMP_MIN_BEGINTIME() {
        return AIRTEMP_MIN_BEGINTIME;
    }

    public String getAIRTEMP_MIN_ENDTIME() {
        return AIRTEMP_MIN_ENDTIME;
    }

    public String getCITYCOUNT0_4() {
        return CITYCOUNT0_4;
    }

    public String getCITYCOUNT30_35() {
        return CITYCOUNT30_35;
    }

    public String getCITYCOUNT35_37() {
        return CITYCOUNT35_37;
    }

    public String getCITYCOUNT37_40() {
        return CITYCOUNT37_40;
    }

    public String getCITYCOUNT40_MAX() {
        return CITYCOUNT40_MAX;
    }

    public String getCITYCOUNT4_MAX() {
        return CITYCOUNT4_MAX;
    }

    public String getCITYCOUNTLOW4() {
        return CITYCOUNTLOW4;
    }

    public String getCITYCOUNTLOW4_0() {
        return CITYCOUNTLOW4_0;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public String getCOUNT0_4() {
        return COUNT0_4;
    }

    public String getCOUNT30_35() {
        return COUNT30_35;
    }

    public String getCOUNT35_37() {
        return COUNT35_37;
    }

    public String getCOUNT37_40() {
        return COUNT37_40;
    }

    public String getCOUNT40_MAX() {
        return COUNT40_MAX;
    }

    public String getCOUNT4_MAX() {
        return COUNT4_MAX;
    }

    public String getCOUNTLOW4() {
        return COUNTLOW4;
    }

    public String getCOUNTLOW4_0() {
        return COUNTLOW4_0;
    }

    public void setAIRTEMP_CURRENT_HAPPENTIME(String AIRTEMP_CURRENT_HAPPENTIME) {
        this.AIRTEMP_CURRENT_HAPPENTIME = AIRTEMP_CURRENT_HAPPENTIME;
    }

    public void setAIRTEMP_MAX_BEGINTIME(String AIRTEMP_MAX_BEGINTIME) {
        this.AIRTEMP_MAX_BEGINTIME = AIRTEMP_MAX_BEGINTIME;
    }

    public void setAIRTEMP_MAX_ENDTIME(String AIRTEMP_MAX_ENDTIME) {
        this.AIRTEMP_MAX_ENDTIME = AIRTEMP_MAX_ENDTIME;
    }

    public void setAIRTEMP_MIN_BEGINTIME(String AIRTEMP_MIN_BEGINTIME) {
        this.AIRTEMP_MIN_BEGINTIME = AIRTEMP_MIN_BEGINTIME;
    }

    public void setAIRTEMP_MIN_ENDTIME(String AIRTEMP_MIN_ENDTIME) {
        this.AIRTEMP_MIN_ENDTIME = AIRTEMP_MIN_ENDTIME;
    }

    public void setCITYCOUNT0_4(String CITYCOUNT0_4) {
        this.CITYCOUNT0_4 = CITYCOUNT0_4;
    }

    public void setCITYCOUNT30_35(String CITYCOUNT30_35) {
        this.CITYCOUNT30_35 = CITYCOUNT30_35;
    }

    public void setCITYCOUNT35_37(String CITYCOUNT35_37) {
        this.CITYCOUNT35_37 = CITYCOUNT35_37;
    }

    public void setCITYCOUNT37_40(String CITYCOUNT37_40) {
        this.CITYCOUNT37_40 = CITYCOUNT37_40;
    }

    public void setCITYCOUNT40_MAX(String CITYCOUNT40_MAX) {
        this.CITYCOUNT40_MAX = CITYCOUNT40_MAX;
    }

    public void setCITYCOUNT4_MAX(String CITYCOUNT4_MAX) {
        this.CITYCOUNT4_MAX = CITYCOUNT4_MAX;
    }

    public void setCITYCOUNTLOW4(String CITYCOUNTLOW4) {
        this.CITYCOUNTLOW4 = CITYCOUNTLOW4;
    }

    public void setCITYCOUNTLOW4_0(String CITYCOUNTLOW4_0) {
        this.CITYCOUNTLOW4_0 = CITYCOUNTLOW4_0;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public void setCOUNT0_4(String COUNT0_4) {
        this.COUNT0_4 = COUNT0_4;
    }

    public void setCOUNT30_35(String COUNT30_35) {
        this.COUNT30_35 = COUNT30_35;
    }

    public void setCOUNT35_37(String COUNT35_37) {
        this.COUNT35_37 = COUNT35_37;
    }

    public void setCOUNT37_40(String COUNT37_40) {
        this.COUNT37_40 = COUNT37_40;
    }

    public void setCOUNT40_MAX(String COUNT40_MAX) {
        this.COUNT40_MAX = COUNT40_MAX;
    }

    public void setCOUNT4_MAX(String COUNT4_MAX) {
        this.COUNT4_MAX = COUNT4_MAX;
    }

    public void setCOUNTLOW4(String COUNTLOW4) {
        this.COUNTLOW4 = COUNTLOW4;
    }

    public void setCOUNTLOW4_0(String COUNTLOW4_0) {
        this.COUNTLOW4_0 = COUNTLOW4_0;
    }

    /**
     * Overwrites all four inherited values from one of two groups of city counts. The assignment
     * order fixes which range each getter returns. For example, getThirdValue gives CITYCOUNT37_40
     * when the flag is true and CITYCOUNT0_4 when it is false.
     */
    public void setCompareValue(boolean isHighTemp) {
        if (isHighTemp) {
            // Double.parseDouble throws NullPointerException on null and NumberFormatException on
            // non-numeric text. For example, "12" parses to 12.0. Fields are assigned in order, so
            // a failure leaves the earlier ones already updated. A null CITYCOUNT37_40 leaves new
            // first and second values but old third and fourth values.
            firstValue = Double.parseDouble(CITYCOUNT30_35);
            secondValue = Double.parseDouble(CITYCOUNT35_37);
            thirdValue = Double.parseDouble(CITYCOUNT37_40);
            fourthValue = Double.parseDouble(CITYCOUNT40_MAX);
        } else {
            // The low group runs from CITYCOUNTLOW4 through CITYCOUNT4_MAX in the same
            // first-to-fourth order. Code that reads the getters must know which flag was used,
            // because nothing in this object records it.
            firstValue = Double.parseDouble(CITYCOUNTLOW4);
            secondValue = Double.parseDouble(CITYCOUNTLOW4_0);
            thirdValue = Double.parseDouble(CITYCOUNT0_4);
            fourthValue = Double.parseDouble(CITYCOUNT4_MAX);
        }
    }
}
