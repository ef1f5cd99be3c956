/*
 * Reacts to a tap on the pro pressure period tabs. Each position sets two fields on the target
 * LiveWeatherAirPressureFragment, the data suffix and the sort direction, and logs its period
 * label. Then the adapter's selection moves to the tapped tab, selectTab receives the tapped view,
 * and requestData reloads. Both fields are written before requestData, so the new request uses the
 * chosen period and order.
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
 * Pressure period tabs of the pro page (mode 7 of the merged app.network.TaggedDispatcher).
 */
public final class AirPressureTabClickListener implements OnChildClickListener {
    /**
     * Must be a LiveWeatherAirPressureFragment. It is stored as Object and cast on each use, so
     * any other receiver fails with ClassCastException on the first click.
     */
    public final Object target;

    public AirPressureTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: a tap on position 2 sets AIR_PRESSURE_24_MIN with sortDescending false,
                // logs the 24-hour low label, selects tab 2 and requests data. A position outside
                // 0 to 2 changes neither field, yet still selects that position, calls selectTab
                // and reloads with the previous settings.
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment fragment14 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        fragment14.dataSource = ElementSuffix.AIR_PRESSURE_HOUR;
                        // Hourly pressure is one of the two tabs that set sortDescending to true.
                        fragment14.sortDescending = true;
                        AppStatistics manager17 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment liveWeatherAirPressureFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        int defaultIndex14 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment7.context, LiveElement.AIR_PRESSURE, "本时次");
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment fragment15 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        fragment15.dataSource = ElementSuffix.AIR_PRESSURE_24_MAX;
                        // The 24-hour maximum keeps the same descending flag as tab 0.
                        fragment15.sortDescending = true;
                        AppStatistics manager18 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment liveWeatherAirPressureFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        int defaultIndex15 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment9.context, LiveElement.AIR_PRESSURE, "24小时最高");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment fragment16 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        fragment16.dataSource = ElementSuffix.AIR_PRESSURE_24_MIN;
                        // The 24-hour minimum is the only pressure tab that clears sortDescending.
                        fragment16.sortDescending = false;
                        AppStatistics manager19 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment liveWeatherAirPressureFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        int defaultIndex16 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment11.context, LiveElement.AIR_PRESSURE, "24小时最低");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target).requestData();
                return;
    }
}
