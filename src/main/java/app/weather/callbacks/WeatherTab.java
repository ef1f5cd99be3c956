/*
 * Names the weather tabs. TYPHOON is posted to errorData when loading typhoon data fails.
 */
package app.weather.callbacks;

public enum WeatherTab {
    TYPHOON,
    RADAR,
    CLOUD
}
