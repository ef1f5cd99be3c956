/*
 * Holds counts of wind stations in four ranges, once overall and once for a city, plus several
 * wind time strings. All counts are kept as strings. setCompareValue parses the four city counts
 * into the numeric fields inherited from LiveStatComparable. The setters never touch those
 * inherited fields, so setCompareValue must run after all four city counts are set and again
 * whenever one changes.
 */
package cn.com.cynovo.liveweather.bean;

public class LiveWindStat extends LiveStatComparable {

    /**
     * The overall counts are never parsed in this class; only the CITYCOUNT values below feed
     * setCompareValue.
     */
    private String COUNT7_9;
    private String COUNT9_12;
    private String COUNT12_14;
    private String COUNT14_MAX;
    private String CITYNAME;
    private String CITYCOUNT7_9;
    private String CITYCOUNT9_12;
    private String CITYCOUNT12_14;
    private String CITYCOUNT14_MAX;
    /**
     * These time strings are stored as received and play no part in setCompareValue.
     */
    private String WIND_EXMAX_ENDTIME;
    private String WIND_EXMAX_BEGINTIME;
    private String WIND_TWOMINUTE_HAPPENTIME;
    private String WIND_CURRENT_HAPPENTIME;

    public String getCOUNT7_9() {
        return COUNT7_9;
    }

    public void setCOUNT7_9(String COUNT7_9) {
        this.COUNT7_9 = COUNT7_9;
    }

    public String getCOUNT9_12() {
        return COUNT9_12;
    }

    public void setCOUNT9_12(String COUNT9_12) {
        this.COUNT9_12 = COUNT9_12;
    }

    public String getCOUNT12_14() {
        return COUNT12_14;
    }

    public void setCOUNT12_14(String COUNT12_14) {
        this.COUNT12_14 = COUNT12_14;
    }

    public String getCOUNT14_MAX() {
        return COUNT14_MAX;
    }

    public void setCOUNT14_MAX(String COUNT14_MAX) {
        this.COUNT14_MAX = COUNT14_MAX;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCITYCOUNT7_9() {
        return CITYCOUNT7_9;
    }

    public void setCITYCOUNT7_9(String CITYCOUNT7_9) {
        this.CITYCOUNT7_9 = CITYCOUNT7_9;
    }

    public String getCITYCOUNT9_12() {
        return CITYCOUNT9_12;
    }

    public void setCITYCOUNT9_12(String CITYCOUNT9_12) {
        this.CITYCOUNT9_12 = CITYCOUNT9_12;
    }

    public String getCITYCOUNT12_14() {
        return CITYCOUNT12_14;
    }

    public void setCITYCOUNT12_14(String CITYCOUNT12_14) {
        this.CITYCOUNT12_14 = CITYCOUNT12_14;
    }

    public String getCITYCOUNT14_MAX() {
        return CITYCOUNT14_MAX;
    }

    public void setCITYCOUNT14_MAX(String CITYCOUNT14_MAX) {
        this.CITYCOUNT14_MAX = CITYCOUNT14_MAX;
    }

    public String getWIND_EXMAX_ENDTIME() {
        return WIND_EXMAX_ENDTIME;
    }

    public void setWIND_EXMAX_ENDTIME(String WIND_EXMAX_ENDTIME) {
        this.WIND_EXMAX_ENDTIME = WIND_EXMAX_ENDTIME;
    }

    public String getWIND_EXMAX_BEGINTIME() {
        return WIND_EXMAX_BEGINTIME;
    }

    public void setWIND_EXMAX_BEGINTIME(String WIND_EXMAX_BEGINTIME) {
        this.WIND_EXMAX_BEGINTIME = WIND_EXMAX_BEGINTIME;
    }

    public String getWIND_TWOMINUTE_HAPPENTIME() {
        return WIND_TWOMINUTE_HAPPENTIME;
    }

    public void setWIND_TWOMINUTE_HAPPENTIME(String WIND_TWOMINUTE_HAPPENTIME) {
        this.WIND_TWOMINUTE_HAPPENTIME = WIND_TWOMINUTE_HAPPENTIME;
    }

    public String getWIND_CURRENT_HAPPENTIME() {
        return WIND_CURRENT_HAPPENTIME;
    }

    public void setWIND_CURRENT_HAPPENTIME(String WIND_CURRENT_HAPPENTIME) {
        this.WIND_CURRENT_HAPPENTIME = WIND_CURRENT_HAPPENTIME;
    }

    /**
     * Maps the city counts in the order 7_9, 9_12, 12_14 and 14_MAX onto firstValue through
     * fourthValue, so "4", "2", "0" and "1" become 4.0, 2.0, 0.0 and 1.0. A null count throws
     * NullPointerException and a non-numeric one throws NumberFormatException from
     * Double.parseDouble. When that happens, the fields assigned before the failing line keep
     * their new values and the later fields keep their old ones.
     */
    public void setCompareValue() {
        firstValue = Double.parseDouble(CITYCOUNT7_9);
        secondValue = Double.parseDouble(CITYCOUNT9_12);
        thirdValue = Double.parseDouble(CITYCOUNT12_14);
        fourthValue = Double.parseDouble(CITYCOUNT14_MAX);
    }
}
