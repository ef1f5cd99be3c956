package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM;

public abstract class LiveweatherStationElementFragmentBinding extends ViewDataBinding {
    public final com.github.mikephil.charting.charts.BarChart bc;
    public final cn.com.cynovo.liveweather.databinding.LiveweatherStationStatBinding liveweatherStationStatBinding2;
    public final com.github.mikephil.charting.charts.LineChart lc;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout0;
    public final android.widget.TextView tvIntervalFuture;
    public final android.widget.TextView tvIntervalPast;
    public final android.widget.TextView tvUnit;
    public LiveWeatherStationBaseVM mViewModel;

    public LiveweatherStationElementFragmentBinding(Object _bindingComponent, View _root
            , com.github.mikephil.charting.charts.BarChart bc
            , cn.com.cynovo.liveweather.databinding.LiveweatherStationStatBinding liveweatherStationStatBinding2
            , com.github.mikephil.charting.charts.LineChart lc
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout0
            , android.widget.TextView tvIntervalFuture
            , android.widget.TextView tvIntervalPast
            , android.widget.TextView tvUnit) {
        super(_bindingComponent, _root, 2);
        this.bc = bc;
        this.liveweatherStationStatBinding2 = liveweatherStationStatBinding2;
        this.lc = lc;
        this.swipeRefreshLayout0 = swipeRefreshLayout0;
        this.tvIntervalFuture = tvIntervalFuture;
        this.tvIntervalPast = tvIntervalPast;
        this.tvUnit = tvUnit;
    }

    public LiveWeatherStationBaseVM getViewModel() {
        return mViewModel;
    }
}
