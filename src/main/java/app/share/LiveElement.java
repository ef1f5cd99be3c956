package app.share;

/**
 * Live-weather elements named in the period statistics (AppStatistics.onLiveElementPeriod).
 */
public enum LiveElement {
    RAIN,
    TEMP,
    WIND,
    VIS,
    HUMIDITY,
    AIR_PRESSURE
}
