/*
 * The constructor stores both arguments and the getters return them unchanged. A null value passes
 * straight through as "no reading" rather than being replaced by zero.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * A station trend point built from any element's trend row: its time and value.
 */
public class LiveStationBean extends BaseLiveTrend {

    private final Double value;

    public LiveStationBean(String time, Double value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public Double getValue() {
        return value;
    }
}
