/*
 * Abstract binding base for a single forecast page. It holds a tab list and an image list with a
 * SwipeRefreshLayout, a title row with side views, title and area texts, and the
 * FcstWeatherSinglePageVM variable. The constructor stores each view by position after building
 * the superclass with one observable slot.
 */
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
    /**
     * vLeft is an ImageView while vRight is declared as a plain View, so only the left one can
     * take an image without a cast.
     */
    public final ImageView vLeft;
    public final LinearLayout forecastTitleView;
    public final RecyclerView rvTab;
    public final RecyclerView rvImage;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvTitle;
    public final TextView tvArea;
    public final View vRight;
    /**
     * Null until assigned from outside, since this class never sets it; getViewModel returns it
     * unchanged.
     */
    public FcstWeatherSinglePageVM mViewModel;

    public FcstweatherSinglePageFragmentBinding(Object _bindingComponent, View _root
            , ImageView vLeft
            , LinearLayout forecastTitleView
            , RecyclerView rvTab
            , RecyclerView rvImage
            , SwipeRefreshLayout refreshLayout
            , TextView tvTitle
            , TextView tvArea
            , View vRight) {
        super(_bindingComponent, _root, 1);
        this.vLeft = vLeft;
        this.forecastTitleView = forecastTitleView;
        this.rvTab = rvTab;
        this.rvImage = rvImage;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.tvArea = tvArea;
        this.vRight = vRight;
    }

    public FcstWeatherSinglePageVM getViewModel() {
        return mViewModel;
    }
}
