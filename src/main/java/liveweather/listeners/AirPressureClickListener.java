/*
 * Routes taps on a sortable column header of the air-pressure statistics list into the owning
 * fragment's sorting. The listener holds the fragment and a mode number. onClick reads the view
 * model's current list from its LiveData at tap time and passes it to sortStatList, together with
 * the fragment's stat adapter and the tapped view; sortStatList does the actual ordering. Modes 0,
 * 1, 2 and any other value all lead to that same call.
 */
package liveweather.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM;

public final class AirPressureClickListener implements View.OnClickListener {

    /**
     * Selects a switch branch in onClick; the branches for 0, 1, 2 and the default all run the
     * same sort call.
     */
    public final int mode;

    public final LiveWeatherAirPressureFragment fragment;

    public AirPressureClickListener(LiveWeatherAirPressureFragment liveWeatherAirPressureFragment, int i) {
        this.mode = i;
        this.fragment = liveWeatherAirPressureFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LiveWeatherAirPressureFragment liveWeatherAirPressureFragment = this.fragment;
                int i = LiveWeatherAirPressureFragment.defaultIndex;
                // The tapped view must be a ConstraintLayout, or the cast throws
                // ClassCastException. getValue() returns null if the LiveData has never been given
                // a value, and that null is passed on as is.
                liveWeatherAirPressureFragment.sortStatList(((LiveWeatherAirPressureVM) liveWeatherAirPressureFragment.viewModel).liveData.getValue(), liveWeatherAirPressureFragment.statAdapter, (ConstraintLayout) view);
                return;
            case 1:
                LiveWeatherAirPressureFragment liveWeatherAirPressureFragment2 = this.fragment;
                int i2 = LiveWeatherAirPressureFragment.defaultIndex;
                liveWeatherAirPressureFragment2.sortStatList(((LiveWeatherAirPressureVM) liveWeatherAirPressureFragment2.viewModel).liveData.getValue(), liveWeatherAirPressureFragment2.statAdapter, (ConstraintLayout) view);
                return;
            case 2:
                LiveWeatherAirPressureFragment liveWeatherAirPressureFragment3 = this.fragment;
                int i3 = LiveWeatherAirPressureFragment.defaultIndex;
                liveWeatherAirPressureFragment3.sortStatList(((LiveWeatherAirPressureVM) liveWeatherAirPressureFragment3.viewModel).liveData.getValue(), liveWeatherAirPressureFragment3.statAdapter, (ConstraintLayout) view);
                return;
            default:
                LiveWeatherAirPressureFragment liveWeatherAirPressureFragment4 = this.fragment;
                int i4 = LiveWeatherAirPressureFragment.defaultIndex;
                liveWeatherAirPressureFragment4.sortStatList(((LiveWeatherAirPressureVM) liveWeatherAirPressureFragment4.viewModel).liveData.getValue(), liveWeatherAirPressureFragment4.statAdapter, (ConstraintLayout) view);
                return;
        }
    }
}
