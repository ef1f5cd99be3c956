/*
 * Sets up the farm wind ranking screen on top of FarmBaseFragment. It binds the wind element and
 * FarmWindVM, and supplies two tab titles. It hands tab clicks to a WindTabClickListener and tab
 * restoring to a TabRestoreRunnable, each built around this fragment.
 */
package cn.com.cynovo.liveweather.ui.pro.farm;

import cn.com.cynovo.liveweather.ui.pro.TabRestoreRunnable;


import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmWindVM;

import java.util.Arrays;
import java.util.List;

import ui.callback.OnChildClickListener;
import weather.WeatherElement;

/**
 * Farm wind ranking; its tabs: current, 24-hour maximum.
 */
public class LiveFarmWindFragment extends FarmBaseFragment {
    /** Tab to open on; TabRestoreRunnable sets it back to -1 once the tab is restored. */
    public static int DEFAULT_TAB_INDEX = -1;

    {
        // Set in an instance initializer, so every instance carries the wind element without
        // needing a constructor of its own.
        weatherElement = WeatherElement.WIND_0;
    }

    @Override
    public Class<? extends LiveWeatherBaseVM<?>> viewModelClass() {
        return FarmWindVM.class;
    }

    @Override
    public List<String> tabTitles() {
        return Arrays.asList("本时次", "24小时最大");
    }

    @Override
    public OnChildClickListener tabClickListener(CommonFillTabSelectAdapter tabAdapter) {
        // The adapter argument is not used; the listener only needs this fragment.
        return new WindTabClickListener(this);
    }

    @Override
    public int defaultTabIndex() {
        // Returns -1 unless other code has set the static field first. Being static, the value is
        // shared by every instance.
        return DEFAULT_TAB_INDEX;
    }

    @Override
    public Runnable tabRestore(CommonFillTabSelectAdapter tabAdapter, int index) {
        // The fixed 9 is passed through to TabRestoreRunnable as given, along with the requested
        // index and this adapter.
        return new TabRestoreRunnable(this, index, tabAdapter, 9);
    }
}
