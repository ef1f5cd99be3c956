/*
 * Turns a tap on a rain-period tab into a new rain ranking. The tapped position is mapped to an
 * ElementSuffix period on the rain fragment, and the choice is reported to AppStatistics with its
 * label. Then the adapter's highlighted tab is moved and the fragment's onSelectionChanged runs.
 * The hourly flag picks one of two tab layouts: six tabs starting with the rolling last hour, or
 * three whole-hour tabs.
 */
package app.liveweather.listeners;

import android.view.View;

import app.share.AppStatistics;
import app.share.LiveElement;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherRainFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import weather.ElementSuffix;

/**
 * 更新降水时段
 */
public final class RainTimeItemClickListener implements OnItemClickListener {

    /**
     * Holds whichever object the constructor received; onItemClick casts it to
     * LiveWeatherRainFragment in every branch.
     */
    public final Object target;

    /**
     * Selects the tab layout. True means six tabs with the rolling last hour at position 0. False
     * means three tabs starting with the whole hour.
     */
    public boolean hourly;

    public RainTimeItemClickListener(LiveWeatherRainFragment fragment, boolean useRain1) {
        this.target = fragment;
        this.hourly = useRain1;
    }

    public RainTimeItemClickListener(List datas, boolean useRain1) {
        this.target = datas;
        this.hourly = useRain1;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // In the six-tab layout, positions 0 to 5 map to RAIN_1, RAIN_1_HOURLY, RAIN_3, RAIN_6,
        // RAIN_12 and RAIN_24. For example, tapping position 2 sets RAIN_3 and logs "近3小时".
        if (hourly) {
            if (position != 0) {
                // 如果选择了非 `近1小时` 选项
                switch (position) {
                    case 1:
                        // 整点1小时
                        ((LiveWeatherRainFragment) target).rankType = ElementSuffix.RAIN_1_HOURLY;

                        AppStatistics.onLiveElementPeriod(
                                ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "整点1小时"
                        );
                        break;

                    case 2:
                        // 近3小时
                        ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_3;

                        AppStatistics.onLiveElementPeriod(
                                ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "近3小时"
                        );
                        break;

                    case 3:
                        // 近6小时
                        ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_6;

                        AppStatistics.onLiveElementPeriod(
                                ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "近6小时"
                        );
                        break;

                    case 4:
                        // 整点12小时
                        ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_12;

                        AppStatistics.onLiveElementPeriod(
                                ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "整点12小时"
                        );
                        break;

                    case 5:
                        // 整点24小时
                        ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_24;

                        AppStatistics.onLiveElementPeriod(
                                ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "整点24小时"
                        );
                        break;
                }

            } else {
                // 近1小时
                ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_1;

                AppStatistics.onLiveElementPeriod(
                        ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "近1小时"
                );
            }
        } else {
            // In the three-tab layout, positions 0 to 2 map to RAIN_1_HOURLY, RAIN_12 and RAIN_24.
            // The same position therefore means a different period than when hourly is true:
            // position 1 here is 12 hours, not the whole hour.
            switch (position) {
                case 0:
                    // 整点1小时
                    ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_1_HOURLY;

                    AppStatistics.onLiveElementPeriod(
                            ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "整点1小时"
                    );
                    break;

                case 1:
                    // 整点12小时
                    ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_12;

                    AppStatistics.onLiveElementPeriod(
                            ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "整点12小时"
                    );
                    break;

                case 2:
                    // 整点24小时
                    ((LiveWeatherRainFragment) this.target).rankType = ElementSuffix.RAIN_24;

                    AppStatistics.onLiveElementPeriod(
                            ((LiveWeatherRainFragment) this.target).context, LiveElement.RAIN, "整点24小时"
                    );
                    break;
            }
        }
        ((CommonFillTabSelectAdapter) baseQuickAdapter).setSelectedPosition(position);
        ((LiveWeatherRainFragment) this.target).onSelectionChanged();
    }

}
