/*
 * Groups the chart views used by the weather screens together with a ChartStateHolder. There are
 * general charts for trend, wind, rain, temperature, humidity, air pressure and visibility, plus
 * four farm charts. Every field is final and assigned once in the constructor, so a set cannot be
 * re-pointed to other charts after construction.
 */
package weather.chart;

import charts.ChartStateHolder;
import charts.ChartView;

/**
 * 天气中的图表集合
 */
public abstract class WeatherChartSet {

    public final ChartStateHolder state;

    public final ChartView trendChart;
    public final ChartView windChart;
    public final ChartView rainChart;
    public final ChartView tempChart;
    public final ChartView humidityChart;
    public final ChartView airPressureChart;
    public final ChartView visChart;

    public final ChartView farmChart;
    public final ChartView farmRainChart;
    public final ChartView farmWindChart;

    public final ChartView farmTempChart;

    /**
     * Each stored parameter is assigned to the field of the same name. Nothing is checked for
     * null, so a null chart is kept as given.
     */
    public WeatherChartSet(ChartStateHolder state,
                           ChartView fcstChart,
                           ChartView trendChart,
                           ChartView windChart,
                           ChartView rainChart,
                           ChartView tempChart,
                           ChartView humidityChart,
                           ChartView airPressureChart,
                           ChartView visChart,
                           ChartView farmChart,
                           ChartView farmRainChart,
                           ChartView farmWindChart,
                           ChartView farmTempChart) {
        this.state = state;

        this.trendChart = trendChart;
        this.windChart = windChart;
        this.rainChart = rainChart;
        this.tempChart = tempChart;
        this.humidityChart = humidityChart;
        this.airPressureChart = airPressureChart;
        this.visChart = visChart;

        this.farmChart = farmChart;
        this.farmRainChart = farmRainChart;
        this.farmWindChart = farmWindChart;
        this.farmTempChart = farmTempChart;
    }
}
