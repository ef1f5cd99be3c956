/*
 * Holds rainfall-band counts of cities and stations together with the accumulation period. It
 * converts the four city counts into the comparison values inherited from LiveStatComparable.
 * Fields are filled through the setters, then setCompareValue must be called to refresh the
 * inherited values.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 实况降水统计信息
 */

public class LiveRainStat extends LiveStatComparable {

    /**
     * The fields are declared in name order, not band order; setCompareValue puts them back in
     * order of rising rainfall.
     */
    private String CITYCOUNT100_250; // 100mm-250mm降水城市的个数
    private String CITYCOUNT250_MAX; // 大于250mm降水城市的个数
    private String CITYCOUNT25_50;   // 25mm-50mm降水城市的个数
    private String CITYCOUNT50_100;  // 50mm-100mm降水城市的个数
    private String CITYNAME;         // 城市名称
    /**
     * Station counts are only stored and returned; no method parses them.
     */
    private String COUNT100_250;     // 100mm-250mm降水站点的个数
    private String COUNT250_MAX;     // 大于250mm降水站点的个数
    private String COUNT25_50;       // 25mm-50mm降水站点的个数
    private String COUNT50_100;      // 50mm-100mm降水站点的个数
    /**
     * Begin and end times are plain strings; nothing checks that the begin time comes before the
     * end time.
     */
    private String RAIN_SUM_BEGINTIME;   // 累计降水开始时间
    private String RAIN_SUM_ENDTIME; // 累计降水结束时间

    public String getCITYCOUNT100_250() {
        return CITYCOUNT100_250;
    }

    public String getCITYCOUNT250_MAX() {
        return CITYCOUNT250_MAX;
    }

    public String getCITYCOUNT25_50() {
        return CITYCOUNT25_50;
    }

    public String getCITYCOUNT50_100() {
        return CITYCOUNT50_100;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public String getCOUNT100_250() {
        return COUNT100_250;
    }

    public String getCOUNT250_MAX() {
        return COUNT250_MAX;
    }

    public String getCOUNT25_50() {
        return COUNT25_50;
    }

    public String getCOUNT50_100() {
        return COUNT50_100;
    }

    public String getRAIN_SUM_BEGINTIME() {
        return RAIN_SUM_BEGINTIME;
    }

    public String getRAIN_SUM_ENDTIME() {
        return RAIN_SUM_ENDTIME;
    }

    public void setCITYCOUNT100_250(String CITYCOUNT100_250) {
        this.CITYCOUNT100_250 = CITYCOUNT100_250;
    }

    public void setCITYCOUNT250_MAX(String CITYCOUNT250_MAX) {
        this.CITYCOUNT250_MAX = CITYCOUNT250_MAX;
    }

    public void setCITYCOUNT25_50(String CITYCOUNT25_50) {
        this.CITYCOUNT25_50 = CITYCOUNT25_50;
    }

    public void setCITYCOUNT50_100(String CITYCOUNT50_100) {
        this.CITYCOUNT50_100 = CITYCOUNT50_100;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public void setCOUNT100_250(String COUNT100_250) {
        this.COUNT100_250 = COUNT100_250;
    }

    public void setCOUNT250_MAX(String COUNT250_MAX) {
        this.COUNT250_MAX = COUNT250_MAX;
    }

    public void setCOUNT25_50(String COUNT25_50) {
        this.COUNT25_50 = COUNT25_50;
    }

    public void setCOUNT50_100(String COUNT50_100) {
        this.COUNT50_100 = COUNT50_100;
    }

    /**
     * Assigns the bands from lowest to highest: 25-50 to firstValue, 50-100 to secondValue,
     * 100-250 to thirdValue and above 250 to fourthValue. For example, CITYCOUNT25_50 "9" and
     * CITYCOUNT250_MAX "1" give firstValue 9.0 and fourthValue 1.0. Null or non-numeric counts
     * make Double.parseDouble throw, and assignments made on earlier lines stay in place.
     */
    public void setCompareValue() {
        firstValue = Double.parseDouble(this.CITYCOUNT25_50);
        secondValue = Double.parseDouble(this.CITYCOUNT50_100);
        thirdValue = Double.parseDouble(this.CITYCOUNT100_250);
        fourthValue = Double.parseDouble(this.CITYCOUNT250_MAX);
    }

    public void setRAIN_SUM_BEGINTIME(String RAIN_SUM_BEGINTIME) {
        this.RAIN_SUM_BEGINTIME = RAIN_SUM_BEGINTIME;
    }

    public void setRAIN_SUM_ENDTIME(String RAIN_SUM_ENDTIME) {
        this.RAIN_SUM_ENDTIME = RAIN_SUM_ENDTIME;
    }
}
