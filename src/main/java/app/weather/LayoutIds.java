/*
 * Builds a lookup from string keys of the form "layout/<name>_0" to integer values. A static
 * initializer fills it once, when the class is first initialized.
 */
package app.weather;

import java.util.HashMap;

/**
 * The class is declared abstract and holds only a static field, so code reads it through
 * LayoutIds.layoutIds rather than through instances.
 */
public abstract class LayoutIds {
    /**
     * The initial capacity of 92 matches the 92 entries below. HashMap rounds it up to a 128-slot
     * table whose resize threshold, at the default 0.75 load factor, is 96. Filling the map
     * therefore never rehashes, and up to 4 more entries would fit without a resize.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(92);
    static {
{
                // Every key here is distinct. Because put replaces the value of an existing key, a
                // repeated key would keep only its last value. A get on an unlisted key returns
                // null, and unboxing that null to int throws NullPointerException.
                layoutIds.put("layout/account_fragment_0", 2131492892);
                layoutIds.put("layout/account_gender_dialog_0", 2131492893);
                layoutIds.put("layout/account_username_dialog_0", 2131492894);
                layoutIds.put("layout/activity_launch_0", 2131492897);
                // Keys match only as exact strings. A lookup with "activity_main", missing the
                // "layout/" prefix and the "_0" suffix, finds nothing.
                layoutIds.put("layout/activity_main_0", 2131492898);
                layoutIds.put("layout/activity_material_fragment_0", 2131492899);
                layoutIds.put("layout/activity_push_live_0", 2131492903);
                layoutIds.put("layout/activity_test_0", 2131492905);
                layoutIds.put("layout/activity_weather_upload_0", 2131492906);
                layoutIds.put("layout/activity_widget_live_summary_0", 2131492907);
                layoutIds.put("layout/city_weather_fragment_0", 2131492912);
                layoutIds.put("layout/cloud_fragment_0", 2131492913);
                layoutIds.put("layout/cloud_fragment_page_one_0", 2131492914);
                layoutIds.put("layout/cloud_fragment_page_two_0", 2131492915);
                // This key and "layout/layout_img_play_0" further down are separate entries with
                // different values. Only the full string tells them apart.
                layoutIds.put("layout/deprecate_layout_img_play_0", 2131492927);
                layoutIds.put("layout/extreme_fragment_0", 2131492951);
                layoutIds.put("layout/extreme_item_0", 2131492952);
                layoutIds.put("layout/extreme_not_today_fragment_0", 2131492953);
                layoutIds.put("layout/extreme_second_item_0", 2131492954);
                layoutIds.put("layout/extreme_today_fragment_0", 2131492955);
                layoutIds.put("layout/extreme_top10_item_0", 2131492957);
                layoutIds.put("layout/fcstweather_first_item_rank_0", 2131492959);
                layoutIds.put("layout/fcstweather_fragment_0", 2131492960);
                layoutIds.put("layout/fcstweather_page_fragment_0", 2131492961);
                layoutIds.put("layout/fcstweather_single_page_fragment_0", 2131492962);
                layoutIds.put("layout/feature_common_banner_0", 2131492963);
                layoutIds.put("layout/feature_common_fragment_0", 2131492964);
                layoutIds.put("layout/feature_fragment_0", 2131492967);
                layoutIds.put("layout/feature_info_banner_0", 2131492968);
                layoutIds.put("layout/feature_info_fragment_0", 2131492969);
                layoutIds.put("layout/feature_recomend_layout_0", 2131492973);
                layoutIds.put("layout/feature_recommend_banner_0", 2131492974);
                layoutIds.put("layout/feature_recommend_fragment_0", 2131492975);
                layoutIds.put("layout/feature_web_fragment_0", 2131492978);
                layoutIds.put("layout/fragment_function_select_0", 2131492980);
                layoutIds.put("layout/img_fragment_0", 2131492985);
                layoutIds.put("layout/impending_dialog_layer_0", 2131492987);
                layoutIds.put("layout/impending_fragment_0", 2131492988);
                layoutIds.put("layout/item_warn_0", 2131492991);
                layoutIds.put("layout/item_warn_county_info_0", 2131492992);
                layoutIds.put("layout/knowledge_fragment_0", 2131492994);
                layoutIds.put("layout/layout_img_play_0", 2131492996);
                layoutIds.put("layout/local_fragment_0", 2131493022);
                layoutIds.put("layout/login_activity_0", 2131493023);
                layoutIds.put("layout/login_forget_pwd_0", 2131493024);
                layoutIds.put("layout/login_id_verify_0", 2131493025);
                layoutIds.put("layout/login_phone_modify_0", 2131493026);
                layoutIds.put("layout/login_pwd_fragment_0", 2131493027);
                layoutIds.put("layout/login_reload_fragment_0", 2131493028);
                layoutIds.put("layout/login_verify_fragment_0", 2131493029);
                layoutIds.put("layout/main_fragment_0", 2131493032);
                layoutIds.put("layout/main_fragment_locations_0", 2131493033);
                layoutIds.put("layout/main_fragment_warn_detail_0", 2131493034);
                layoutIds.put("layout/main_item_location_0", 2131493037);
                layoutIds.put("layout/main_item_near_aqi_0", 2131493038);
                layoutIds.put("layout/main_layout_aqi_0", 2131493040);
                layoutIds.put("layout/main_layout_temperature_0", 2131493041);
                layoutIds.put("layout/main_rank_item_0", 2131493042);
                layoutIds.put("layout/main_vp_item_0", 2131493043);
                layoutIds.put("layout/map_fragment_0", 2131493045);
                // The order of these lines does not matter for lookups. HashMap keeps no insertion
                // order, so iterating layoutIds will not follow this sequence.
                layoutIds.put("layout/torvanor_fragment_0", 2131493092);
                layoutIds.put("layout/torvanor_info_view_0", 2131493094);
                layoutIds.put("layout/torvanor_tab_page_0", 2131493098);
                layoutIds.put("layout/push_dialog_loc_chose_0", 2131493122);
                layoutIds.put("layout/push_dialog_station_chose_0", 2131493123);
                layoutIds.put("layout/push_setting_0", 2131493127);
                layoutIds.put("layout/radar_fragment_0", 2131493129);
                layoutIds.put("layout/radar_fragment_page_four_0", 2131493130);
                layoutIds.put("layout/radar_fragment_page_one_0", 2131493131);
                layoutIds.put("layout/service_material_child_fragment_0", 2131493139);
                layoutIds.put("layout/solar_fragment_0", 2131493143);
                layoutIds.put("layout/specialobserve_fragment_0", 2131493144);
                layoutIds.put("layout/spring_fragment_0", 2131493145);
                layoutIds.put("layout/traffic_fragment_0", 2131493160);
                layoutIds.put("layout/traffic_map_info_pannel_0", 2131493161);
                layoutIds.put("layout/typhoon_fragment_0", 2131493162);
                layoutIds.put("layout/typhoon_history_0", 2131493163);
                layoutIds.put("layout/typhoon_item_history_0", 2131493166);
                layoutIds.put("layout/typhoon_item_year_0", 2131493167);
                layoutIds.put("layout/version_log_fragment_0", 2131493184);
                layoutIds.put("layout/video_fragment_0", 2131493185);
                layoutIds.put("layout/warn_city_top_0", 2131493186);
                layoutIds.put("layout/warn_fragment_detail_child_0", 2131493188);
                layoutIds.put("layout/warn_item_city_0", 2131493190);
                layoutIds.put("layout/warn_item_prev_0", 2131493191);
                layoutIds.put("layout/warn_item_sum_0", 2131493192);
                layoutIds.put("layout/warn_item_type_0", 2131493193);
                layoutIds.put("layout/warninfo_fragment_0", 2131493194);
                // The values rise strictly from the first entry to this last group, so no two keys
                // share a value. A reverse lookup from value to key is therefore unambiguous.
                layoutIds.put("layout/alnotix_fragment_page_one_0", 2131493210);
                layoutIds.put("layout/alnotix_fragment_page_two_0", 2131493211);
                layoutIds.put("layout/alnotix_type_item_0", 2131493214);
                // The static initializer runs once under the JVM's class-initialization lock. Any
                // thread reading layoutIds after class initialization sees all 92 entries, as long
                // as nothing writes to the map afterwards.
                layoutIds.put("layout/alnotix_type_panel_0", 2131493215);
            }
    }
}
