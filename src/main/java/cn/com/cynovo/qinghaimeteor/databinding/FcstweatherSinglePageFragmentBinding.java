package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherSinglePageVM;

/**
 * Views and variables of layout fcstweather_single_page_fragment, as its Impl maps and binds them.
 */
public abstract class FcstweatherSinglePageFragmentBinding extends ViewDataBinding {
    public final ImageView forecastImageView;
    public final LinearLayout forecastTitleView;
    public final RecyclerView recyclerView;
    public final RecyclerView ivRealWeather;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView forecastTextView;
    public final TextView alert;
    public final View swipeRefresh2;
    public FcstWeatherSinglePageVM mViewModel;

    public FcstweatherSinglePageFragmentBinding(Object _bindingComponent, View _root
            , ImageView forecastImageView
            , LinearLayout forecastTitleView
            , RecyclerView recyclerView
            , RecyclerView ivRealWeather
            , SwipeRefreshLayout swipeRefresh
            , TextView forecastTextView
            , TextView alert
            , View swipeRefresh2) {
        super(_bindingComponent, _root, 1);
        this.forecastImageView = forecastImageView;
        this.forecastTitleView = forecastTitleView;
        this.recyclerView = recyclerView;
        this.ivRealWeather = ivRealWeather;
        this.swipeRefresh = swipeRefresh;
        this.forecastTextView = forecastTextView;
        this.alert = alert;
        this.swipeRefresh2 = swipeRefresh2;
    }

    public FcstWeatherSinglePageVM getViewModel() {
        return mViewModel;
    }
}
