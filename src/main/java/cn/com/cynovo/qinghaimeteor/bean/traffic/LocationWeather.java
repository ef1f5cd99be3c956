/*
 * Holds four text values for one point in time at a location, namely time, rain, visibility and a
 * reminder, with no parsing, and renders them through toString.
 */
package cn.com.cynovo.qinghaimeteor.bean.traffic;

public class LocationWeather {
    private String time;
    private String rain;
    private String vis;
    private String remind;

    public String getRain() {
        return rain;
    }

    public String getRemind() {
        return remind;
    }

    public String getTime() {
        return time;
    }

    public String getVis() {
        return vis;
    }

    public void setRain(String rain) {
        this.rain = rain;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    /**
     * Quotes each field, and unset fields print as 'null'; for example, only time set to 08:00
     * gives LocationWeather{time='08:00', rain='null', vis='null', remind='null'}.
     */
    @Override
    public String toString() {
        return "LocationWeather{" +
                "time='" + time + '\'' +
                ", rain='" + rain + '\'' +
                ", vis='" + vis + '\'' +
                ", remind='" + remind + '\'' +
                '}';
    }
}
