/*
 * Handles a click on a farm humidity tab. Position 0 sets the humidity element on the
 * LiveFarmHumidityFragment in target. Every position logs a humidity statistics event, and the tab
 * is then marked selected and the fragment reloaded.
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
 * Humidity tabs of the farm page (mode 13 of the merged app.network.TaggedDispatcher).
 */
public final class HumidityTabClickListener implements OnChildClickListener {
    public final Object target;

    public HumidityTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String name;
                // Farm humidity sets no sort flag. It keeps whatever sortDescending the fragment
                // already holds.
                switch (position) {
                    case 0:
                        // The cast target is held as FarmBaseFragment, so weatherElement and
                        // context come from the shared farm base type.
                        FarmBaseFragment farmBaseFragment = (LiveFarmHumidityFragment) target;
                        farmBaseFragment.weatherElement = WeatherElement.HUMIDITY_0;
                        name = "农田小气候-本时次";
                        break;
                    default:
                        // Any position other than 0 leaves the element as it was and logs only the
                        // bare prefix label.
                        name = "农田小气候-";
                        break;
                }
                AppStatistics manager36 = AppStatistics.INSTANCE;
                // Reached for every position, so target must be a LiveFarmHumidityFragment even
                // for unknown positions. The reload after logging then reflects the element set in
                // the switch.
                FarmBaseFragment farmBaseFragment2 = (LiveFarmHumidityFragment) target;
                int defaultIndex29 = LiveFarmHumidityFragment.DEFAULT_INDEX;
                AppStatistics.onLiveElementPeriod(farmBaseFragment2.context, LiveElement.HUMIDITY, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmHumidityFragment) target).selectTab(view);
                ((LiveFarmHumidityFragment) target).reload();
                return;
    }
}
