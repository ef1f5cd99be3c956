package liveweather.listeners;

import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment;

import java.util.List;

/**
 * Stat list of a LiveWeatherAirPressureFragment, its only creator (mode 0); the forecast ranking
 * of BaseFcstWeatherFragment has its own ForecastListObserver.
 */
public final class ListChangeObserver implements Observer {

    public final int mode;

    public final LazyFragment fragment;

    public ListChangeObserver(LazyFragment lazyFragment, int i) {
        this.mode = i;
        this.fragment = lazyFragment;
    }

    public final void updateData(List list) {
        switch (this.mode) {
            default:
                LiveWeatherAirPressureFragment liveWeatherAirPressureFragment = (LiveWeatherAirPressureFragment) this.fragment;
                liveWeatherAirPressureFragment.statAdapter.setNewInstance(list);
                // The header background reflects whether the adapter list is empty after the new
                // list is applied, so this check must follow setNewInstance(list).
                if (liveWeatherAirPressureFragment.statAdapter.getData().isEmpty()) {
                    ((LiveweatherProBaseFragmentBinding) liveWeatherAirPressureFragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_no_data);
                    return;
                } else {
                    ((LiveweatherProBaseFragmentBinding) liveWeatherAirPressureFragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_normal);
                    return;
                }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            default:
                // The value is cast to List before dispatch; any other type throws
                // ClassCastException.
                updateData((List) obj);
                return;
        }
    }
}
