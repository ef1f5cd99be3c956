/*
 * Holds counts of visibility stations in four ranges, once overall and once for a city, plus the
 * times of the minimum and current visibility. All counts are kept as strings. setCompareValue
 * parses the four city counts into the numeric fields inherited from LiveStatComparable. The
 * setters do not update those inherited fields, so setCompareValue must run after the city counts
 * are set and again after any of them changes.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 实况 能见度-站点分布实体类
 */


public class LiveVisStat extends LiveStatComparable {

    /**
     * The overall counts are never parsed in this class; only the CITYCOUNT values below feed
     * setCompareValue.
     */
    private String COUNT0_200;
    private String COUNT200_500;
    private String COUNT500_1000;
    private String COUNT1000_MAX;
    private String CITYNAME;
    private String CITYCOUNT0_200;
    private String CITYCOUNT200_500;
    private String CITYCOUNT500_1000;
    private String CITYCOUNT1000_MAX;
    /**
     * These time strings are stored as received and play no part in setCompareValue.
     */
    private String VISIBILITY_MIN_ENDTIME;
    private String VISIBILITY_MIN_BEGINTIME;
    private String VISIBILITY_CURRENT_HAPPENTIME;

    public String getCOUNT0_200() {
        return COUNT0_200;
    }

    public void setCOUNT0_200(String COUNT0_200) {
        this.COUNT0_200 = COUNT0_200;
    }

    public String getCOUNT200_500() {
        return COUNT200_500;
    }

    public void setCOUNT200_500(String COUNT200_500) {
        this.COUNT200_500 = COUNT200_500;
    }

    public String getCOUNT500_1000() {
        return COUNT500_1000;
    }

    public void setCOUNT500_1000(String COUNT500_1000) {
        this.COUNT500_1000 = COUNT500_1000;
    }

    public String getCOUNT1000_MAX() {
        return COUNT1000_MAX;
    }

    public void setCOUNT1000_MAX(String COUNT1000_MAX) {
        this.COUNT1000_MAX = COUNT1000_MAX;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCITYCOUNT0_200() {
        return CITYCOUNT0_200;
    }

    public void setCITYCOUNT0_200(String CITYCOUNT0_200) {
        this.CITYCOUNT0_200 = CITYCOUNT0_200;
    }

    public String getCITYCOUNT200_500() {
        return CITYCOUNT200_500;
    }

    public void setCITYCOUNT200_500(String CITYCOUNT200_500) {
        this.CITYCOUNT200_500 = CITYCOUNT200_500;
    }

    public String getCITYCOUNT500_1000() {
        return CITYCOUNT500_1000;
    }

    public void setCITYCOUNT500_1000(String CITYCOUNT500_1000) {
        this.CITYCOUNT500_1000 = CITYCOUNT500_1000;
    }

    public String getCITYCOUNT1000_MAX() {
        return CITYCOUNT1000_MAX;
    }

    public void setCITYCOUNT1000_MAX(String CITYCOUNT1000_MAX) {
        this.CITYCOUNT1000_MAX = CITYCOUNT1000_MAX;
    }

    public String getVISIBILITY_MIN_ENDTIME() {
        return VISIBILITY_MIN_ENDTIME;
    }

    public void setVISIBILITY_MIN_ENDTIME(String VISIBILITY_MIN_ENDTIME) {
        this.VISIBILITY_MIN_ENDTIME = VISIBILITY_MIN_ENDTIME;
    }

    public String getVISIBILITY_MIN_BEGINTIME() {
        return VISIBILITY_MIN_BEGINTIME;
    }

    public void setVISIBILITY_MIN_BEGINTIME(String VISIBILITY_MIN_BEGINTIME) {
        this.VISIBILITY_MIN_BEGINTIME = VISIBILITY_MIN_BEGINTIME;
    }

    public String getVISIBILITY_CURRENT_HAPPENTIME() {
        return VISIBILITY_CURRENT_HAPPENTIME;
    }

    public void setVISIBILITY_CURRENT_HAPPENTIME(String VISIBILITY_CURRENT_HAPPENTIME) {
        this.VISIBILITY_CURRENT_HAPPENTIME = VISIBILITY_CURRENT_HAPPENTIME;
    }

    /**
     * Maps the city counts in the order 0_200, 200_500, 500_1000 and 1000_MAX onto firstValue
     * through fourthValue, so "12", "5", "0" and "3" become 12.0, 5.0, 0.0 and 3.0.
     * Double.parseDouble throws NullPointerException on a null count and NumberFormatException on
     * a non-numeric one. When that happens, the fields assigned before the failing line keep their
     * new values and the later fields keep their old ones.
     */
    public void setCompareValue() {
        firstValue = Double.parseDouble(CITYCOUNT0_200);
        secondValue = Double.parseDouble(CITYCOUNT200_500);
        thirdValue = Double.parseDouble(CITYCOUNT500_1000);
        fourthValue = Double.parseDouble(CITYCOUNT1000_MAX);
    }
}
