/*
 * Runs deferred work on a rain tab strip for one of two fragment types, chosen by mode: 0 for
 * LiveWeatherRainFragment and any other value for LiveFarmRainFragment. With a real position, it
 * looks up the laid-out item view for that position, queues a ScrollAfterLayoutRunnable on it, and
 * then sets the remembered index back to -1. With position -1, it instead resets the fragment's
 * data element to its first choice, selects tab 0 and requests data again.
 */
package liveweather.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cynovo.common_base.CommonTabSelectAdapter;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.common_base.helper.ClickToCenterLayoutManager;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherRainFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmRainFragment;

import scroll.ScrollAfterLayoutRunnable;

import weather.ElementSuffix;
import weather.WeatherElement;

public final class ScrollToCenterRunnable implements Runnable {

    public final int mode;

    public final LinearLayoutManager layoutManager;

    public final CommonTabSelectAdapter tabAdapter;
    public final int position;
    public final LazyFragment fragment;

    /**
     * Parameters arrive in a different order from the fields: fragment, position, layout manager,
     * tab adapter, and mode last.
     */
    public ScrollToCenterRunnable(LazyFragment lazyFragment, int i, LinearLayoutManager linearLayoutManager, CommonTabSelectAdapter commonTabSelectAdapter, int i2) {
        this.mode = i2;
        this.fragment = lazyFragment;
        this.position = i;
        this.layoutManager = linearLayoutManager;
        this.tabAdapter = commonTabSelectAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                LiveWeatherRainFragment liveWeatherRainFragment = (LiveWeatherRainFragment) this.fragment;
                // Mode 0 requires a ClickToCenterLayoutManager; any other LinearLayoutManager
                // throws ClassCastException. This branch does not check the manager for null
                // before calling findViewByPosition.
                final ClickToCenterLayoutManager clickToCenterLayoutManager = (ClickToCenterLayoutManager) this.layoutManager;
                CommonTabSelectAdapter commonTabSelectAdapter = this.tabAdapter;
                final int i = this.position;
                int i2 = LiveWeatherRainFragment.defaultIndex;
                if (i != -1) {
                    liveWeatherRainFragment.getClass();
                    // findViewByPosition returns null when the item is not currently laid out;
                    // then no scroll is queued, but the index is still cleared.
                    final View findViewByPosition = clickToCenterLayoutManager.findViewByPosition(i);
                    if (findViewByPosition != null) {
                        findViewByPosition.post(new ScrollAfterLayoutRunnable(3, findViewByPosition));
                    }
                    liveWeatherRainFragment.setLastSortIndex(-1);
                    return;
                }
                liveWeatherRainFragment.dataSource = ElementSuffix.RAIN_DAY;
                commonTabSelectAdapter.selectPosition(0);
                liveWeatherRainFragment.requestData();
                return;
            default:
                LiveFarmRainFragment liveFarmRainFragment = (LiveFarmRainFragment) this.fragment;
                CommonTabSelectAdapter commonTabSelectAdapter2 = this.tabAdapter;
                final int i3 = this.position;
                final LinearLayoutManager linearLayoutManager = this.layoutManager;
                int i4 = LiveFarmRainFragment.DEFAULT_INDEX;
                if (i3 != -1) {
                    if (linearLayoutManager != null) {
                        liveFarmRainFragment.getClass();
                        final View findViewByPosition2 = linearLayoutManager.findViewByPosition(i3);
                        if (findViewByPosition2 != null) {
                            findViewByPosition2.post(new ScrollAfterLayoutRunnable(9, findViewByPosition2));
                        }
                    }
                    LiveFarmRainFragment.DEFAULT_INDEX = -1;
                    return;
                }
                // Position -1 means there is nothing to center, so the element falls back to
                // RAIN_1, tab 0 is highlighted to match, and reload() fetches data for it.
                liveFarmRainFragment.weatherElement = WeatherElement.RAIN_1;
                commonTabSelectAdapter2.selectPosition(0);
                liveFarmRainFragment.reload();
                return;
        }
    }
}
