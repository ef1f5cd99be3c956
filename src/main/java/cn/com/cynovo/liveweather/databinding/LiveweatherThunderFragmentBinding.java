/*
 * Holds this layout's AMap map view, a stateful wrapper, a refresh layout, a list and legend views
 * as final fields. It also keeps a mutable view-model reference read through getViewModel. The
 * constructor only stores what it is given. Map setup, list adapters, refresh handling and legend
 * text all belong to the code that owns the binding. The three legend TextViews and three legend
 * Views are numbered in parallel, and each pair is passed by position.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.common_base.libs.statelayout.StatefulLayout;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM;
import com.amap.api.maps.TextureMapView;

/**
 * Views and variables of layout liveweather_thunder_fragment, as its Impl maps and binds them.
 */
public abstract class LiveweatherThunderFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout clLegend;
    /**
     * Only a reference is kept here. Creating, resuming and destroying the map stays with the
     * owner of the binding.
     */
    public final TextureMapView mvMap;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final StatefulLayout sl;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvLegend1;
    public final TextView tvLegend2;
    public final TextView tvLegend3;
    public final TextView tvLoadMore;
    public final View backToTop;
    public final View vLegend1;
    public final View vLegend2;
    public final View vLegend3;
    public final View loadMoreDivider;
    /**
     * Public and non-final, starting null. Nothing in this class assigns it, so callers must set
     * it before use.
     */
    public LiveWeatherThunderVM mViewModel;

    public LiveweatherThunderFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout clLegend
            , TextureMapView mvMap
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , StatefulLayout sl
            , SwipeRefreshLayout refreshLayout
            , TextView tvLegend1
            , TextView tvLegend2
            , TextView tvLegend3
            , TextView tvLoadMore
            , View backToTop
            , View vLegend1
            , View vLegend2
            , View vLegend3
            , View loadMoreDivider) {
        // Two is the number of observable local fields the binding tracks.
        super(_bindingComponent, _root, 2);
        this.clLegend = clLegend;
        this.mvMap = mvMap;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.sl = sl;
        this.refreshLayout = refreshLayout;
        this.tvLegend1 = tvLegend1;
        this.tvLegend2 = tvLegend2;
        this.tvLegend3 = tvLegend3;
        this.tvLoadMore = tvLoadMore;
        this.backToTop = backToTop;
        this.vLegend1 = vLegend1;
        this.vLegend2 = vLegend2;
        this.vLegend3 = vLegend3;
        this.loadMoreDivider = loadMoreDivider;
    }

    /**
     * Returns the stored field directly, null until assigned.
     */
    public LiveWeatherThunderVM getViewModel() {
        return mViewModel;
    }
}
