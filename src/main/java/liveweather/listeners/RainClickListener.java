/*
 * Hooks the header cells of the rain statistics list to LiveWeatherRainFragment.sortStatList. On a
 * click the listener reads the view model's current LiveData value and takes the fragment's stat
 * adapter. It passes both, with the clicked view, to the fragment, which performs the sort. The
 * stored mode picks one of four switch branches, but all four do the same thing.
 */
package liveweather.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.liveweather.ui.pro.LiveWeatherRainFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherRainVM;

public final class RainClickListener implements View.OnClickListener {

    public final int mode;

    public final LiveWeatherRainFragment fragment;

    /**
     * Arguments come fragment first, then mode; the mode does not alter what a click does.
     */
    public RainClickListener(LiveWeatherRainFragment liveWeatherRainFragment, int i) {
        this.mode = i;
        this.fragment = liveWeatherRainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LiveWeatherRainFragment liveWeatherRainFragment = this.fragment;
                int i = LiveWeatherRainFragment.defaultIndex;
                // The view is cast to ConstraintLayout, so attaching this listener to another view
                // type fails at click time with ClassCastException. A LiveData that has not yet
                // received a value yields null here.
                liveWeatherRainFragment.sortStatList(((LiveWeatherRainVM) liveWeatherRainFragment.viewModel).liveData.getValue(), liveWeatherRainFragment.statAdapter, (ConstraintLayout) view);
                return;
            case 1:
                LiveWeatherRainFragment liveWeatherRainFragment2 = this.fragment;
                int i2 = LiveWeatherRainFragment.defaultIndex;
                liveWeatherRainFragment2.sortStatList(((LiveWeatherRainVM) liveWeatherRainFragment2.viewModel).liveData.getValue(), liveWeatherRainFragment2.statAdapter, (ConstraintLayout) view);
                return;
            case 2:
                LiveWeatherRainFragment liveWeatherRainFragment3 = this.fragment;
                int i3 = LiveWeatherRainFragment.defaultIndex;
                liveWeatherRainFragment3.sortStatList(((LiveWeatherRainVM) liveWeatherRainFragment3.viewModel).liveData.getValue(), liveWeatherRainFragment3.statAdapter, (ConstraintLayout) view);
                return;
            default:
                LiveWeatherRainFragment liveWeatherRainFragment4 = this.fragment;
                int i4 = LiveWeatherRainFragment.defaultIndex;
                liveWeatherRainFragment4.sortStatList(((LiveWeatherRainVM) liveWeatherRainFragment4.viewModel).liveData.getValue(), liveWeatherRainFragment4.statAdapter, (ConstraintLayout) view);
                return;
        }
    }
}
