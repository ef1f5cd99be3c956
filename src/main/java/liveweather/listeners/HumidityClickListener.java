/*
 * Turns a tap on a column header of the humidity statistics list into a re-sort done by
 * LiveWeatherHumidityFragment.sortStatList. The fragment and a mode number are fixed at
 * construction. On each click the current list is fetched from the fragment's view model LiveData
 * rather than cached here, so the sort works on whatever the view model holds at that moment. The
 * mode does not change the outcome, because every branch makes the same call.
 */
package liveweather.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM;

public final class HumidityClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * The fragment that owns the view model, the stat adapter and the sort logic that onClick
     * uses.
     */
    public final LiveWeatherHumidityFragment fragment;

    public HumidityClickListener(LiveWeatherHumidityFragment liveWeatherHumidityFragment, int i) {
        this.mode = i;
        this.fragment = liveWeatherHumidityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LiveWeatherHumidityFragment liveWeatherHumidityFragment = this.fragment;
                int i = LiveWeatherHumidityFragment.defaultIndex;
                // The clicked view is cast to ConstraintLayout, so the listener may only be
                // attached to ConstraintLayout headers; any other view type throws
                // ClassCastException here.
                liveWeatherHumidityFragment.sortStatList(((LiveWeatherHumidityVM) liveWeatherHumidityFragment.viewModel).liveData.getValue(), liveWeatherHumidityFragment.statAdapter, (ConstraintLayout) view);
                return;
            case 1:
                LiveWeatherHumidityFragment liveWeatherHumidityFragment2 = this.fragment;
                int i2 = LiveWeatherHumidityFragment.defaultIndex;
                liveWeatherHumidityFragment2.sortStatList(((LiveWeatherHumidityVM) liveWeatherHumidityFragment2.viewModel).liveData.getValue(), liveWeatherHumidityFragment2.statAdapter, (ConstraintLayout) view);
                return;
            case 2:
                LiveWeatherHumidityFragment liveWeatherHumidityFragment3 = this.fragment;
                int i3 = LiveWeatherHumidityFragment.defaultIndex;
                liveWeatherHumidityFragment3.sortStatList(((LiveWeatherHumidityVM) liveWeatherHumidityFragment3.viewModel).liveData.getValue(), liveWeatherHumidityFragment3.statAdapter, (ConstraintLayout) view);
                return;
            default:
                LiveWeatherHumidityFragment liveWeatherHumidityFragment4 = this.fragment;
                int i4 = LiveWeatherHumidityFragment.defaultIndex;
                liveWeatherHumidityFragment4.sortStatList(((LiveWeatherHumidityVM) liveWeatherHumidityFragment4.viewModel).liveData.getValue(), liveWeatherHumidityFragment4.statAdapter, (ConstraintLayout) view);
                return;
        }
    }
}
