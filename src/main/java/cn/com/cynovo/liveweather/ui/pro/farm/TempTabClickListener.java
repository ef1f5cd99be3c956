/*
 * Handles a click on a farm temperature tab. Positions 0 to 2 set the temperature element and sort
 * order on the LiveFarmTempFragment in target. Every position logs a temperature statistics event,
 * and the tab is then marked selected and the fragment reloaded.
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
 * Temperature tabs of the farm page (mode 14 of the merged app.network.TaggedDispatcher).
 */
public final class TempTabClickListener implements OnChildClickListener {
    public final Object target;

    public TempTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String name;
        // Shared current-hour label, used only by position 0.
        String name3 = "农田小气候-本时次";
                AppStatistics manager37 = AppStatistics.INSTANCE;
                // As with the other temperature modes, the high and current tabs sort descending
                // and the low tab sorts ascending.
                switch (position) {
                    case 0:
                        LiveFarmTempFragment farmTempFragment = (LiveFarmTempFragment) target;
                        // Position 0 ranks the current-hour temperature, highest first by the
                        // descending flag.
                        farmTempFragment.weatherElement = WeatherElement.TEMP_0;
                        farmTempFragment.sortDescending = true;
                        name = name3;
                        break;
                    case 1:
                        LiveFarmTempFragment farmTempFragment4 = (LiveFarmTempFragment) target;
                        farmTempFragment4.weatherElement = WeatherElement.TEMP_24_HIGH;
                        farmTempFragment4.sortDescending = true;
                        name = "农田小气候-24小时最高";
                        break;
                    // Position 2 is the 24-hour low, the only tab here with sortDescending false.
                    case 2:
                        ((LiveFarmTempFragment) target).weatherElement = WeatherElement.TEMP_24_LOW;
                        ((LiveFarmTempFragment) target).sortDescending = false;
                        name = "农田小气候-24小时最低";
                        break;
                    // Unknown positions keep both the element and the sort flag from the previous
                    // tab.
                    default:
                        name = "农田小气候-";
                        break;
                }
                LiveFarmTempFragment farmTempFragment2 = (LiveFarmTempFragment) target;
                int defaultIndex30 = LiveFarmTempFragment.DEFAULT_INDEX;
                // Labels carry the farm microclimate prefix, where the pro temperature listener
                // uses the ground-station prefix. The reload that follows uses the element and
                // order set above.
                AppStatistics.onLiveElementPeriod(farmTempFragment2.context, LiveElement.TEMP, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmTempFragment) target).selectTab(view);
                ((LiveFarmTempFragment) target).reload();
                return;
    }
}
