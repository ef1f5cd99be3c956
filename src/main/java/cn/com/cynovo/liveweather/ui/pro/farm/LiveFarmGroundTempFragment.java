/*
 * Configures the shared farm ranking page for ground temperature by supplying its view model
 * class, a single tab and that tab's click and restore handlers. The base fragment calls these
 * hooks.
 */
package cn.com.cynovo.liveweather.ui.pro.farm;

import cn.com.cynovo.liveweather.ui.pro.TabRestoreRunnable;


import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmGroundTempVM;

import java.util.Arrays;
import java.util.List;

import ui.callback.OnChildClickListener;
import weather.WeatherElement;

/**
 * Farm ground temperature ranking; its tabs: current.
 */
public class LiveFarmGroundTempFragment extends FarmBaseFragment {
    /** Tab to open on; TabRestoreRunnable sets it back to -1 once the tab is restored. */
    public static int DEFAULT_INDEX = -1;

    {
        // The instance initializer sets the element as the object is built, before any base method
        // runs on it.
        weatherElement = WeatherElement.GROUND_TEMP_0;
    }

    @Override
    public Class<? extends LiveWeatherBaseVM<?>> viewModelClass() {
        return FarmGroundTempVM.class;
    }

    @Override
    public List<String> tabTitles() {
        return Arrays.asList("本时次");
    }

    @Override
    public OnChildClickListener tabClickListener(CommonFillTabSelectAdapter tabAdapter) {
        // The listener receives only this fragment; the tab adapter argument is not passed on.
        return new GroundTempTabClickListener(this);
    }

    @Override
    public int defaultTabIndex() {
        // While DEFAULT_INDEX is -1, no tab has been requested for restore.
        return DEFAULT_INDEX;
    }

    @Override
    public Runnable tabRestore(CommonFillTabSelectAdapter tabAdapter, int index) {
        return new TabRestoreRunnable(this, index, tabAdapter, 6);
    }
}
