/*
 * Handles taps on the humidity period tabs. Each known position sets the fragment's rankType and
 * records the chosen period with AppStatistics. Then the tapped tab is marked selected and the
 * fragment is notified. The fragment is held as an untyped receiver and cast on every tap. Unlike
 * the pressure and temperature tabs, no sort direction is touched here.
 */
package cn.com.cynovo.liveweather.ui.lite;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import app.share.AppStatistics;
import app.share.LiveElement;
import weather.ElementSuffix;
import ui.callback.OnChildClickListener;

/**
 * Humidity period tabs of the lite page (mode 3 of the merged app.network.TaggedDispatcher).
 */
public final class HumidityTabClickListener implements OnChildClickListener {
    /**
     * Stored as Object and cast at each click. A receiver of another type throws
     * ClassCastException only on a tap.
     */
    public final Object target;

    public HumidityTabClickListener(final Object receiver) {
        target = receiver;
    }

    /**
     * The switch has no default, so a position above 2 keeps the current rankType but still
     * selects that tab and notifies the fragment. The fragment is notified last, after rankType
     * and the selected position are updated, so both are current when it runs.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Assigned only in case 0 and used straight away there as that tab's statistics label.
        // Other cases pass their labels inline.
        String name2;
                // Humidity has no sort flag to set. The fragment's existing sort direction
                // applies to all three humidity tabs.
                switch (position) {
                    // Real-time humidity tab.
                    case 0:
                        LiveWeatherHumidityFragment fragment4 = (LiveWeatherHumidityFragment) target;
                        fragment4.rankType = ElementSuffix.HUMIDITY_0;
                        AppStatistics manager7 = AppStatistics.INSTANCE;
                        LiveWeatherHumidityFragment liveWeatherHumidityFragment = (LiveWeatherHumidityFragment) target;
                        int defaultIndex4 = LiveWeatherHumidityFragment.DEFAULT_INDEX;
                        name2 = "实时";
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment.context, LiveElement.HUMIDITY, name2);
                        break;
                    // One-hour minimum tab. Its label names the shorter window, so keep it matched
                    // with HUMIDITY_1_MIN.
                    case 1:
                        LiveWeatherHumidityFragment fragment5 = (LiveWeatherHumidityFragment) target;
                        fragment5.rankType = ElementSuffix.HUMIDITY_1_MIN;
                        AppStatistics manager8 = AppStatistics.INSTANCE;
                        LiveWeatherHumidityFragment liveWeatherHumidityFragment3 = (LiveWeatherHumidityFragment) target;
                        int defaultIndex5 = LiveWeatherHumidityFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment3.context, LiveElement.HUMIDITY, "近1小时最小");
                        break;
                    // Twenty-four-hour minimum tab.
                    case 2:
                        LiveWeatherHumidityFragment fragment6 = (LiveWeatherHumidityFragment) target;
                        fragment6.rankType = ElementSuffix.HUMIDITY_24_MIN;
                        AppStatistics manager9 = AppStatistics.INSTANCE;
                        LiveWeatherHumidityFragment liveWeatherHumidityFragment5 = (LiveWeatherHumidityFragment) target;
                        int defaultIndex6 = LiveWeatherHumidityFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment5.context, LiveElement.HUMIDITY, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherHumidityFragment) target).onSelectionChanged();
                return;
    }
}
