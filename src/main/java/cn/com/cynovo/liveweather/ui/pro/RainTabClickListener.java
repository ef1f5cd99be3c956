/*
 * Handles a tap on the rain period tabs of LiveWeatherRainFragment. Positions 0 to 7 each choose a
 * rain suffix for the fragment's dataSource and a statistics label. After that, the label is
 * logged, the tab list scrolls smoothly to the tap, selectTab gets the tapped view, the adapter
 * marks the position selected and requestData reloads.
 */
package cn.com.cynovo.liveweather.ui.pro;

import android.view.View;

import app.share.AppStatistics;
import app.share.LiveElement;
import cn.com.cynovo.common_base.CommonTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import ui.callback.OnChildClickListener;
import weather.ElementSuffix;

/**
 * Rain period tabs of LiveWeatherRainFragment (kind 3 of the merged app.network2.ConfigurableHolder).
 */
public final class RainTabClickListener implements OnChildClickListener {
  public final Object target;
  public final Object extra;

  /**
   * The first argument, the fragment, is kept in extra, and the second, the tab adapter, in
   * target, so the field names do not follow the parameter names.
   */
  public RainTabClickListener(Object fragment, Object adapter) {
    extra = fragment;
    target = adapter;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    String data;
    // Example: position 3 sets RAIN_6 and logs the six-hour label. Any other position leaves
    // dataSource as it was and logs only the prefix, while the scroll, selection and reload still
    // run with that position.
    switch (i) {
      case 0:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_DAY;
        data = "地面站-今日降水";
        break;
      case 1:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_1;
        data = "地面站-近1小时";
        break;
      case 2:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_3;
        data = "地面站-近3小时";
        break;
      case 3:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_6;
        data = "地面站-近6小时";
        break;
      case 4:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_12;
        data = "地面站-近12小时";
        break;
      case 5:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_24;
        data = "地面站-近24小时";
        break;
      case 6:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_48;
        data = "地面站-近48小时";
        break;
      case 7:
        ((LiveWeatherRainFragment) extra).dataSource = ElementSuffix.RAIN_72;
        data = "地面站-近72小时";
        break;
      default:
        data = "地面站-";
        break;
    }
    AppStatistics instance = AppStatistics.INSTANCE;
    BaseFragment context = (LiveWeatherRainFragment) extra;
    // The default index is read here but not used.
    int pos = LiveWeatherRainFragment.defaultIndex;
    AppStatistics.onLiveElementPeriod(context.context, LiveElement.RAIN, data);
    ((LiveweatherProBaseFragmentBinding) ((LiveWeatherRainFragment) extra).binding).tabList.smoothScrollToPosition(i);
    ((LiveWeatherRainFragment) extra).selectTab(view);
    // This adapter is a CommonTabSelectAdapter, not the Fill variant used by the other period
    // tabs.
    CommonTabSelectAdapter adapter = (CommonTabSelectAdapter) target;
    adapter.setSelectedPosition(i);
    ((LiveWeatherRainFragment) extra).requestData();
  }
}
