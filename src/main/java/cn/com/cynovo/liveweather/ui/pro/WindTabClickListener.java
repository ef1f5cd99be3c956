/*
 * Handles a click on a wind period tab of the pro page. Positions 0 to 3 each point the
 * LiveWeatherWindFragment in target at one wind series and log a statistics event with a matching
 * period label. The tab is then marked selected and the fragment requests data. Sort order is
 * never set here, so it stays as the fragment last had it.
 */
package cn.com.cynovo.liveweather.ui.pro;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import app.share.AppStatistics;
import app.share.LiveElement;
import weather.ElementSuffix;
import ui.callback.OnChildClickListener;

/**
 * Wind period tabs of the pro page (mode 11 of the merged app.network.TaggedDispatcher).
 */
public final class WindTabClickListener implements OnChildClickListener {
    public final Object target;

    public WindTabClickListener(final Object receiver) {
        target = receiver;
    }

    /**
     * Positions above 3 match no case, so no source or event changes. The selection is still
     * moved, and requestData reloads the previous series.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Pro wind has four tabs, 0–3. Position 3 is the 24-hour extreme maximum, which is
                // position 1 in the lite variant.
                switch (position) {
                    // Position 0 is the instantaneous wind series, logged with the instantaneous
                    // label.
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment26 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        fragment26.dataSource = ElementSuffix.WIND_0;
                        AppStatistics manager29 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment5 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex24 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        // Every branch reads context through its own cast of target, and all four
                        // casts require a LiveWeatherWindFragment.
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment5.context, LiveElement.WIND, "瞬时");
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment27 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        // Position 1 selects the extreme maximum for the current observation hour.
                        fragment27.dataSource = ElementSuffix.WIND_1_MAX;
                        AppStatistics manager30 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex25 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        // The event is logged inside each branch, so an unmatched position
                        // produces no statistics event at all.
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment7.context, LiveElement.WIND, "本时次极大");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment28 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        // Position 2 selects the two-minute average wind.
                        fragment28.dataSource = ElementSuffix.WIND_2_MIN;
                        AppStatistics manager31 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex26 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment9.context, LiveElement.WIND, "2分钟平均");
                        break;
                    case 3:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment29 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        // In this listener, the 24-hour extreme maximum is reached only through
                        // position 3.
                        fragment29.dataSource = ElementSuffix.WIND_24_EX_MAX;
                        AppStatistics manager32 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex27 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment11.context, LiveElement.WIND, "24小时极大");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target).requestData();
                return;
    }
}
