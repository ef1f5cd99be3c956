/*
 * Holds sunrise time, sunset time and a moon description as plain strings, with no parsing or
 * checks; each is null until its setter runs.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

public class SunRiseAndSet {
    private String MoonDesc;
    private String SunriseTime;
    private String SunsetTime;

    public String getMoonDesc() {
        return MoonDesc;
    }

    public String getSunriseTime() {
        return SunriseTime;
    }

    public String getSunsetTime() {
        return SunsetTime;
    }

    public void setMoonDesc(String moonDesc) {
        MoonDesc = moonDesc;
    }

    public void setSunriseTime(String sunriseTime) {
        SunriseTime = sunriseTime;
    }

    public void setSunsetTime(String sunsetTime) {
        SunsetTime = sunsetTime;
    }
}
