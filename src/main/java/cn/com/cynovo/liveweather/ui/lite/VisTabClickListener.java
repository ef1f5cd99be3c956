/*
 * Handles a tap on the lite visibility period tabs. It writes the matching rank suffix into the
 * target LiveWeatherVisFragment and logs the chosen period to AppStatistics. It then marks the
 * tapped tab selected in the adapter and asks the fragment to refresh. rankType is the only
 * fragment state changed here, and it is written before onSelectionChanged is called, so any read
 * of it during that call sees the new tab's suffix.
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
 * Visibility period tabs of the lite page (mode 5 of the merged app.network.TaggedDispatcher).
 */
public final class VisTabClickListener implements OnChildClickListener {
    /**
     * Held as Object and cast on every use. It must be a LiveWeatherVisFragment, and the adapter
     * passed to onItemClick must be a CommonFillTabSelectAdapter, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public VisTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Lite visibility has only two tabs. A third position would fall through with only
                // the selection and refresh applied.
                switch (position) {
                    case 0:
                        LiveWeatherVisFragment fragment10 = (LiveWeatherVisFragment) target;
                        // Tab 0 selects the current visibility suffix, and tab 1 below selects the
                        // 24-hour minimum.
                        fragment10.rankType = ElementSuffix.VIS_0;
                        AppStatistics manager13 = AppStatistics.INSTANCE;
                        LiveWeatherVisFragment liveWeatherVisFragment = (LiveWeatherVisFragment) target;
                        int defaultIndex10 = LiveWeatherVisFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment.context, LiveElement.VIS, "实时");
                        break;
                    case 1:
                        LiveWeatherVisFragment fragment11 = (LiveWeatherVisFragment) target;
                        fragment11.rankType = ElementSuffix.VIS_24_MIN;
                        AppStatistics manager14 = AppStatistics.INSTANCE;
                        LiveWeatherVisFragment liveWeatherVisFragment3 = (LiveWeatherVisFragment) target;
                        int defaultIndex11 = LiveWeatherVisFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment3.context, LiveElement.VIS, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherVisFragment) target).onSelectionChanged();
                return;
    }
}
