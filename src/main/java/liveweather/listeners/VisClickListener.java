/*
 * Forwards a click on a sort header of a LiveWeatherVisFragment to its sortStatList method. The
 * call passes the current liveVisData value, the fragment's stat adapter and the clicked view.
 */
package liveweather.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM;

import java.util.List;

public final class VisClickListener implements View.OnClickListener {

    private final LiveWeatherVisFragment fragment;
    /**
     * Given by the creator; the case and default branches below all make the same sortStatList
     * call.
     */
    private final int index;

    public VisClickListener(LiveWeatherVisFragment fragment, int i) {
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The view is cast to ConstraintLayout, so a listener attached to another view
                // type throws ClassCastException when clicked. liveVisData.getValue() returns null
                // before any value is posted.
                fragment.sortStatList((List) ((LiveWeatherVisVM) fragment.viewModel).liveVisData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            case 1:
                fragment.sortStatList((List) ((LiveWeatherVisVM) fragment.viewModel).liveVisData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            case 2:
                fragment.sortStatList((List) ((LiveWeatherVisVM) fragment.viewModel).liveVisData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
            default:
                fragment.sortStatList((List) ((LiveWeatherVisVM) fragment.viewModel).liveVisData.getValue(), fragment.statAdapter, (ConstraintLayout) view);
                break;
        }
    }
}
