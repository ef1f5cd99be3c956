/*
 * Handles taps on the pressure period tabs. Each known position sets the fragment's rankType and
 * sort direction, then records the chosen period with AppStatistics. After that, the tapped tab is
 * marked selected in the adapter and the fragment is told to react. The fragment is held as an
 * untyped receiver and cast on every tap, so state lives in the fragment, not here.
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
 * Pressure period tabs of the lite page (mode 2 of the merged app.network.TaggedDispatcher).
 */
public final class AirPressureTabClickListener implements OnChildClickListener {
    /**
     * Stored as Object and cast at each click. A receiver that is not a
     * LiveWeatherAirPressureFragment throws ClassCastException only when a tab is tapped.
     */
    public final Object target;

    public AirPressureTabClickListener(final Object receiver) {
        target = receiver;
    }

    /**
     * The switch has no default, so a position above 2 leaves rankType and the sort flag unchanged
     * but still selects that tab and notifies the fragment. The fragment is notified last, after
     * rankType, the sort flag and the selected position are all updated, so any of them it reads
     * are already current.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The pressure tabs pair descending order (areaAsc false) for the hourly and 24-hour maximum tabs
            // with ascending for the 24-hour minimum. Keep the sort flag in step with
            // rankType when reordering tabs.
                switch (position) {
                    // Current-period tab: sorts descending and records its period label with the
                    // statistics call.
                    case 0:
                        LiveWeatherAirPressureFragment fragment = (LiveWeatherAirPressureFragment) target;
                        fragment.rankType = ElementSuffix.AIR_PRESSURE_HOUR;
                        fragment.setAreaAsc(false);
                        AppStatistics manager4 = AppStatistics.INSTANCE;
                        LiveWeatherAirPressureFragment liveWeatherAirPressureFragment = (LiveWeatherAirPressureFragment) target;
                        int defaultIndex1 = LiveWeatherAirPressureFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment.context, LiveElement.AIR_PRESSURE, "本时次");
                        break;
                    // Twenty-four-hour maximum: descending, like case 0, so the highest readings
                    // lead.
                    case 1:
                        LiveWeatherAirPressureFragment fragment2 = (LiveWeatherAirPressureFragment) target;
                        fragment2.rankType = ElementSuffix.AIR_PRESSURE_24_MAX;
                        fragment2.setAreaAsc(false);
                        AppStatistics manager5 = AppStatistics.INSTANCE;
                        LiveWeatherAirPressureFragment liveWeatherAirPressureFragment3 = (LiveWeatherAirPressureFragment) target;
                        int defaultIndex2 = LiveWeatherAirPressureFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment3.context, LiveElement.AIR_PRESSURE, "24小时最高");
                        break;
                    // Twenty-four-hour minimum: the only ascending case, so the lowest readings
                    // lead.
                    case 2:
                        LiveWeatherAirPressureFragment fragment3 = (LiveWeatherAirPressureFragment) target;
                        fragment3.rankType = ElementSuffix.AIR_PRESSURE_24_MIN;
                        fragment3.setAreaAsc(true);
                        AppStatistics manager6 = AppStatistics.INSTANCE;
                        LiveWeatherAirPressureFragment liveWeatherAirPressureFragment5 = (LiveWeatherAirPressureFragment) target;
                        int defaultIndex3 = LiveWeatherAirPressureFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment5.context, LiveElement.AIR_PRESSURE, "24小时最低");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherAirPressureFragment) target).onSelectionChanged();
                return;
    }
}
