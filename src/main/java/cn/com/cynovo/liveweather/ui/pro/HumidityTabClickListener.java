/*
 * Reacts to a tap on the pro humidity period tabs. The position picks which humidity suffix the
 * target LiveWeatherHumidityFragment uses as dataSource and which period label goes to
 * AppStatistics. Afterwards the adapter selects the tapped tab, selectTab receives the tapped
 * view, and requestData loads the new period. Unlike the pressure tabs, no sort flag is written,
 * so dataSource is the only field these tabs change.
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
 * Humidity period tabs of the pro page (mode 8 of the merged app.network.TaggedDispatcher).
 */
public final class HumidityTabClickListener implements OnChildClickListener {
    /**
     * Stored as Object and cast to LiveWeatherHumidityFragment at each use, so a receiver of
     * another type throws ClassCastException when a tab is tapped.
     */
    public final Object target;

    public HumidityTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Set only by tab 0; the other tabs pass their label directly.
        String name2;
                // Example: position 1 sets HUMIDITY_1_MIN and logs the one-hour minimum label
                // before requestData runs. Any position beyond 2 keeps the previous dataSource,
                // yet still selects that position and reloads.
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment fragment17 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        // This is the same suffix TabRestoreRunnable writes when it resets this
                        // fragment to its first tab.
                        fragment17.dataSource = ElementSuffix.HUMIDITY_0;
                        AppStatistics manager20 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment liveWeatherHumidityFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        int defaultIndex17 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment.defaultIndex;
                        name2 = "实时";
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment7.context, LiveElement.HUMIDITY, name2);
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment fragment18 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        fragment18.dataSource = ElementSuffix.HUMIDITY_1_MIN;
                        AppStatistics manager21 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment liveWeatherHumidityFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        int defaultIndex18 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment9.context, LiveElement.HUMIDITY, "近1小时最小");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment fragment19 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        // Every case writes dataSource before the shared requestData call after
                        // the switch.
                        fragment19.dataSource = ElementSuffix.HUMIDITY_24_MIN;
                        AppStatistics manager22 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment liveWeatherHumidityFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        int defaultIndex19 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment11.context, LiveElement.HUMIDITY, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target).requestData();
                return;
    }
}
