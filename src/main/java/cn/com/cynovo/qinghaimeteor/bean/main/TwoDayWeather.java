/*
 * Holds a two-day summary: high and low temperatures for today and tomorrow, plus two weather
 * description strings per day, suffixed _12 and _24. It only stores and returns values, and
 * nothing checks that a high is above its low or that the strings are set.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

public class TwoDayWeather {

    /**
     * Primitive floats default to 0, so an unset temperature reads as 0 rather than as missing.
     */
    private float highTempToday;
    private float highTempTomo;
    private float lowTempToday;
    private float lowTempTomo;
    /**
     * Strings stay null until set, and the _12 and _24 pair for each day are stored independently
     * of each other.
     */
    private String weatherDescToday_12;
    private String weatherDescToday_24;
    private String weatherDescTomo_12;
    private String weatherDescTomo_24;

    public float getHighTempToday() {
        return highTempToday;
    }

    public float getHighTempTomo() {
        return highTempTomo;
    }

    public float getLowTempToday() {
        return lowTempToday;
    }

    public float getLowTempTomo() {
        return lowTempTomo;
    }

    public String getWeatherDescToday_12() {
        return weatherDescToday_12;
    }

    public String getWeatherDescToday_24() {
        return weatherDescToday_24;
    }

    public String getWeatherDescTomo_12() {
        return weatherDescTomo_12;
    }

    public String getWeatherDescTomo_24() {
        return weatherDescTomo_24;
    }

    public void setHighTempToday(float highTempToday) {
        this.highTempToday = highTempToday;
    }

    public void setHighTempTomo(float highTempTomo) {
        this.highTempTomo = highTempTomo;
    }

    public void setLowTempToday(float lowTempToday) {
        this.lowTempToday = lowTempToday;
    }

    public void setLowTempTomo(float lowTempTomo) {
        this.lowTempTomo = lowTempTomo;
    }

    public void setWeatherDescToday_12(String weatherDescToday_12) {
        this.weatherDescToday_12 = weatherDescToday_12;
    }

    public void setWeatherDescToday_24(String weatherDescToday_24) {
        this.weatherDescToday_24 = weatherDescToday_24;
    }

    public void setWeatherDescTomo_12(String weatherDescTomo_12) {
        this.weatherDescTomo_12 = weatherDescTomo_12;
    }

    public void setWeatherDescTomo_24(String weatherDescTomo_24) {
        this.weatherDescTomo_24 = weatherDescTomo_24;
    }
}
