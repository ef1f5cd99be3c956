/*
 * Holds humidity band counts for cities and stations plus the statistic time strings, then turns
 * the four city counts into the comparison values inherited from LiveStatComparable. The setters
 * must fill the city counts before setCompareValue is called, since it reads them straight from
 * the fields. Station counts and times are stored and returned without any processing.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 实况湿度统计信息
 */

public class LiveHumidityStat extends LiveStatComparable {

    /**
     * All counts are strings holding numbers; setCompareValue parses the city counts.
     */
    private String CITYCOUNT0_30;         // 0至30区间的城市个数
    /**
     * The bands run 0-30, 30-50, 50-80 and above 80, and setCompareValue maps them in that order
     * to firstValue through fourthValue.
     */
    private String CITYCOUNT30_50;        // 30至50区间的城市个数
    private String CITYCOUNT50_80;        // 50至80区间的城市个数
    private String CITYCOUNT80_MAX;       // 大于80区间的城市个数
    private String CITYNAME;              // 城市名称
    /**
     * Station counts are only stored and returned here; no method parses them.
     */
    private String COUNT0_30;             // 0至30区间的站点个数
    private String COUNT30_50;            // 30至50区间的站点个数
    private String COUNT50_80;            // 50至80区间的站点个数
    private String COUNT80_MAX;           // 大于80区间的站点个数
    /**
     * The time strings are kept without parsing or format checks, so their layout is whatever the
     * setters received.
     */
    private String RH_CURRENT_HAPPENTIME; // 实况湿度当前时间
    private String RH_MIN_BEGINTIME;      // 最小湿度统计开始时间
    private String RH_MIN_ENDTIME;        // 最小湿度统计结束时间

    public String getCITYCOUNT0_30() {
        return CITYCOUNT0_30;
    }

    public String getCITYCOUNT30_50() {
        return CITYCOUNT30_50;
    }

    public String getCITYCOUNT50_80() {
        return CITYCOUNT50_80;
    }

    public String getCITYCOUNT80_MAX() {
        return CITYCOUNT80_MAX;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public String getCOUNT0_30() {
        return COUNT0_30;
    }

    public String getCOUNT30_50() {
        return COUNT30_50;
    }

    public String getCOUNT50_80() {
        return COUNT50_80;
    }

    public String getCOUNT80_MAX() {
        return COUNT80_MAX;
    }

    public String getRH_CURRENT_HAPPENTIME() {
        return RH_CURRENT_HAPPENTIME;
    }

    public String getRH_MIN_BEGINTIME() {
        return RH_MIN_BEGINTIME;
    }

    public String getRH_MIN_ENDTIME() {
        return RH_MIN_ENDTIME;
    }

    public void setCITYCOUNT0_30(String CITYCOUNT0_30) {
        this.CITYCOUNT0_30 = CITYCOUNT0_30;
    }

    public void setCITYCOUNT30_50(String CITYCOUNT30_50) {
        this.CITYCOUNT30_50 = CITYCOUNT30_50;
    }

    public void setCITYCOUNT50_80(String CITYCOUNT50_80) {
        this.CITYCOUNT50_80 = CITYCOUNT50_80;
    }

    public void setCITYCOUNT80_MAX(String CITYCOUNT80_MAX) {
        this.CITYCOUNT80_MAX = CITYCOUNT80_MAX;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public void setCOUNT0_30(String COUNT0_30) {
        this.COUNT0_30 = COUNT0_30;
    }

    public void setCOUNT30_50(String COUNT30_50) {
        this.COUNT30_50 = COUNT30_50;
    }

    public void setCOUNT50_80(String COUNT50_80) {
        this.COUNT50_80 = COUNT50_80;
    }

    public void setCOUNT80_MAX(String COUNT80_MAX) {
        this.COUNT80_MAX = COUNT80_MAX;
    }

    /**
     * For example, city counts "7", "4", "2" and "0" in band order give 7.0, 4.0, 2.0 and 0.0. A
     * null count throws NullPointerException and non-numeric text throws NumberFormatException.
     * Values assigned on earlier lines stay changed when a later parse fails, so the four
     * inherited values can end up partly updated.
     */
    public void setCompareValue() {
        firstValue = Double.parseDouble(this.CITYCOUNT0_30);
        secondValue = Double.parseDouble(this.CITYCOUNT30_50);
        thirdValue = Double.parseDouble(this.CITYCOUNT50_80);
        fourthValue = Double.parseDouble(this.CITYCOUNT80_MAX);
    }

    public void setRH_CURRENT_HAPPENTIME(String RH_CURRENT_HAPPENTIME) {
        this.RH_CURRENT_HAPPENTIME = RH_CURRENT_HAPPENTIME;
    }

    public void setRH_MIN_BEGINTIME(String RH_MIN_BEGINTIME) {
        this.RH_MIN_BEGINTIME = RH_MIN_BEGINTIME;
    }

    public void setRH_MIN_ENDTIME(String RH_MIN_ENDTIME) {
        this.RH_MIN_ENDTIME = RH_MIN_ENDTIME;
    }
}
