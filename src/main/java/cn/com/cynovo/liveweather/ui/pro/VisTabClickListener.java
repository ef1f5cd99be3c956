/*
 * Handles a click on a visibility period tab of the pro page. Positions 0 to 2 each point the
 * LiveWeatherVisFragment in target at one visibility series and log a statistics event with that
 * period's label. The tab is then marked selected and the fragment requests data. No sort flag is
 * touched, so visibility keeps whatever order the fragment already holds.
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
 * Visibility period tabs of the pro page (mode 10 of the merged app.network.TaggedDispatcher).
 */
public final class VisTabClickListener implements OnChildClickListener {
    public final Object target;

    public VisTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There is no default branch. A position outside 0 to 2 sets no source and logs
                // nothing, yet still reaches the selection update and requestData after the
                // switch. requestData then reloads the previous source, and because it runs last,
                // a matched position fetches the newly chosen series.
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment fragment23 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        fragment23.dataSource = ElementSuffix.VIS_0;
                        AppStatistics manager26 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment liveWeatherVisFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        int defaultIndex21 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment.DEFAULT_INDEX;
                        // Unlike the pro temperature listener, each branch logs its own event with
                        // only the period label and no ground-station prefix; here the label is
                        // the real-time one.
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment7.context, LiveElement.VIS, "实时");
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment fragment24 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        fragment24.dataSource = ElementSuffix.VIS_1_MIN;
                        AppStatistics manager27 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment liveWeatherVisFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        int defaultIndex22 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment.DEFAULT_INDEX;
                        // The series set just above and the label logged here both name the past
                        // hour's minimum.
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment9.context, LiveElement.VIS, "近1小时最小");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment fragment25 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        fragment25.dataSource = ElementSuffix.VIS_24_MIN;
                        AppStatistics manager28 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment liveWeatherVisFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        int defaultIndex23 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment.DEFAULT_INDEX;
                        // Position 2 pairs the 24-hour minimum series with the matching 24-hour
                        // minimum label.
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment11.context, LiveElement.VIS, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target).requestData();
                return;
    }
}
