/*
 * Handles a tap on the lite wind period tabs. The tapped position chooses the rank suffix written
 * into the target LiveWeatherWindFragment and the period label sent to AppStatistics. After that
 * the adapter marks the tab selected and the fragment refreshes through onSelectionChanged.
 * rankType is written before the refresh call, so that call sees the tab just chosen.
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
 * Wind period tabs of the lite page (mode 6 of the merged app.network.TaggedDispatcher).
 */
public final class WindTabClickListener implements OnChildClickListener {
    /**
     * Typed as Object and cast at each use, so a receiver that is not a LiveWeatherWindFragment
     * makes the click throw ClassCastException.
     */
    public final Object target;

    public WindTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The lite wind tabs start at the current extreme maximum, not an instantaneous
                // value as in the pro variant in mode 11.
                switch (position) {
                    case 0:
                        LiveWeatherWindFragment fragment12 = (LiveWeatherWindFragment) target;
                        fragment12.rankType = ElementSuffix.WIND_EX_MAX;
                        AppStatistics manager15 = AppStatistics.INSTANCE;
                        LiveWeatherWindFragment liveWeatherWindFragment = (LiveWeatherWindFragment) target;
                        int defaultIndex12 = LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment.context, LiveElement.WIND, "本时次极大");
                        break;
                    case 1:
                        LiveWeatherWindFragment fragment13 = (LiveWeatherWindFragment) target;
                        // Position 1 switches to the 24-hour extreme maximum. Any position above 1
                        // leaves rankType unchanged, but the selection and refresh below still
                        // run.
                        fragment13.rankType = ElementSuffix.WIND_24_EX_MAX;
                        AppStatistics manager16 = AppStatistics.INSTANCE;
                        LiveWeatherWindFragment liveWeatherWindFragment3 = (LiveWeatherWindFragment) target;
                        int defaultIndex13 = LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment3.context, LiveElement.WIND, "24小时极大");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherWindFragment) target).onSelectionChanged();
                return;
    }
}
