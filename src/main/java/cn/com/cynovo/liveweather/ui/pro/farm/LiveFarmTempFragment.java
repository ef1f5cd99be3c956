/*
 * Configures the shared farm ranking page for air temperature. It supplies the view model, three
 * tab titles, a click listener and a restore runnable. It starts on the current-temperature
 * element.
 */
package cn.com.cynovo.liveweather.ui.pro.farm;

import cn.com.cynovo.liveweather.ui.pro.TabRestoreRunnable;


import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmTempVM;

import java.util.Arrays;
import java.util.List;

import ui.callback.OnChildClickListener;
import weather.WeatherElement;

/**
 * Farm air temperature ranking; its tabs: current, 24-hour high, 24-hour low.
 */
public class LiveFarmTempFragment extends FarmBaseFragment {
    /** Tab to open on; TabRestoreRunnable sets it back to -1 once the tab is restored. */
    public static int DEFAULT_INDEX = -1;

    {
        // The instance initializer sets this element as the object is built, before the base
        // fragment uses it.
        weatherElement = WeatherElement.TEMP_0;
    }

    @Override
    public Class<? extends LiveWeatherBaseVM<?>> viewModelClass() {
        return FarmTempVM.class;
    }

    @Override
    public List<String> tabTitles() {
        // The three titles map to tab positions 0 to 2, and TempTabClickListener receives the
        // clicks.
        return Arrays.asList("本时次", "24小时最高", "24小时最低");
    }

    @Override
    public OnChildClickListener tabClickListener(CommonFillTabSelectAdapter tabAdapter) {
        return new TempTabClickListener(this);
    }

    @Override
    public int defaultTabIndex() {
        // A value of -1 means there is no pending tab to restore.
        return DEFAULT_INDEX;
    }

    @Override
    public Runnable tabRestore(CommonFillTabSelectAdapter tabAdapter, int index) {
        return new TabRestoreRunnable(this, index, tabAdapter, 8);
    }
}
