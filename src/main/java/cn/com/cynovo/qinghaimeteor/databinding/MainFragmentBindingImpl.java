/*
 * Binds the main weather screen: two observable view-model fields drive a text view and the
 * refresh indicator, and one ClickHandler receives clicks from a set of views. Dirty bits 0x1 and
 * 0x2 come from onFieldChange for placeText and showLoading, 0x4 from a new viewModel, 0x8 from a
 * new listener and 0x10 from invalidateAll. executeBindings takes a snapshot of the bits, re-reads
 * and re-registers only the fields whose mask matches, and then applies text, refreshing state and
 * click listeners. The constructor passes the views through without mapping or invalidating, so
 * nothing is pending until a variable is set or invalidateAll runs.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;
import cn.com.cynovo.common_base.widget.HoursRainChart;
import cn.com.cynovo.common_base.widget.NoPaddingTextView;
import cn.com.cynovo.common_base.widget.TenDayRainChart;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.MainSwipeRefreshLayout;

import com.zhpan.indicator.IndicatorView;

import org.libpag.PAGView;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    /**
     * Id-to-index table for views that have only an android:id, using indexes 16 to 61.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 16);
        sViewsWithIds.put(R.id.toolbar_title, 17);
        sViewsWithIds.put(R.id.input_username, 18);
        sViewsWithIds.put(R.id.image_location, 19);
        sViewsWithIds.put(R.id.text_city, 20);
        sViewsWithIds.put(R.id.image_location_right, 21);
        sViewsWithIds.put(R.id.image_banner, 22);
        sViewsWithIds.put(R.id.indicator_banner, 23);
        sViewsWithIds.put(R.id.layout_alert_warning, 24);
        sViewsWithIds.put(R.id.text_alert, 25);
        sViewsWithIds.put(R.id.layout_alert_backgrond, 26);
        sViewsWithIds.put(R.id.layout_summary, 27);
        sViewsWithIds.put(R.id.layout_hours, 28);
        sViewsWithIds.put(R.id.text_hours, 29);
        sViewsWithIds.put(R.id.layout_hours_top, 30);
        sViewsWithIds.put(R.id.image_extremum_max, 31);
        sViewsWithIds.put(R.id.text_extremum_max, 32);
        sViewsWithIds.put(R.id.image_extremum_min, 33);
        sViewsWithIds.put(R.id.text_extremum_min, 34);
        sViewsWithIds.put(R.id.layout_hours_center, 35);
        sViewsWithIds.put(R.id.image_rain_value, 36);
        sViewsWithIds.put(R.id.text_rain_value, 37);
        sViewsWithIds.put(R.id.layout_hours_bottom, 38);
        sViewsWithIds.put(R.id.image_temperature, 39);
        sViewsWithIds.put(R.id.text_temperature, 40);
        sViewsWithIds.put(R.id.image_rain, 41);
        sViewsWithIds.put(R.id.hours_rain_chart, 42);
        sViewsWithIds.put(R.id.pager_hours, 43);
        sViewsWithIds.put(R.id.indicator_pager, 44);
        sViewsWithIds.put(R.id.layout_daily, 45);
        sViewsWithIds.put(R.id.pager_days, 46);
        sViewsWithIds.put(R.id.layout_ten_days, 47);
        sViewsWithIds.put(R.id.text_ten_days, 48);
        sViewsWithIds.put(R.id.layout_days_top, 49);
        sViewsWithIds.put(R.id.image_rain_max, 50);
        sViewsWithIds.put(R.id.text_rain_max, 51);
        sViewsWithIds.put(R.id.layout_ten_days_space, 52);
        sViewsWithIds.put(R.id.layout_rain_line, 53);
        sViewsWithIds.put(R.id.image_rain_min, 54);
        sViewsWithIds.put(R.id.text_rain_min, 55);
        sViewsWithIds.put(R.id.layout_tip, 56);
        sViewsWithIds.put(R.id.layout_ten_days_space_bottom, 57);
        sViewsWithIds.put(R.id.layout_days_bottom, 58);
        sViewsWithIds.put(R.id.text_rain, 59);
        sViewsWithIds.put(R.id.text_tip, 60);
        sViewsWithIds.put(R.id.layout_toolbar, 61);
    }

    /**
     * Java default 0, and this constructor does not change it, so hasPendingBindings is false
     * right after construction.
     */
    public long mDirtyFlags;
    /**
     * Created on the first pass with a non-null listener and reused afterwards, with only its
     * listener field replaced.
     */
    public ClickDispatcher clickDispatcher;

    /**
     * Takes already-resolved views and hands them to the base unchanged. It sets no tags and
     * schedules no rebind.
     */
    public MainFragmentBindingImpl(Object _bindingComponent, View root, ConstraintLayout layoutCurrent, ConstraintLayout layoutHours,
                                   ConstraintLayout layoutLocation, ConstraintLayout layoutWarning, ConstraintLayout layoutWeek,
                                   ConstraintLayout layoutAlert, CardView cardSummary, IndicatorView indicatorBanner,
                                   IndicatorView indicatorPager, ImageView iconSearch, ImageView iconLocation, ImageView iconWeather,
                                   ImageView imageRefresh, ImageView iconMenu, ImageView iconSetting, HoursRainChart hoursRainChart,
                                   TenDayRainChart tenDayRainChart, LinearLayout layoutTabs, LinearLayout layoutForecast,
                                   LinearLayout layoutRadar, LinearLayout layoutMore, PAGView pagAnimation, RecyclerView listNews,
                                   MainSwipeRefreshLayout swipeRefresh, TextView textTitle, TextView textTemperature,
                                   TextView textHumidity, TextView textWind, TextView textPressure, TextView textRain, NoPaddingTextView textAlert,
                                   NoPaddingTextView textDescription, TextView textCity, TextView textDate, TextView textTime,
                                   TextView textTip, TextView textUnit, View dividerTop, View dividerMiddle, View dividerBottom,
                                   View dividerEnd, ViewPager2 pagerHours, ViewPager2 pagerDays) {
        super(
                _bindingComponent,
                root,
                layoutCurrent,
                layoutHours,
                layoutLocation,
                layoutWarning,
                layoutWeek,
                layoutAlert,
                cardSummary,
                indicatorBanner,
                indicatorPager,
                iconSearch,
                iconLocation,
                iconWeather,
                imageRefresh,
                iconMenu,
                iconSetting,
                hoursRainChart,
                tenDayRainChart,
                layoutTabs,
                layoutForecast,
                layoutRadar,
                layoutMore,
                pagAnimation,
                listNews,
                swipeRefresh,
                textTitle,
                textTemperature,
                textHumidity,
                textWind,
                textPressure,
                textRain,
                textAlert,
                textDescription,
                textCity,
                textDate,
                textTime,
                textTip,
                textUnit,
                dividerTop,
                dividerMiddle,
                dividerBottom,
                dividerEnd,
                pagerHours,
                pagerDays);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x15, 0x16 and 0x18), so one
            // invalidation refreshes the text, the refresh state and the listeners.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: slot 0 is placeText and
        // slot 1 is showLoading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlaceText(fieldId);
            case 1:
                // ObservableField.set notifies with field id 0, so any new showLoading value sets
                // 0x2. Other ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Marks 0x1 when placeText announces a change with field id 0, which makes the next pass
     * re-read the text through mask 0x15.
     */
    public final boolean onChangeViewModelPlaceText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 stores the view model and sets 0x4. Example: 0x4 & 0x15 and 0x4 & 0x16 are both
        // nonzero, while 0x4 & 0x18 is zero, so both fields are re-read and the click listeners
        // are left alone.
        if (3 == variableId) {
            this.viewModel = (MainFragmentVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            // Only ids 2 and 3 are accepted. Id 2 goes through setListener, and any other id
            // returns false.
            if (2 != variableId) {
                return false;
            }
            setListener((ClickHandler) variable);
        }
        return true;
    }

    public final void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x8 matches only the mask 0x18, so a listener change re-attaches click listeners
            // without touching the text or the refresh state.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPlaceTextGet = null;
        Boolean viewModelShowLoadingGet = null;
        MainFragmentVM viewModel = this.viewModel;
        ClickHandler listener = this.listener;
        ObservableField<String> viewModelPlaceText = null;
        ObservableField<Boolean> viewModelShowLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGet = false;
        ClickDispatcher listenerCClick = null;

        synchronized (this) {
            // Taking a snapshot and clearing under the lock lets a field change during this pass
            // set fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // 0x17 is the union of the masks 0x15 and 0x16, so field reading is skipped entirely when
        // only the listener changed.
        if ((dirtyFlags & 0x17) != 0) {
            // 0x15 is 0x10, 0x4 or 0x1: an invalidation, a new view model or a placeText change.
            if ((dirtyFlags & 0x15) != 0) {
                if (viewModel != null) {
                    // read viewModel.placeText
                    viewModelPlaceText = viewModel.placeText;
                }
                // Always re-registers slot 0, even with null, so the binding stops observing a
                // previous view model's field and observes the current one.
                updateRegistration(0, viewModelPlaceText);

                if (viewModelPlaceText != null) {
                    // read viewModel.placeText.get()
                    viewModelPlaceTextGet = viewModelPlaceText.get();
                }
            }
            // 0x16 is 0x10, 0x4 or 0x2: an invalidation, a new view model or a showLoading change.
            if ((dirtyFlags & 0x16) != 0) {
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.showLoading;
                }
                // Slot 1 follows the current showLoading field, and null clears the earlier
                // registration.
                updateRegistration(1, viewModelShowLoading);


                // The value stays null when there is no view model or field, and safeUnbox then
                // turns that null into false.
                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGet = ViewDataBinding.safeUnbox(viewModelShowLoadingGet);
            }
        }

        // The dispatcher is only prepared when the listener changed or everything was invalidated.
        // With a null listener, listenerCClick stays null.
        if (((dirtyFlags & 0x18L)) != 0L) {
            if (listener != null) {
                listenerCClick = this.clickDispatcher;
                if (listenerCClick == null) {
                    listenerCClick = new ClickDispatcher(12);
                    this.clickDispatcher = listenerCClick;
                }
                listenerCClick.listener = listener;
            }

        }


        // Applies listenerCClick to the clickable views, which means null when there is no
        // listener, so earlier listeners are removed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutLocation.setOnClickListener(listenerCClick);
            this.cardSummary.setOnClickListener(listenerCClick);
            this.iconSearch.setOnClickListener(listenerCClick);
            this.iconLocation.setOnClickListener(listenerCClick);
            this.imageRefresh.setOnClickListener(listenerCClick);
            this.iconMenu.setOnClickListener(listenerCClick);
            this.iconSetting.setOnClickListener(listenerCClick);
            this.layoutTabs.setOnClickListener(listenerCClick);
            this.layoutForecast.setOnClickListener(listenerCClick);
            this.layoutRadar.setOnClickListener(listenerCClick);
            this.layoutMore.setOnClickListener(listenerCClick);
            this.textTitle.setOnClickListener(listenerCClick);
            this.textTemperature.setOnClickListener(listenerCClick);
        }
        // Runs under the same mask that computed the unboxed value, so a stale default of false is
        // never applied on its own.
        if ((dirtyFlags & 0x16) != 0) {
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGet);
        }
        // placeText is shown in textHumidity, and a null string comes from a missing view model or
        // field.
        if ((dirtyFlags & 0x15) != 0) {
            TextViewBindingAdapter.setText(this.textHumidity, viewModelPlaceTextGet);
        }
    }

}
