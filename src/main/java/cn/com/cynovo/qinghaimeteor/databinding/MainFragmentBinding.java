/*
 * Abstract base for the main weather screen binding: it exposes the resolved views as final fields
 * and carries the two variables, listener and viewModel, that the generated subclass reads. The
 * subclass passes every view to this constructor in one fixed parameter order, and each field is
 * assigned once there. The superclass is told to reserve two local observable slots. In the
 * subclass, slot 0 observes viewModel.placeText and slot 1 observes viewModel.showLoading, so
 * changes to those fields reach the binding through onFieldChange. listener and viewModel are
 * plain public fields written by the subclass's setVariable and setListener, and they are read
 * only inside executeBindings.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.presenter.ClickHandler;
import cn.com.cynovo.common_base.widget.HoursRainChart;
import cn.com.cynovo.common_base.widget.NoPaddingTextView;
import cn.com.cynovo.common_base.widget.TenDayRainChart;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.MainSwipeRefreshLayout;

import com.zhpan.indicator.IndicatorView;

import org.libpag.PAGView;

public abstract class MainFragmentBinding extends ViewDataBinding {

    /**
     * Parameter order is the contract with the subclass constructor, which passes its arguments
     * straight through. Reordering here without reordering there silently swaps views of the same
     * type.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout layoutCurrent,
                               ConstraintLayout layoutHours, ConstraintLayout layoutLocation, ConstraintLayout layoutWarning,
                               ConstraintLayout layoutWeek, ConstraintLayout layoutAlert, CardView cardSummary,
                               IndicatorView indicatorBanner, IndicatorView indicatorPager, ImageView iconSearch,
                               ImageView iconLocation, ImageView iconWeather, ImageView imageRefresh, ImageView iconMenu,
                               ImageView iconSetting, HoursRainChart hoursRainChart, TenDayRainChart tenDayRainChart,
                               LinearLayout layoutTabs, LinearLayout layoutForecast, LinearLayout layoutRadar,
                               LinearLayout layoutMore, PAGView pagAnimation, RecyclerView listNews,
                               MainSwipeRefreshLayout swipeRefresh, TextView textTitle, TextView textTemperature,
                               TextView textHumidity, TextView textWind, TextView textPressure, TextView textRain,
                               NoPaddingTextView textAlert, NoPaddingTextView textDescription, TextView textCity,
                               TextView textDate, TextView textTime, TextView textTip, TextView textUnit,
                               View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd,
                               ViewPager2 pagerHours, ViewPager2 pagerDays) {

        // The third argument is the number of local observable fields. The subclass registers
        // exactly indexes 0 and 1 through updateRegistration.
        super(_bindingComponent, _root, 2);

        this.layoutCurrent = layoutCurrent;
        this.layoutHours = layoutHours;
        this.layoutLocation = layoutLocation;
        this.layoutWarning = layoutWarning;
        this.layoutWeek = layoutWeek;
        this.layoutAlert = layoutAlert;
        this.cardSummary = cardSummary;
        this.indicatorBanner = indicatorBanner;
        this.indicatorPager = indicatorPager;
        this.iconSearch = iconSearch;
        this.iconLocation = iconLocation;
        this.iconWeather = iconWeather;
        this.imageRefresh = imageRefresh;
        this.iconMenu = iconMenu;
        this.iconSetting = iconSetting;
        this.hoursRainChart = hoursRainChart;
        this.tenDayRainChart = tenDayRainChart;
        this.layoutTabs = layoutTabs;
        this.layoutForecast = layoutForecast;
        this.layoutRadar = layoutRadar;
        this.layoutMore = layoutMore;
        this.pagAnimation = pagAnimation;
        this.listNews = listNews;
        this.swipeRefresh = swipeRefresh;
        this.textTitle = textTitle;
        this.textTemperature = textTemperature;
        this.textHumidity = textHumidity;
        this.textWind = textWind;
        this.textPressure = textPressure;
        this.textRain = textRain;
        this.textAlert = textAlert;
        this.textDescription = textDescription;
        this.textCity = textCity;
        this.textDate = textDate;
        this.textTime = textTime;
        this.textTip = textTip;
        this.textUnit = textUnit;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.pagerHours = pagerHours;
        this.pagerDays = pagerDays;
    }

    @NonNull
    public final ConstraintLayout layoutCurrent;
    @NonNull
    public final ConstraintLayout layoutHours;
    @NonNull
    public final ConstraintLayout layoutLocation;
    @NonNull
    public final ConstraintLayout layoutWarning;
    @NonNull
    public final ConstraintLayout layoutWeek;
    @NonNull
    public final ConstraintLayout layoutAlert;
    @NonNull
    public final CardView cardSummary;
    @NonNull
    public final IndicatorView indicatorBanner;
    @NonNull
    public final IndicatorView indicatorPager;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final ImageView iconLocation;
    @NonNull
    public final ImageView iconWeather;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final ImageView iconMenu;
    @NonNull
    public final ImageView iconSetting;
    @NonNull
    public final HoursRainChart hoursRainChart;
    @NonNull
    public final TenDayRainChart tenDayRainChart;
    @NonNull
    public final LinearLayout layoutTabs;
    @NonNull
    public final LinearLayout layoutForecast;
    @NonNull
    public final LinearLayout layoutRadar;
    @NonNull
    public final LinearLayout layoutMore;
    @NonNull
    public final PAGView pagAnimation;
    @NonNull
    public final RecyclerView listNews;
    @NonNull
    public final MainSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTemperature;
    @NonNull
    public final TextView textHumidity;
    @NonNull
    public final TextView textWind;
    @NonNull
    public final TextView textPressure;
    @NonNull
    public final TextView textRain;
    @NonNull
    public final NoPaddingTextView textAlert;
    @NonNull
    public final NoPaddingTextView textDescription;
    @NonNull
    public final TextView textCity;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final TextView textUnit;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final ViewPager2 pagerHours;
    @NonNull
    public final ViewPager2 pagerDays;

    /**
     * Written by setListener in the subclass, which sets dirty flag 0x8 so the click listeners are
     * rebound on the next pass.
     */
    public ClickHandler listener;
    /**
     * Written by setVariable for id 3, which sets flag 0x4 so that both observed fields are
     * re-read and re-registered.
     */
    public MainFragmentVM viewModel;

}
