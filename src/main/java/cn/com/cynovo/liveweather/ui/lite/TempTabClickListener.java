/*
 * Handles taps on the temperature period tabs. Each known position sets the fragment's rankType
 * and sort direction, then records the chosen period with AppStatistics. After that, the tab is
 * marked selected and the fragment is notified. The fragment is held as an untyped receiver and
 * cast on every tap.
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
 * Temperature period tabs of the lite page (mode 4 of the merged app.network.TaggedDispatcher).
 */
public final class TempTabClickListener implements OnChildClickListener {
    /**
     * Stored as Object and cast at each click. A receiver that is not a LiveWeatherTempFragment
     * throws ClassCastException only when a tab is tapped.
     */
    public final Object target;

    public TempTabClickListener(final Object receiver) {
        target = receiver;
    }

    /**
     * The switch has no default, so a position above 2 keeps rankType and the sort flag but still
     * selects that tab and notifies the fragment. The fragment is notified last, after every field
     * it might read has been updated.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This uses the same pattern as pressure: real-time and 24-hour high sort
                // descending, 24-hour low sorts ascending.
                switch (position) {
                    // Real-time tab, descending so the warmest stations lead.
                    case 0:
                        LiveWeatherTempFragment fragment7 = (LiveWeatherTempFragment) target;
                        fragment7.rankType = ElementSuffix.TEMP_0;
                        fragment7.setAreaAsc(false);
                        AppStatistics manager10 = AppStatistics.INSTANCE;
                        LiveWeatherTempFragment liveWeatherTempFragment = (LiveWeatherTempFragment) target;
                        int defaultIndex7 = LiveWeatherTempFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherTempFragment.context, LiveElement.TEMP, "实时");
                        break;
                    // Twenty-four-hour high tab, also descending.
                    case 1:
                        LiveWeatherTempFragment fragment8 = (LiveWeatherTempFragment) target;
                        fragment8.rankType = ElementSuffix.TEMP_24_HIGH;
                        fragment8.setAreaAsc(false);
                        AppStatistics manager11 = AppStatistics.INSTANCE;
                        LiveWeatherTempFragment liveWeatherTempFragment3 = (LiveWeatherTempFragment) target;
                        int defaultIndex8 = LiveWeatherTempFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherTempFragment3.context, LiveElement.TEMP, "24小时最高");
                        break;
                    // Twenty-four-hour low tab: the only ascending case, so the coldest stations
                    // lead.
                    case 2:
                        LiveWeatherTempFragment fragment9 = (LiveWeatherTempFragment) target;
                        fragment9.rankType = ElementSuffix.TEMP_24_LOW;
                        fragment9.setAreaAsc(true);
                        AppStatistics manager12 = AppStatistics.INSTANCE;
                        LiveWeatherTempFragment liveWeatherTempFragment5 = (LiveWeatherTempFragment) target;
                        int defaultIndex9 = LiveWeatherTempFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherTempFragment5.context, LiveElement.TEMP, "24小时最低");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherTempFragment) target).onSelectionChanged();
                return;
    }
}
