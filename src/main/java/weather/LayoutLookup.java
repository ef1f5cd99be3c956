/*
 * Fills a static map from layout tag strings to layout resource ids once, when the class loads, so
 * a tag resolves to its layout with one map lookup. Each key is "layout/" plus the resource name
 * plus "_0"; a tag not listed gives null.
 */
package weather;

import cn.com.cynovo.liveweather.R;

import java.util.HashMap;

public abstract class  LayoutLookup {
  // 布局标签到布局资源 id 的映射
  public static final HashMap layouts = new HashMap(18);

  static {
    // Eighteen entries fit the requested capacity of 18 without a resize: HashMap rounds it up to
    // a 32-slot table whose default 0.75 load factor allows 24 entries before growing.
    layouts.put("layout/farm_rank_item_0", R.layout.farm_rank_item);
    layouts.put("layout/liveweather_activity_main_0", R.layout.liveweather_activity_main);
    layouts.put("layout/liveweather_fragment_0", R.layout.liveweather_fragment);
    layouts.put("layout/liveweather_lite_base_fragment_0", R.layout.liveweather_lite_base_fragment);
    layouts.put("layout/liveweather_lite_header_0", R.layout.liveweather_lite_header);
    layouts.put("layout/liveweather_map_fragment_0", R.layout.liveweather_map_fragment);
    layouts.put("layout/liveweather_pro_base_farm_fragment_0", R.layout.liveweather_pro_base_farm_fragment);
    layouts.put("layout/liveweather_pro_base_fragment_0", R.layout.liveweather_pro_base_fragment);
    layouts.put("layout/liveweather_rain_rank_item_0", R.layout.liveweather_rain_rank_item);
    layouts.put("layout/liveweather_rain_stat_item_0", R.layout.liveweather_rain_stat_item);
    layouts.put("layout/liveweather_search_result_item_0", R.layout.liveweather_search_result_item);
    layouts.put("layout/liveweather_station_element_fragment_0", R.layout.liveweather_station_element_fragment);
    layouts.put("layout/liveweather_station_fragment_0", R.layout.liveweather_station_fragment);
    layouts.put("layout/liveweather_station_search_result_item_0", R.layout.liveweather_station_search_result_item);
    layouts.put("layout/liveweather_station_stat_0", R.layout.liveweather_station_stat);
    layouts.put("layout/liveweather_station_title_0", R.layout.liveweather_station_title);
    layouts.put("layout/liveweather_thunder_fragment_0", R.layout.liveweather_thunder_fragment);
    // A new layout needs an entry here in the same tag form, or its tag will not resolve.
    layouts.put("layout/liveweather_thunder_item_0", R.layout.liveweather_thunder_item);
  }
}
