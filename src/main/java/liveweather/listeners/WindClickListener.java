/*
 * Forwards a click on a sort header of a LiveWeatherWindFragment to its sortStatList method. The
 * call hands over the current liveWindData value, the fragment's stat adapter and the clicked
 * view.
 */
package liveweather.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM;

import java.util.List;

public final class WindClickListener implements View.OnClickListener {

    private final LiveWeatherWindFragment fragment;
    /**
     * Supplied by the creator; every branch below, default included, issues the same sortStatList
     * call.
     */
    private final int index;

    public WindClickListener(LiveWeatherWindFragment fragment, int i) {
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The view is cast to ConstraintLayout, so attaching this listener to another view
                // type throws ClassCastException on click. liveWindData.getValue() is null until a
                // value has been set.
                fragment.sortStatList((List) ((LiveWeatherWindVM) fragment.viewModel).liveWindData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            case 1:
                fragment.sortStatList((List) ((LiveWeatherWindVM) fragment.viewModel).liveWindData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            case 2:
                fragment.sortStatList((List) ((LiveWeatherWindVM) fragment.viewModel).liveWindData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            default:
                fragment.sortStatList((List) ((LiveWeatherWindVM) fragment.viewModel).liveWindData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
        }
    }
}
