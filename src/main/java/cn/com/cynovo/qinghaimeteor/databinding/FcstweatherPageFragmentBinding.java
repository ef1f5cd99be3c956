/*
 * Abstract binding base for a forecast page laid out in a NestedScrollView. It holds two
 * RecyclerViews, an AutoHeightImageView, three title texts, three divider views and the
 * FcstWeatherPageVM variable. forecastTextView is declared as an AutoHeightImageView and
 * ivRealWeather as a RecyclerView, so use them by those types. The superclass reserves two
 * observable slots.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.widget.AutoHeightImageView;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;

/**
 * Views and variables of layout fcstweather_page_fragment, as its Impl maps and binds them.
 */
public abstract class FcstweatherPageFragmentBinding extends ViewDataBinding {
    public final AutoHeightImageView forecastTextView;
    public final RecyclerView recyclerView;
    public final RecyclerView ivRealWeather;
    public final NestedScrollView scrollView;
    public final TextView titleWind;
    public final TextView titleWv;
    public final TextView forecastTitleView;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * Never assigned in this class, so it stays null until set from outside; getViewModel only
     * returns this field.
     */
    public FcstWeatherPageVM mViewModel;

    public FcstweatherPageFragmentBinding(Object _bindingComponent, View _root
            , AutoHeightImageView forecastTextView
            , RecyclerView recyclerView
            , RecyclerView ivRealWeather
            , NestedScrollView scrollView
            , TextView titleWind
            , TextView titleWv
            , TextView forecastTitleView
            , View divider1
            , View divider2
            , View divider3) {
        // Two observable local field slots are reserved here, against one in the single-page
        // forecast binding.
        super(_bindingComponent, _root, 2);
        this.forecastTextView = forecastTextView;
        this.recyclerView = recyclerView;
        this.ivRealWeather = ivRealWeather;
        this.scrollView = scrollView;
        this.titleWind = titleWind;
        this.titleWv = titleWv;
        this.forecastTitleView = forecastTitleView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    public FcstWeatherPageVM getViewModel() {
        return mViewModel;
    }
}
