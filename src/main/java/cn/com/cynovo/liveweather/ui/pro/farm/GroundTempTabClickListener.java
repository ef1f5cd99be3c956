/*
 * Handles a click on a farm ground temperature tab. Position 0 sets the ground temperature element
 * on the LiveFarmGroundTempFragment in target and ranks it descending. Every position logs a
 * temperature statistics event, and the tab is then marked selected and the fragment reloaded.
 */
package cn.com.cynovo.liveweather.ui.pro.farm;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import app.share.AppStatistics;
import app.share.LiveElement;
import weather.ElementSuffix;
import weather.WeatherElement;
import ui.callback.OnChildClickListener;

/**
 * Ground temperature tabs of the farm page (mode 12 of the merged app.network.TaggedDispatcher).
 */
public final class GroundTempTabClickListener implements OnChildClickListener {
    public final Object target;

    public GroundTempTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String name;
        // The current-hour label is used only for position 0; other positions log the bare farm
        // prefix.
        String name3 = "农田小气候-本时次";
                // The farm fragments set the element through the weatherElement field (a
                // WeatherElement, where the live fragments' dataSource is an ElementSuffix). Only
                // position 0 changes the element here.
                AppStatistics manager33 = AppStatistics.INSTANCE;
                switch (position) {
                    case 0:
                        LiveFarmGroundTempFragment fragment30 = (LiveFarmGroundTempFragment) target;
                        fragment30.weatherElement = WeatherElement.GROUND_TEMP_0;
                        fragment30.sortDescending = true;
                        name = name3;
                        break;
                    default:
                        name = "农田小气候-";
                        break;
                }
                // This cast runs for every position. The reload that follows the logging comes
                // after the element and sort flag are written, so it shows the new choice; other
                // positions reload the unchanged element.
                LiveFarmGroundTempFragment liveFarmGroundTempFragment = (LiveFarmGroundTempFragment) target;
                int defaultIndex28 = LiveFarmGroundTempFragment.DEFAULT_INDEX;
                // Ground temperature is logged under the general temperature element, with the
                // label chosen above.
                AppStatistics.onLiveElementPeriod(liveFarmGroundTempFragment.context, LiveElement.TEMP, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmGroundTempFragment) target).selectTab(view);
                ((LiveFarmGroundTempFragment) target).reload();
                return;
    }
}
