package app.trend;

/**
 * The live-weather elements in page order; value is the element's page and tab index.
 */
public enum WeatherElement {
    RAIN(0),
    TEMP(1),
    WIND(2),
    VIS(3),
    HUMIDITY(4),
    AIR(5);

    public final int value;

    WeatherElement(int value) {
        this.value = value;
    }
}
