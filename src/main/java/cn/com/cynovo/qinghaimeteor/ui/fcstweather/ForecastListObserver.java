/*
 * LiveData observer that replaces the contents of the fragment's rankAdapter with each list it
 * receives, using setNewInstance. onChanged casts the value to List, so any other type throws
 * ClassCastException, and a null value is passed on to the adapter as it is.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Forecast ranking list (mode 1 of the merged liveweather.listeners.ListChangeObserver).
 */
public final class ForecastListObserver implements Observer {
    public final BaseFcstWeatherFragment fragment;

    public ForecastListObserver(BaseFcstWeatherFragment fragment) {
        this.fragment = fragment;
    }

    public final void updateData(List list) {
                ((BaseFcstWeatherFragment) this.fragment).rankAdapter.setNewInstance(list);
                return;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
                updateData((List) obj);
                return;
    }
}
