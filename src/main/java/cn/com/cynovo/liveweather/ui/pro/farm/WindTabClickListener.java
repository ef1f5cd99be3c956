/*
 * Handles a click on a farm wind tab. Positions 0 and 1 set the current-hour or 24-hour maximum
 * wind element on the LiveFarmWindFragment in target. Every position logs a wind statistics event,
 * and the tab is then marked selected and the fragment reloaded. No sort flag is set for wind.
 */
package cn.com.cynovo.liveweather.ui.pro.farm;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import app.share.AppStatistics;
import app.share.LiveElement;
import weather.WeatherElement;
import ui.callback.OnChildClickListener;

/**
 * Wind tabs of the farm page (mode 15 of the merged app.network.TaggedDispatcher).
 */
public final class WindTabClickListener implements OnChildClickListener {
    public final Object target;

    public WindTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String name;
                // Only positions 0 and 1 change the farm wind element. Any other position logs the
                // bare prefix label.
                switch (position) {
                    case 0:
                        ((LiveFarmWindFragment) target).weatherElement = WeatherElement.WIND_0;
                        name = "农田小气候-本时次";
                        break;
                    // Position 1 selects the 24-hour maximum wind and logs the matching 24-hour
                    // maximum label.
                    case 1:
                        ((LiveFarmWindFragment) target).weatherElement = WeatherElement.WIND_24_MAX;
                        name = "农田小气候-24小时最大";
                        break;
                    default:
                        name = "农田小气候-";
                        break;
                }
                AppStatistics manager39 = AppStatistics.INSTANCE;
                LiveFarmWindFragment liveFarmWindFragment = (LiveFarmWindFragment) target;
                int defaultIndex31 = LiveFarmWindFragment.DEFAULT_TAB_INDEX;
                // Logged under the wind element for every position, including unmatched ones. This
                // happens before the tab is selected and the fragment reloaded with the element
                // set above.
                AppStatistics.onLiveElementPeriod(liveFarmWindFragment.context, LiveElement.WIND, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmWindFragment) target).selectTab(view);
                ((LiveFarmWindFragment) target).reload();
                return;
    }
}
