/*
 * Abstract base for trend points: callers read only getTime and getValue, and each subclass
 * decides how to produce both from its own data.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * One point of a station's trend chart: its time and value, each element's bean says which of
 * its fields they are. Subclasses may keep the time they last read in {@link #time}.
 */
public abstract class BaseLiveTrend {

    protected String time;

    public abstract String getTime();

    /** The value, or null when the station reported none. */
    public abstract Double getValue();
}
