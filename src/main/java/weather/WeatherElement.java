/*
 * Enumerates weather elements, each paired with a fixed string code set at construction and held
 * in a public final field.
 */
package weather;

public enum WeatherElement {

  RAIN_1("rain_sum_1h"),

  RAIN_6("rain_sum_6h"),

  RAIN_24("rain_sum_24h"),

  RAIN_48("rain_sum_48h"),

  TEMP_0("airtemp_cur"),

  TEMP_24_LOW("airtemp_min_24h"),

  TEMP_24_HIGH("airtemp_max_24h"),

  GROUND_TEMP_0("surface_airtemp_cur"),

  WIND_0("wind_cur"),

  WIND_24_MAX("wind_max_24h"),

  HUMIDITY_0("rh_cur");
  public final String code;

  WeatherElement(String code) {
    this.code = code;
  }
}
