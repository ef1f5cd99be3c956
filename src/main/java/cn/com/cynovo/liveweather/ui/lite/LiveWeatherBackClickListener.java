/*
 * Forwards a click to the back handling of the stored LiveWeatherFragment's activity. A receiver
 * of another type throws ClassCastException on click.
 */
package cn.com.cynovo.liveweather.ui.lite;

import android.view.View;

/**
 * Back button of the lite live-weather page (kind 3 of the merged app.presenter.ViewClickHandler).
 */
public final class LiveWeatherBackClickListener implements View.OnClickListener {
    public final Object target;

    public LiveWeatherBackClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onClick(View v) {
                // Cast at each click, not in the constructor.
                LiveWeatherFragment liveWeatherFragment = (LiveWeatherFragment) target;
                liveWeatherFragment.activity.onBackPressed();
    }
}
