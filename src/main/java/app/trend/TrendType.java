package app.trend;

/** Element of a station trend chart (LiveWeatherStationBaseVM.toStationDataList). */
public enum TrendType {
    RAIN, TEMP, WIND, VIS, HUMIDITY
}
