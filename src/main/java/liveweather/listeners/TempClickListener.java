/*
 * Forwards a click on a temperature sort header to LiveWeatherTempFragment.sortStatList. The call
 * passes the view model's current liveData value, the fragment's stat adapter and the clicked
 * view.
 */
package liveweather.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM;

import java.util.List;

public final class TempClickListener implements View.OnClickListener {

    private final LiveWeatherTempFragment fragment;
    /**
     * Set by the creator; each branch below, default included, makes the same sortStatList call.
     */
    private final int index;

    public TempClickListener(LiveWeatherTempFragment fragment, int i) {
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The clicked view is cast to ConstraintLayout, so attaching this listener to any
                // other view type throws ClassCastException on click. getValue() is null until
                // liveData has been given a value.
                fragment.sortStatList((List) ((LiveWeatherTempVM) fragment.viewModel).liveData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            case 1:
                fragment.sortStatList((List) ((LiveWeatherTempVM) fragment.viewModel).liveData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            case 2:
                fragment.sortStatList((List) ((LiveWeatherTempVM) fragment.viewModel).liveData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            default:
                fragment.sortStatList((List) ((LiveWeatherTempVM) fragment.viewModel).liveData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
        }
    }
}
