/*
 * Enumerates weather elements in six groups: rain, temperature, wind, visibility, humidity and air
 * pressure. The constants carry no fields, so their name and ordinal are their only data.
 */
package app.weather;

public enum WeatherElement {
    RAIN_0,
    RAIN_1,
    RAIN_3,
    RAIN_6,
    RAIN_12,
    RAIN_24,
    RAIN_48,
    RAIN_72,

    TEMP_0,
    TEMP_24_LOW,
    TEMP_24_HIGH,

    WIND_0,
    WIND_1_MAX,
    WIND_2_MIN,
    WIND_24_EX_MAX,

    VIS_0,
    VIS_1_MIN,
    VIS_24_MIN,

    HUMIDITY_0,
    HUMIDITY_1_MIN,
    HUMIDITY_24_MIN,

    AIR_PRESSURE_0,
    AIR_PRESSURE_24_MAX,
    AIR_PRESSURE_24_MIN,
    ;

    WeatherElement() {
    }
}
