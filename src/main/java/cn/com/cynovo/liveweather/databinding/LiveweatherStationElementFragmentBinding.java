/*
 * Holds this layout's chart, refresh and text views as final fields, plus a mutable view-model
 * reference read through getViewModel. The statBinding field is itself a binding, so its lists and
 * titles are reached one level down, through statBinding. The constructor only stores references.
 * Configuring the bar and line charts is left to the code that owns the binding.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views and variables of layout liveweather_station_element_fragment, as its Impl maps and binds them.
 */
public abstract class LiveweatherStationElementFragmentBinding extends ViewDataBinding {
    public final BarChart barChart;
    /**
     * A child binding rather than a view: use statBinding.pastList and the like to reach the
     * included layout's views.
     */
    public final LiveweatherStationStatBinding statBinding;
    public final LineChart lineChart;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvForecastPeriod;
    public final TextView tvLivePeriod;
    public final TextView unitText;
    public LiveWeatherStationBaseVM mViewModel;

    public LiveweatherStationElementFragmentBinding(Object _bindingComponent, View _root
            , BarChart barChart
            , LiveweatherStationStatBinding statBinding
            , LineChart lineChart
            , SwipeRefreshLayout refreshLayout
            , TextView tvForecastPeriod
            , TextView tvLivePeriod
            , TextView unitText) {
        // Two is the number of observable local fields the binding tracks.
        super(_bindingComponent, _root, 2);
        this.barChart = barChart;
        this.statBinding = statBinding;
        this.lineChart = lineChart;
        this.refreshLayout = refreshLayout;
        this.tvForecastPeriod = tvForecastPeriod;
        this.tvLivePeriod = tvLivePeriod;
        this.unitText = unitText;
    }

    /**
     * Returns the stored field directly, null until assigned.
     */
    public LiveWeatherStationBaseVM getViewModel() {
        return mViewModel;
    }
}
