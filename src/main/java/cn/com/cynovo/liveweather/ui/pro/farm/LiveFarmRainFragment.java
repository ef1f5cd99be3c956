/*
 * Configures the shared farm ranking page for rainfall across four accumulation windows. Clicking
 * a tab maps its position to an element in tabElements, resets sorting to descending and reloads.
 * Tab restore scrolls the tab into the middle of rvInterval.
 */
package cn.com.cynovo.liveweather.ui.pro.farm;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmRainVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM;

import java.util.Arrays;
import java.util.List;

import liveweather.listeners.ScrollToCenterRunnable;
import ui.callback.OnChildClickListener;
import weather.WeatherElement;

/**
 * Farm rainfall ranking over 1, 6, 24 and 48 hours, sorted high to low.
 */
public class LiveFarmRainFragment extends FarmBaseFragment {
    /** Tab to open on; ScrollToCenterRunnable sets it back to -1 once the tab is restored. */
    public static int DEFAULT_INDEX = -1;

    /** The element of each tab, in tab order. */
    public final WeatherElement[] tabElements = {WeatherElement.RAIN_1, WeatherElement.RAIN_6, WeatherElement.RAIN_24, WeatherElement.RAIN_48};

    {
        weatherElement = WeatherElement.RAIN_1;
    }

    @Override
    public Class<? extends LiveWeatherBaseVM<?>> viewModelClass() {
        return FarmRainVM.class;
    }

    @Override
    public List<String> tabTitles() {
        return Arrays.asList("1小时", "6小时", "24小时", "48小时");
    }

    @Override
    public OnChildClickListener tabClickListener(CommonFillTabSelectAdapter tabAdapter) {
        return (adapter, view, position) -> {
            // For example, position 2 selects RAIN_24. The element and sort order are set before
            // reload() so that the new request uses them.
            weatherElement = tabElements[position];
            // Switching tabs discards any ascending sort chosen earlier.
            sortDescending = true;
            tabAdapter.setSelectedPosition(position);
            selectTab(view);
            reload();
        };
    }

    @Override
    public int defaultTabIndex() {
        return DEFAULT_INDEX;
    }

    @Override
    public Runnable tabRestore(CommonFillTabSelectAdapter tabAdapter, int index) {
        // rvInterval must use a LinearLayoutManager, or this cast throws a ClassCastException.
        return new ScrollToCenterRunnable(this, index, (LinearLayoutManager) binding.rvInterval.getLayoutManager(), tabAdapter, 1);
    }
}
