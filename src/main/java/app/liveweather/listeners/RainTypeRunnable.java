/*
 * Resets the rain view to its first period tab. rankType gets the period at position 0 of the
 * matching tab layout: RAIN_1 when useRain1 is set, otherwise RAIN_1_HOURLY, as in
 * RainTimeItemClickListener. The adapter then highlights tab 0, and the fragment's
 * onSelectionChanged runs after both.
 */
package app.liveweather.listeners;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherRainFragment;
import weather.ElementSuffix;

public final class RainTypeRunnable implements Runnable {

    public final LiveWeatherRainFragment fragment;

    public final boolean useRain1;

    public final CommonFillTabSelectAdapter adapter;

    public RainTypeRunnable(LiveWeatherRainFragment fragment, boolean useRain1, CommonFillTabSelectAdapter adapter) {
        this.fragment = fragment;
        this.useRain1 = useRain1;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        LiveWeatherRainFragment fragment = this.fragment;
        if (this.useRain1) {
            // 降水1小时
            fragment.rankType = ElementSuffix.RAIN_1;
        } else {
            fragment.rankType = ElementSuffix.RAIN_1_HOURLY;
        }
        this.adapter.setSelectedPosition(0);
        fragment.onSelectionChanged();
    }

}
