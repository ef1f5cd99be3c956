/*
 * Abstract binding base for a list screen with two RecyclerViews, a SwipeRefreshLayout and a
 * go-to-top view, plus a view-model slot that the implementation fills.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM;

public abstract class LiveweatherLiteBaseFragmentBinding extends ViewDataBinding {
    public final RecyclerView rvInterval;
    public final RecyclerView rvRank;
    public final SwipeRefreshLayout refreshLayout;
    public final View goTopView;

    public LiveWeatherBaseVM viewModel;

    public LiveweatherLiteBaseFragmentBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, View view2) {
        // Passes 1 as the observed-field count, matching the single loading-state field the
        // implementation registers in slot 0.
        super(obj, view, 1);
        this.rvInterval = recyclerView;
        this.rvRank = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
        this.goTopView = view2;
    }
}
