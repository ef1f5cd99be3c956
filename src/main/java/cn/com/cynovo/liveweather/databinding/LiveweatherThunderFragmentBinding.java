package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LiveweatherThunderFragmentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clLegend;
    public final com.amap.api.maps.TextureMapView mvMap;
    public final androidx.core.widget.NestedScrollView nsv;
    public final androidx.recyclerview.widget.RecyclerView rvData;
    public final cn.com.cynovo.common_base.libs.statelayout.StatefulLayout sl;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout0;
    public final android.widget.TextView tvLegend1;
    public final android.widget.TextView tvLegend2;
    public final android.widget.TextView tvLegend3;
    public final android.widget.TextView tvLoadMore;
    public final android.view.View vGoTop;
    public final android.view.View vLegend1;
    public final android.view.View vLegend2;
    public final android.view.View vLegend3;
    public final android.view.View vLoadMore;
    public cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM mViewModel;

    public LiveweatherThunderFragmentBinding(Object _bindingComponent, View _root
            , androidx.constraintlayout.widget.ConstraintLayout clLegend
            , com.amap.api.maps.TextureMapView mvMap
            , androidx.core.widget.NestedScrollView nsv
            , androidx.recyclerview.widget.RecyclerView rvData
            , cn.com.cynovo.common_base.libs.statelayout.StatefulLayout sl
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout0
            , android.widget.TextView tvLegend1
            , android.widget.TextView tvLegend2
            , android.widget.TextView tvLegend3
            , android.widget.TextView tvLoadMore
            , android.view.View vGoTop
            , android.view.View vLegend1
            , android.view.View vLegend2
            , android.view.View vLegend3
            , android.view.View vLoadMore) {
        super(_bindingComponent, _root, 2);
        this.clLegend = clLegend;
        this.mvMap = mvMap;
        this.nsv = nsv;
        this.rvData = rvData;
        this.sl = sl;
        this.swipeRefreshLayout0 = swipeRefreshLayout0;
        this.tvLegend1 = tvLegend1;
        this.tvLegend2 = tvLegend2;
        this.tvLegend3 = tvLegend3;
        this.tvLoadMore = tvLoadMore;
        this.vGoTop = vGoTop;
        this.vLegend1 = vLegend1;
        this.vLegend2 = vLegend2;
        this.vLegend3 = vLegend3;
        this.vLoadMore = vLoadMore;
    }

    public cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM getViewModel() {
        return mViewModel;
    }
}
