/*
 * Handles a click on a temperature period tab of the pro page. The clicked position picks which
 * temperature series the LiveWeatherTempFragment in target ranks, and in which sort order. It then
 * logs a statistics event labelled with that period, marks the tab selected and asks the fragment
 * to fetch data. The fields are written before requestData runs, so the new request sees the
 * chosen source and order.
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
 * Temperature period tabs of the pro page (mode 9 of the merged app.network.TaggedDispatcher).
 */
public final class TempTabClickListener implements OnChildClickListener {
    /**
     * Held as Object and cast on every click. A receiver that is not a LiveWeatherTempFragment
     * fails with ClassCastException at the first click, not at construction.
     */
    public final Object target;

    public TempTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every branch assigns this, including the default, so the label is always set before it
        // is logged.
        String name;
                // Here the statistics label is built per position and logged once after the
                // switch. An unknown position logs the bare prefix "地面站-" and leaves the rank type
                // unchanged.
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment fragment20 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                        fragment20.dataSource = ElementSuffix.TEMP_0;
                        fragment20.sortDescending = true;
                        name = "地面站-实时";
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment fragment21 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                        fragment21.dataSource = ElementSuffix.TEMP_24_HIGH;
                        fragment21.sortDescending = true;
                        name = "地面站-24小时最高";
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment fragment22 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                        fragment22.dataSource = ElementSuffix.TEMP_24_LOW;
                        // The 24-hour low tab is the only one ranked ascending; positions 0 and 1
                        // rank descending.
                        fragment22.sortDescending = false;
                        name = "地面站-24小时最低";
                        break;
                    default:
                        name = "地面站-";
                        break;
                }
                AppStatistics manager23 = AppStatistics.INSTANCE;
                // This cast runs for every position, so even an unknown position requires target
                // to be a LiveWeatherTempFragment.
                LiveWeatherBaseFragment liveWeatherBaseFragment = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                int defaultIndex20 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment.defaultIndex;
                AppStatistics.onLiveElementPeriod(liveWeatherBaseFragment.context, LiveElement.TEMP, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target).requestData();
                return;
    }
}
