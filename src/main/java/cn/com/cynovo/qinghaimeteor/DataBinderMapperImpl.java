/*
 * Maps layout resource ids to data-binding classes for this module's layouts and builds the
 * binding object for an inflated root view. A static SparseIntArray turns each R.layout id into a
 * dense index from 1 to 92. getDataBinder looks that index up, requires the root view to carry a
 * tag, and splits the range at 50: indices 51–92 go to an inline switch and 1–50 to
 * bindLayoutByTag, and both check that the tag names the same layout. Each case either hands the
 * view to a two-argument BindingImpl constructor, or maps the view tree into an array, passes
 * chosen entries to the constructor, raises every dirty bit, clears view tags, attaches the root
 * tag and calls invalidateAll. collectDependencies names four further mappers, while getLayoutId
 * and convertBrIdToString answer from the LayoutIds and BindingKeys tables.
 */
package cn.com.cynovo.qinghaimeteor;

import app.weather.BindingKeys;
import app.weather.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;
import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.common_base.databinding.CommonTitleBinding;
import cn.com.cynovo.common_base.widget.HoursRainChart;
import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.common_base.widget.NoPaddingTextView;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.common_base.widget.TenDayRainChart;
import cn.com.cynovo.qinghaimeteor.databinding.AccountFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.AccountGenderDialogBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.AccountUsernameDialogBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityLaunchBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityMainBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityMaterialFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityPushLiveBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityTestBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityWeatherUploadBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ActivityWidgetLiveSummaryBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.CityWeatherFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentPageOneBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentPageTwoBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.DeprecateLayoutImgPlayBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeItemBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeNotTodayFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeSecondItemBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeTodayFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeTop10ItemBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FcstweatherFirstItemRankBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FcstweatherFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FcstweatherPageFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FcstweatherSinglePageFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureCommonBannerBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureCommonFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureInfoBannerBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureInfoFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureRecomendLayoutBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureRecommendBannerBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureRecommendFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureWebFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.FragmentFunctionSelectBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ImgFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ImpendingDialogLayerBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ImpendingFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ItemWarnBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ItemWarnCountyInfoBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.KnowledgeFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LayoutImgPlayBinding;
import cn.com.cynovo.qinghaimeteor.databinding.LayoutImgPlayBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LocalFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LoginActivityBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LoginForgetPwdBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LoginIdVerifyBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LoginPhoneModifyBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LoginPwdFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LoginReloadFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.LoginVerifyFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentLocationsBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentWarnDetailBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainItemLocationBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainItemNearAqiBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainLayoutAqiBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainLayoutTemperatureBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainRankItemBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MainVpItemBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.MapFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorInfoViewBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorTabPageBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.PushDialogLocChoseBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.PushDialogStationChoseBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.PushSettingBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageFourBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageOneBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.ServiceMaterialChildFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.SolarFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.SpecialobserveFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.SpringFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TrafficFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TrafficMapInfoPannelBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonHistoryBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonItemHistoryBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonItemYearBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.VersionLogFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.VideoFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.WarnCityTopBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.WarnFragmentDetailChildBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemCityBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemPrevBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemSumBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemTypeBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixFragmentPageOneBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixFragmentPageTwoBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixTypeItemBindingImpl;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixTypePanelBindingImpl;
import cn.com.cynovo.qinghaimeteor.widget.CursorSeekBar;
import cn.com.cynovo.qinghaimeteor.widget.ImpendingRainChart;
import cn.com.cynovo.qinghaimeteor.widget.MainSwipeRefreshLayout;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;
import cn.com.cynovo.qinghaimeteor.widget.TorvaNorCoordinatorLayout;
import cn.com.cynovo.qinghaimeteor.widget.StickyLayout;

import com.amap.api.maps.TextureMapView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGView;

/**
 * Every answer this mapper gives depends on layoutIdToIndex. A layout id absent from it makes
 * getDataBinder return null without touching the view; a present one commits the call to building
 * that exact binding or throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once by the static block below and read by both getDataBinder overloads. The capacity
     * of 92 equals the number of put calls, so the array never has to grow. Values start at 1
     * because SparseIntArray.get returns 0 for an absent key, and the callers treat 0 as a layout
     * this mapper does not know.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(92);

    static {
        // The indices must stay contiguous and each must equal a case label: 1–50 are handled in
        // bindLayoutByTag and 51–92 in the inline switch of getDataBinder. A new layout given 93
        // would still land in the inline group, since (93 - 1) / 50 = 1. One given 101 would
        // compute group 2, which has no case, so that view would get null.
        layoutIdToIndex.put(R.layout.account_fragment, 1);
        layoutIdToIndex.put(R.layout.account_gender_dialog, 2);
        layoutIdToIndex.put(R.layout.account_username_dialog, 3);
        layoutIdToIndex.put(R.layout.activity_launch, 4);
        layoutIdToIndex.put(R.layout.activity_main, 5);
        layoutIdToIndex.put(R.layout.activity_material_fragment, 6);
        layoutIdToIndex.put(R.layout.activity_push_live, 7);
        layoutIdToIndex.put(R.layout.activity_test, 8);
        layoutIdToIndex.put(R.layout.activity_weather_upload, 9);
        layoutIdToIndex.put(R.layout.activity_widget_live_summary, 10);
        layoutIdToIndex.put(R.layout.city_weather_fragment, 11);
        layoutIdToIndex.put(R.layout.cloud_fragment, 12);
        layoutIdToIndex.put(R.layout.cloud_fragment_page_one, 13);
        layoutIdToIndex.put(R.layout.cloud_fragment_page_two, 14);
        layoutIdToIndex.put(R.layout.deprecate_layout_img_play, 15);
        layoutIdToIndex.put(R.layout.extreme_fragment, 16);
        layoutIdToIndex.put(R.layout.extreme_item, 17);
        layoutIdToIndex.put(R.layout.extreme_not_today_fragment, 18);
        layoutIdToIndex.put(R.layout.extreme_second_item, 19);
        layoutIdToIndex.put(R.layout.extreme_today_fragment, 20);
        layoutIdToIndex.put(R.layout.extreme_top10_item, 21);
        layoutIdToIndex.put(R.layout.fcstweather_first_item_rank, 22);
        layoutIdToIndex.put(R.layout.fcstweather_fragment, 23);
        layoutIdToIndex.put(R.layout.fcstweather_page_fragment, 24);
        layoutIdToIndex.put(R.layout.fcstweather_single_page_fragment, 25);
        layoutIdToIndex.put(R.layout.feature_common_banner, 26);
        layoutIdToIndex.put(R.layout.feature_common_fragment, 27);
        layoutIdToIndex.put(R.layout.feature_fragment, 28);
        layoutIdToIndex.put(R.layout.feature_info_banner, 29);
        layoutIdToIndex.put(R.layout.feature_info_fragment, 30);
        layoutIdToIndex.put(R.layout.feature_recomend_layout, 31);
        layoutIdToIndex.put(R.layout.feature_recommend_banner, 32);
        layoutIdToIndex.put(R.layout.feature_recommend_fragment, 33);
        layoutIdToIndex.put(R.layout.feature_web_fragment, 34);
        layoutIdToIndex.put(R.layout.fragment_function_select, 35);
        layoutIdToIndex.put(R.layout.img_fragment, 36);
        layoutIdToIndex.put(R.layout.impending_dialog_layer, 37);
        layoutIdToIndex.put(R.layout.impending_fragment, 38);
        layoutIdToIndex.put(R.layout.item_warn, 39);
        layoutIdToIndex.put(R.layout.item_warn_county_info, 40);
        layoutIdToIndex.put(R.layout.knowledge_fragment, 41);
        // Index 42 covers layout_img_play when it is inflated as its own root. The same layout
        // also appears inside the two alnotix page layouts (89 and 90), where the outer case reads
        // it from slot 1 as a LayoutImgPlayBinding rather than through this index.
        layoutIdToIndex.put(R.layout.layout_img_play, 42);
        layoutIdToIndex.put(R.layout.local_fragment, 43);
        layoutIdToIndex.put(R.layout.login_activity, 44);
        layoutIdToIndex.put(R.layout.login_forget_pwd, 45);
        layoutIdToIndex.put(R.layout.login_id_verify, 46);
        layoutIdToIndex.put(R.layout.login_phone_modify, 47);
        layoutIdToIndex.put(R.layout.login_pwd_fragment, 48);
        layoutIdToIndex.put(R.layout.login_reload_fragment, 49);
        layoutIdToIndex.put(R.layout.login_verify_fragment, 50);
        // First index of the second group: (51 - 1) / 50 = 1, so main_fragment and every layout
        // after it are built in the inline switch rather than in bindLayoutByTag.
        layoutIdToIndex.put(R.layout.main_fragment, 51);
        layoutIdToIndex.put(R.layout.main_fragment_locations, 52);
        layoutIdToIndex.put(R.layout.main_fragment_warn_detail, 53);
        layoutIdToIndex.put(R.layout.main_item_location, 54);
        layoutIdToIndex.put(R.layout.main_item_near_aqi, 55);
        layoutIdToIndex.put(R.layout.main_layout_aqi, 56);
        layoutIdToIndex.put(R.layout.main_layout_temperature, 57);
        layoutIdToIndex.put(R.layout.main_rank_item, 58);
        layoutIdToIndex.put(R.layout.main_vp_item, 59);
        layoutIdToIndex.put(R.layout.map_fragment, 60);
        layoutIdToIndex.put(R.layout.torvanor_fragment, 61);
        layoutIdToIndex.put(R.layout.torvanor_info_view, 62);
        layoutIdToIndex.put(R.layout.torvanor_tab_page, 63);
        layoutIdToIndex.put(R.layout.push_dialog_loc_chose, 64);
        layoutIdToIndex.put(R.layout.push_dialog_station_chose, 65);
        layoutIdToIndex.put(R.layout.push_setting, 66);
        layoutIdToIndex.put(R.layout.radar_fragment, 67);
        layoutIdToIndex.put(R.layout.radar_fragment_page_four, 68);
        layoutIdToIndex.put(R.layout.radar_fragment_page_one, 69);
        layoutIdToIndex.put(R.layout.service_material_child_fragment, 70);
        layoutIdToIndex.put(R.layout.solar_fragment, 71);
        layoutIdToIndex.put(R.layout.specialobserve_fragment, 72);
        layoutIdToIndex.put(R.layout.spring_fragment, 73);
        layoutIdToIndex.put(R.layout.traffic_fragment, 74);
        layoutIdToIndex.put(R.layout.traffic_map_info_pannel, 75);
        layoutIdToIndex.put(R.layout.typhoon_fragment, 76);
        layoutIdToIndex.put(R.layout.typhoon_history, 77);
        layoutIdToIndex.put(R.layout.typhoon_item_history, 78);
        layoutIdToIndex.put(R.layout.typhoon_item_year, 79);
        layoutIdToIndex.put(R.layout.version_log_fragment, 80);
        layoutIdToIndex.put(R.layout.video_fragment, 81);
        layoutIdToIndex.put(R.layout.warn_city_top, 82);
        layoutIdToIndex.put(R.layout.warn_fragment_detail_child, 83);
        layoutIdToIndex.put(R.layout.warn_item_city, 84);
        layoutIdToIndex.put(R.layout.warn_item_prev, 85);
        layoutIdToIndex.put(R.layout.warn_item_sum, 86);
        layoutIdToIndex.put(R.layout.warn_item_type, 87);
        layoutIdToIndex.put(R.layout.warninfo_fragment, 88);
        layoutIdToIndex.put(R.layout.alnotix_fragment_page_one, 89);
        layoutIdToIndex.put(R.layout.alnotix_fragment_page_two, 90);
        layoutIdToIndex.put(R.layout.alnotix_type_item, 91);
        // Last entry: the highest index, 92, gives (92 - 1) / 50 = 1 and is also the final case
        // label of the inline switch.
        layoutIdToIndex.put(R.layout.alnotix_type_panel, 92);
    }

    /**
     * Builds a new list holding new mapper instances on every call, in a fixed order, so no
     * instance is shared between calls. The initial capacity of 4 matches the four add calls
     * exactly, so the list never has to grow.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The first dependency comes from the androidx data-binding base adapters package; the
        // other three are mappers from other modules and a third-party package. Each has its own
        // layout table, and this class never consults those tables.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.com.cynovo.common_base.DataBinderMapperImpl());
        result.add(new cn.com.cynovo.liveweather.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view in three steps: layout id to dense index, index to group, and group
     * to a case that validates the tag string and constructs the matching BindingImpl. With the
     * current table it returns null only when layoutId is not in layoutIdToIndex. For a known
     * layout it either returns a binding or throws: a RuntimeException for a null tag, or an
     * IllegalArgumentException for a tag naming another layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key, so the > 0 test below is the membership
        // check. A layout id from another module gives 0, skips the whole block and reaches return
        // null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of unrelated
            // layouts are never required to carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is rejected with a plain RuntimeException before any case runs. This
                // keeps "no tag at all" apart from the per-layout IllegalArgumentException thrown
                // when a tag names the wrong layout.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the indices into blocks of 50. Index 1 gives 0 / 50 = 0,
            // index 50 gives 49 / 50 = 0, index 51 gives 50 / 50 = 1, and index 92 gives 91 / 50 =
            // 1. Group 0 goes to bindLayoutByTag and group 1 to the switch below.
            int __switchResult = (localizedLayoutId - 1) / 50;
            // Holds the same dense index, not the R.layout id. bindLayoutByTag receives it in a
            // parameter named layoutId, so that method's case labels are indices 1–50, not
            // resource ids.
            int __machineId = localizedLayoutId;
            switch (__switchResult) {
                case  0: {
                    // Group 0 only ever contains indices 1–50, and each has a case in
                    // bindLayoutByTag, so this branch returns a binding or throws there rather
                    // than yielding null.
                    return bindLayoutByTag(component, view, __machineId, tag);
                }
                case  1: {
                    // Switches on the index again, with one case per layout from 51 to 92. There
                    // is no default, so an index from 93 to 100, which also computes group 1,
                    // would leave the switch and reach the final return null.
                    switch (localizedLayoutId) {
                        case  51: {
                            // The tag must equal this layout's exact string with the _0 suffix.
                            // Any other tag skips the block and hits the IllegalArgumentException
                            // after it, whose message includes the tag actually received.
                            if ("layout/main_fragment_0".equals(tag)) {
                                // Maps the tree into an array of 62 slots, which matches the
                                // highest index read below, 61. No includes table is passed
                                // because no slot of this layout is read as a binding; every entry
                                // is cast to a view class.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 62, null, MainFragmentBindingImpl.sViewsWithIds);
                                // Each slot is cast to the view class the code expects at that
                                // index. If the layout puts a different class at an index without
                                // this code changing, the cast throws ClassCastException when the
                                // binding is created.
                                ConstraintLayout constraintLayout36 = (ConstraintLayout) bindings[36];
                                ConstraintLayout constraintLayout41 = (ConstraintLayout) bindings[41];
                                ConstraintLayout constraintLayout45 = (ConstraintLayout) bindings[45];
                                ConstraintLayout constraintLayout46 = (ConstraintLayout) bindings[46];
                                ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
                                ConstraintLayout constraintLayout37 = (ConstraintLayout) bindings[37];
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                ConstraintLayout constraintLayout53 = (ConstraintLayout) bindings[53];
                                ConstraintLayout constraintLayout48 = (ConstraintLayout) bindings[48];
                                ConstraintLayout constraintLayout49 = (ConstraintLayout) bindings[49];
                                CardView cardView9 = (CardView) bindings[9];
                                CardView cardView57 = (CardView) bindings[57];
                                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bindings[51];
                                IndicatorView indicatorView43 = (IndicatorView) bindings[43];
                                IndicatorView indicatorView39 = (IndicatorView) bindings[39];
                                IndicatorView indicatorView55 = (IndicatorView) bindings[55];
                                ImageView imageView13 = (ImageView) bindings[13];
                                ImageView imageView21 = (ImageView) bindings[21];
                                ImageView imageView4 = (ImageView) bindings[4];
                                ImageView imageView58 = (ImageView) bindings[58];
                                ImageView imageView2 = (ImageView) bindings[2];
                                ImageView imageView1 = (ImageView) bindings[1];
                                ImageView imageView3 = (ImageView) bindings[3];
                                // Slots 47 and 52 hold the two chart widgets from the shared
                                // widget package, HoursRainChart and TenDayRainChart. Each cast
                                // needs that class or a subclass in the layout at that position.
                                HoursRainChart hoursRainChart = (HoursRainChart) bindings[47];
                                TenDayRainChart tenDayRainChart = (TenDayRainChart) bindings[52];
                                ConstraintLayout constraintLayout44 = (ConstraintLayout) bindings[44];
                                LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                                LinearLayout linearLayout22 = (LinearLayout) bindings[22];
                                ConstraintLayout constraintLayout40 = (ConstraintLayout) bindings[40];
                                LinearLayout linearLayout30 = (LinearLayout) bindings[30];
                                LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                                LinearLayout linearLayout34 = (LinearLayout) bindings[34];
                                LinearLayout linearLayout32 = (LinearLayout) bindings[32];
                                LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                                ConstraintLayout constraintLayout56 = (ConstraintLayout) bindings[56];
                                LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                                NestedScrollView nestedScrollView = (NestedScrollView) bindings[20];
                                PAGView pagView = (PAGView) bindings[16];
                                RecyclerView recyclerView = (RecyclerView) bindings[24];
                                // Slot 5 is cast to the module's own MainSwipeRefreshLayout,
                                // whereas the fragment cases in bindLayoutByTag cast their refresh
                                // layouts to the androidx SwipeRefreshLayout.
                                MainSwipeRefreshLayout swipeRefreshLayout = (MainSwipeRefreshLayout) bindings[5];
                                TextView textView61 = (TextView) bindings[61];
                                TextView textView12 = (TextView) bindings[12];
                                TextView textView14 = (TextView) bindings[14];
                                MarqueeView marqueeView = (MarqueeView) bindings[23];
                                TextView textView7 = (TextView) bindings[7];
                                TextView textView31 = (TextView) bindings[31];
                                TextView textView60 = (TextView) bindings[60];
                                TextView textView59 = (TextView) bindings[59];
                                NoPaddingTextView noPaddingTextView26 = (NoPaddingTextView) bindings[26];
                                NoPaddingTextView noPaddingTextView27 = (NoPaddingTextView) bindings[27];
                                TextView textView18 = (TextView) bindings[18];
                                TextView textView50 = (TextView) bindings[50];
                                TextView textView35 = (TextView) bindings[35];
                                TextView textView25 = (TextView) bindings[25];
                                TextView textView33 = (TextView) bindings[33];
                                View boundView17 = (View) bindings[17];
                                View boundView28 = (View) bindings[28];
                                View boundView29 = (View) bindings[29];
                                View boundView19 = (View) bindings[19];
                                ViewPager2 viewPager42 = (ViewPager2) bindings[42];
                                ViewPager2 viewPager38 = (ViewPager2) bindings[38];
                                ViewPager2 viewPager54 = (ViewPager2) bindings[54];
                                // Views are passed by position, and many share a type. Exchanging
                                // two ConstraintLayout or ImageView arguments would still compile
                                // but bind the wrong views, so the order must follow the
                                // MainFragmentBindingImpl constructor parameter by parameter.
                                MainFragmentBindingImpl binding = new MainFragmentBindingImpl(component, view, constraintLayout41,
                                        constraintLayout45, constraintLayout8, constraintLayout37, rootLayout, constraintLayout48,
                                        cardView9, indicatorView43, indicatorView39, imageView13, imageView4, imageView58,
                                        imageView2, imageView1, imageView3, hoursRainChart, tenDayRainChart, linearLayout11,
                                        linearLayout10, linearLayout6, linearLayout15, pagView, recyclerView, swipeRefreshLayout,
                                        textView12, textView14, textView7, textView31, textView60, textView59, noPaddingTextView26,
                                        noPaddingTextView27, textView18, textView50, textView35, textView25, textView33,
                                        boundView17, boundView28, boundView29, boundView19, viewPager42, viewPager38);
                                // -1L has all 64 bits set, so every dirty flag starts raised. It
                                // is written after construction and before invalidateAll.
                                binding.mDirtyFlags = -1L;
                                // Clears the tags of sixteen views here: a subset of the
                                // constructor arguments, including the root. The clearing runs
                                // after construction and before setRootTag.
                                constraintLayout8.setTag(null);
                                rootLayout.setTag(null);
                                cardView9.setTag(null);
                                imageView13.setTag(null);
                                imageView4.setTag(null);
                                imageView2.setTag(null);
                                imageView1.setTag(null);
                                imageView3.setTag(null);
                                linearLayout11.setTag(null);
                                linearLayout10.setTag(null);
                                linearLayout6.setTag(null);
                                linearLayout15.setTag(null);
                                swipeRefreshLayout.setTag(null);
                                textView12.setTag(null);
                                textView14.setTag(null);
                                textView7.setTag(null);
                                // Runs after rootLayout's tag has been cleared. If setRootTag
                                // writes the view's tag and slot 0 is view itself, running the two
                                // steps the other way round would erase what setRootTag stored.
                                MapperAccess.setRootTag(binding, view);
                                // Called last, after flags and tags are set, so the binding is
                                // invalidated only once it is fully wired.
                                binding.invalidateAll();
                                return binding;
                            }
                            // Reached only when the index matched main_fragment but the tag did
                            // not. The message names the expected layout and echoes the actual
                            // tag, which identifies the layout the view really came from.
                            throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
                        }
                        case  52: {
                            if ("layout/main_fragment_locations_0".equals(tag)) {
                                // Seven slots, 0 to 6, and each is read once below; like
                                // main_fragment, no includes table is passed.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, MainFragmentLocationsBindingImpl.sViewsWithIds);
                                LinearLayout rootLayout = (LinearLayout) bindings[0];
                                ImageView imageView = (ImageView) bindings[3];
                                // Slot 5 is the module's MaterialSearchView, the same class that
                                // city_weather_fragment (index 11) also reads at slot 5.
                                MaterialSearchView searchView = (MaterialSearchView) bindings[5];
                                RecyclerView recyclerView = (RecyclerView) bindings[6];
                                LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                                TextView textView = (TextView) bindings[4];
                                View boundView1 = (View) bindings[1];
                                MainFragmentLocationsBindingImpl binding = new MainFragmentLocationsBindingImpl(component, view,
                                        rootLayout, imageView, searchView, recyclerView, textView, boundView1);
                                binding.mDirtyFlags = -1L;
                                // Only the root's tag is cleared in this case, compared with
                                // sixteen in main_fragment; each case clears exactly the views
                                // listed in it.
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for main_fragment_locations is invalid. Received: " + tag);
                        }
                        case  53: {
                            if ("layout/main_fragment_warn_detail_0".equals(tag)) {
                                // Four slots with an includes table: sIncludes is passed because
                                // slot 1 is read as a CommonImageTitleBinding rather than as a
                                // view.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 4, MainFragmentWarnDetailBindingImpl.sIncludes, MainFragmentWarnDetailBindingImpl.sViewsWithIds);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                IndicatorView indicatorView = (IndicatorView) bindings[3];
                                CommonImageTitleBinding titleBinding = (CommonImageTitleBinding) bindings[1];
                                ViewPager viewPager = (ViewPager) bindings[2];
                                MainFragmentWarnDetailBindingImpl binding = new MainFragmentWarnDetailBindingImpl(component, view,
                                        rootLayout, indicatorView, titleBinding, viewPager);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                // Links the include through the binding's imageTitle field rather
                                // than the local titleBinding, so it is attached only if the
                                // constructor stored it in that field. It needs the binding
                                // object, hence its place after construction and before
                                // setRootTag.
                                MapperAccess.setContainedBinding(binding, binding.imageTitle);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for main_fragment_warn_detail is invalid. Received: " + tag);
                        }
                        case  54: {
                            if ("layout/main_item_location_0".equals(tag)) {
                                // Five slots. The text views at 3 and 4 are cast to
                                // AppCompatTextView, so the layout must declare that class or a
                                // subclass at those positions, not a plain TextView.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, MainItemLocationBindingImpl.sViewsWithIds);
                                ImageView imageView = (ImageView) bindings[1];
                                RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                                View boundView2 = (View) bindings[2];
                                // The constructor takes textView4 before textView3. Both have the
                                // same type, so reversing them would still compile but swap the
                                // roles of the two views.
                                MainItemLocationBindingImpl binding = new MainItemLocationBindingImpl(component, view, rootLayout,
                                        textView4, textView3, boundView2);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for main_item_location is invalid. Received: " + tag);
                        }
                        case  55: {
                            if ("layout/main_item_near_aqi_0".equals(tag)) {
                                Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, MainItemNearAqiBindingImpl.sViewsWithIds);
                                RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView5 = (TextView) bindings[5];
                                View boundView3 = (View) bindings[3];
                                // The text views are passed as 2, 1, 4, 5, not in slot order. As
                                // in every multi-view case, the constructor's parameter order
                                // decides the sequence, not the slot numbers.
                                MainItemNearAqiBindingImpl binding = new MainItemNearAqiBindingImpl(component, view, rootLayout,
                                        textView2, textView1, textView4, textView5, boundView3);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for main_item_near_aqi is invalid. Received: " + tag);
                        }
                        case  56: {
                            if ("layout/main_layout_aqi_0".equals(tag)) {
                                // The whole setup is left to the two-argument constructor, which
                                // takes the view first and the component second: the reverse of
                                // the many-argument constructors in the mapped cases. No mapping,
                                // flag or tag work happens in this method for this layout.
                                return new MainLayoutAqiBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for main_layout_aqi is invalid. Received: " + tag);
                        }
                        case  57: {
                            if ("layout/main_layout_temperature_0".equals(tag)) {
                                // Twenty slots, 0 to 19. Slot 1 holds an included
                                // CommonTitleBinding, so the includes table is required here, as
                                // in main_fragment_warn_detail.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 20, MainLayoutTemperatureBindingImpl.sIncludes, MainLayoutTemperatureBindingImpl.sViewsWithIds);
                                RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                                LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                                LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                                CommonTitleBinding titleBinding = (CommonTitleBinding) bindings[1];
                                TextView textView16 = (TextView) bindings[16];
                                TextView textView10 = (TextView) bindings[10];
                                TextView textView17 = (TextView) bindings[17];
                                TextView textView18 = (TextView) bindings[18];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView6 = (TextView) bindings[6];
                                TextView textView13 = (TextView) bindings[13];
                                TextView textView7 = (TextView) bindings[7];
                                TextView textView11 = (TextView) bindings[11];
                                TextView textView12 = (TextView) bindings[12];
                                View boundView2 = (View) bindings[2];
                                View boundView8 = (View) bindings[8];
                                View boundView14 = (View) bindings[14];
                                View boundView19 = (View) bindings[19];
                                MainLayoutTemperatureBindingImpl binding = new MainLayoutTemperatureBindingImpl(component, view,
                                        rootLayout, titleBinding, boundView2, boundView8, boundView14, boundView19);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                // The field read back here is titleBinding, the same name as the
                                // local. Other include cases read fields named imageTitle,
                                // titleBar, titleInclude or layoutImgPlay, so each case must name
                                // the field its own binding class declares.
                                MapperAccess.setContainedBinding(binding, binding.titleBinding);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for main_layout_temperature is invalid. Received: " + tag);
                        }
                        case  58: {
                            if ("layout/main_rank_item_0".equals(tag)) {
                                // Eight slots, 0 to 7. The root at slot 0 is a LinearLayout, while
                                // the ConstraintLayout sits at slot 5, so a layout change that
                                // swaps those two classes breaks both casts.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, MainRankItemBindingImpl.sViewsWithIds);
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                                LinearLayout rootLayout = (LinearLayout) bindings[0];
                                TextView textView1 = (TextView) bindings[1];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView6 = (TextView) bindings[6];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                View boundView7 = (View) bindings[7];
                                MainRankItemBindingImpl binding = new MainRankItemBindingImpl(component, view, rootLayout, boundView7);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for main_rank_item is invalid. Received: " + tag);
                        }
                        case  59: {
                            if ("layout/main_vp_item_0".equals(tag)) {
                                // Built wholly by its own constructor; like main_layout_aqi, it
                                // takes (view, component).
                                return new MainVpItemBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for main_vp_item is invalid. Received: " + tag);
                        }
                        case  60: {
                            if ("layout/map_fragment_0".equals(tag)) {
                                // map_fragment gets no mapping work in this method, even though
                                // torvanor_fragment and impending_fragment, which also read a
                                // TextureMapView, are mapped inline.
                                return new MapFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
                        }
                        case  61: {
                            if ("layout/torvanor_fragment_0".equals(tag)) {
                                // Twenty-two slots. Slot 21 is a ViewStub, whose layout is
                                // inflated only later, so it is wrapped in a ViewStubProxy instead
                                // of being passed as a plain view.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 22, null, TorvanorFragmentBindingImpl.sViewsWithIds);
                                ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                                EditText editText = (EditText) bindings[18];
                                FrameLayout frameLayout = (FrameLayout) bindings[11];
                                ImageView imageView1 = (ImageView) bindings[1];
                                ImageView imageView3 = (ImageView) bindings[3];
                                ImageView imageView2 = (ImageView) bindings[2];
                                LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                                ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
                                TextureMapView mapView = (TextureMapView) bindings[8];
                                // The root at slot 0 is the module's TorvaNorCoordinatorLayout, so
                                // any change to the root class in the layout must be mirrored in
                                // this cast.
                                TorvaNorCoordinatorLayout rootLayout = (TorvaNorCoordinatorLayout) bindings[0];
                                RecyclerView recyclerView = (RecyclerView) bindings[20];
                                TextView textView6 = (TextView) bindings[6];
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView15 = (TextView) bindings[15];
                                StrokeTextView strokeTextView = (StrokeTextView) bindings[10];
                                ImageView imageView5 = (ImageView) bindings[5];
                                View boundView9 = (View) bindings[9];
                                View boundView19 = (View) bindings[19];
                                View boundView14 = (View) bindings[14];
                                View boundView17 = (View) bindings[17];
                                ViewStub viewStub = (ViewStub) bindings[21];
                                // The proxy is created before the binding so it can be passed to
                                // the constructor, but the binding does not exist yet at this
                                // point. That is why the link back is set with
                                // setContainingBinding in a separate step below.
                                ViewStubProxy viewStubProxy = new ViewStubProxy(viewStub);
                                TorvanorFragmentBindingImpl binding = new TorvanorFragmentBindingImpl(component, view, editText,
                                        frameLayout, imageView1, imageView3, imageView2, mapView, rootLayout, recyclerView,
                                        textView6, textView4, imageView5, boundView9, boundView19, boundView14, boundView17,
                                        viewStubProxy);
                                binding.mDirtyFlags = -1L;
                                // Seven tags are cleared: the image views at slots 1–3 and 5, the
                                // two text views at slots 6 and 4, and the root.
                                imageView1.setTag(null);
                                imageView3.setTag(null);
                                imageView2.setTag(null);
                                rootLayout.setTag(null);
                                textView6.setTag(null);
                                textView4.setTag(null);
                                imageView5.setTag(null);
                                // Must follow construction, because the binding object does not
                                // exist before it. It precedes setRootTag and invalidateAll, so
                                // the stub proxy is linked by the time the binding is invalidated.
                                viewStubProxy.setContainingBinding(binding);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for torvanor_fragment is invalid. Received: " + tag);
                        }
                        case  62: {
                            if ("layout/torvanor_info_view_0".equals(tag)) {
                                // Thirty-two slots, the last being the CombinedChart at 31. The
                                // root at slot 0 is a NestedScrollView and is passed to the
                                // constructor as scrollView rather than under a root-layout name.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 32, null, TorvanorInfoViewBindingImpl.sViewsWithIds);
                                CombinedChart combinedChart = (CombinedChart) bindings[31];
                                ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
                                ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                                LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                                LinearLayout linearLayout26 = (LinearLayout) bindings[26];
                                LinearLayout linearLayout16 = (LinearLayout) bindings[16];
                                LinearLayout linearLayout18 = (LinearLayout) bindings[18];
                                LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                                LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                                LinearLayout linearLayout20 = (LinearLayout) bindings[20];
                                LinearLayout linearLayout22 = (LinearLayout) bindings[22];
                                NestedScrollView scrollView = (NestedScrollView) bindings[0];
                                RecyclerView recyclerView = (RecyclerView) bindings[27];
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView29 = (TextView) bindings[29];
                                TextView textView1 = (TextView) bindings[1];
                                TextView textView25 = (TextView) bindings[25];
                                TextView textView13 = (TextView) bindings[13];
                                TextView textView17 = (TextView) bindings[17];
                                TextView textView19 = (TextView) bindings[19];
                                TextView textView8 = (TextView) bindings[8];
                                TextView textView3 = (TextView) bindings[3];
                                NoPaddingTextView noPaddingTextView9 = (NoPaddingTextView) bindings[9];
                                NoPaddingTextView noPaddingTextView10 = (NoPaddingTextView) bindings[10];
                                TextView textView30 = (TextView) bindings[30];
                                TextView textView15 = (TextView) bindings[15];
                                NoPaddingTextView noPaddingTextView11 = (NoPaddingTextView) bindings[11];
                                TextView textView21 = (TextView) bindings[21];
                                TextView textView23 = (TextView) bindings[23];
                                View boundView7 = (View) bindings[7];
                                TorvanorInfoViewBindingImpl binding = new TorvanorInfoViewBindingImpl(component, view,
                                        combinedChart, scrollView, recyclerView, textView4, textView2, textView1, textView13,
                                        textView17, textView19, textView8, textView3, noPaddingTextView9, noPaddingTextView10,
                                        textView15, textView21, textView23, boundView7);
                                binding.mDirtyFlags = -1L;
                                // Five tags are cleared: the scroll view at slot 0 and the text
                                // views at slots 1 to 4.
                                scrollView.setTag(null);
                                textView4.setTag(null);
                                textView2.setTag(null);
                                textView1.setTag(null);
                                textView3.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for torvanor_info_view is invalid. Received: " + tag);
                        }
                        case  63: {
                            if ("layout/torvanor_tab_page_0".equals(tag)) {
                                // With one slot, no includes table and no id table, the only entry
                                // is slot 0, cast straight to RecyclerView. That RecyclerView is
                                // the only view this binding receives.
                                RecyclerView recyclerView = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
                                TorvanorTabPageBindingImpl binding = new TorvanorTabPageBindingImpl(component, view, recyclerView);
                                binding.mDirtyFlags = -1L;
                                // Clears the RecyclerView's tag before setRootTag, the same order
                                // the larger cases keep for their root.
                                recyclerView.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for torvanor_tab_page is invalid. Received: " + tag);
                        }
                        case  64: {
                            if ("layout/push_dialog_loc_chose_0".equals(tag)) {
                                // The two push dialog layouts (64 and 65) and push_setting (66)
                                // all use the (view, component) constructor, so the only failure
                                // this method itself raises for them is a tag mismatch.
                                return new PushDialogLocChoseBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for push_dialog_loc_chose is invalid. Received: " + tag);
                        }
                        case  65: {
                            if ("layout/push_dialog_station_chose_0".equals(tag)) {
                                return new PushDialogStationChoseBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for push_dialog_station_chose is invalid. Received: " + tag);
                        }
                        case  66: {
                            if ("layout/push_setting_0".equals(tag)) {
                                return new PushSettingBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for push_setting is invalid. Received: " + tag);
                        }
                        case  67: {
                            if ("layout/radar_fragment_0".equals(tag)) {
                                // radar_fragment and its two page layouts (68 and 69) are all
                                // built by their own constructors; none of the three is mapped
                                // inline.
                                return new RadarFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for radar_fragment is invalid. Received: " + tag);
                        }
                        case  68: {
                            if ("layout/radar_fragment_page_four_0".equals(tag)) {
                                return new RadarFragmentPageFourBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for radar_fragment_page_four is invalid. Received: " + tag);
                        }
                        case  69: {
                            if ("layout/radar_fragment_page_one_0".equals(tag)) {
                                return new RadarFragmentPageOneBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for radar_fragment_page_one is invalid. Received: " + tag);
                        }
                        case  70: {
                            if ("layout/service_material_child_fragment_0".equals(tag)) {
                                // service_material_child_fragment (70) follows the same
                                // constructor pattern. Its tag must carry the full name plus _0,
                                // like every other case.
                                return new ServiceMaterialChildFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for service_material_child_fragment is invalid. Received: " + tag);
                        }
                        case  71: {
                            if ("layout/solar_fragment_0".equals(tag)) {
                                // Indices 71 to 77, solar_fragment through typhoon_history, all
                                // use the two-argument constructor. Each case differs only in the
                                // expected tag string and the class it builds.
                                return new SolarFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for solar_fragment is invalid. Received: " + tag);
                        }
                        case  72: {
                            if ("layout/specialobserve_fragment_0".equals(tag)) {
                                return new SpecialobserveFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for specialobserve_fragment is invalid. Received: " + tag);
                        }
                        case  73: {
                            if ("layout/spring_fragment_0".equals(tag)) {
                                return new SpringFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for spring_fragment is invalid. Received: " + tag);
                        }
                        case  74: {
                            if ("layout/traffic_fragment_0".equals(tag)) {
                                return new TrafficFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for traffic_fragment is invalid. Received: " + tag);
                        }
                        case  75: {
                            if ("layout/traffic_map_info_pannel_0".equals(tag)) {
                                return new TrafficMapInfoPannelBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for traffic_map_info_pannel is invalid. Received: " + tag);
                        }
                        case  76: {
                            if ("layout/typhoon_fragment_0".equals(tag)) {
                                // typhoon_fragment (76) and typhoon_history (77) are built by
                                // constructor, while the two typhoon item layouts that follow (78,
                                // 79) are mapped inline.
                                return new TyphoonFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for typhoon_fragment is invalid. Received: " + tag);
                        }
                        case  77: {
                            if ("layout/typhoon_history_0".equals(tag)) {
                                return new TyphoonHistoryBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for typhoon_history is invalid. Received: " + tag);
                        }
                        case  78: {
                            if ("layout/typhoon_item_history_0".equals(tag)) {
                                // Three slots. This class and TyphoonItemYearBindingImpl name
                                // their id table viewIdMap and their flag field dirtyFlags, where
                                // the other classes use sViewsWithIds and mDirtyFlags. Code copied
                                // from a neighbouring case needs both names changed.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, TyphoonItemHistoryBindingImpl.viewIdMap);
                                LinearLayout rootLayout = (LinearLayout) bindings[0];
                                TextView textView = (TextView) bindings[2];
                                View boundView1 = (View) bindings[1];
                                TyphoonItemHistoryBindingImpl binding = new TyphoonItemHistoryBindingImpl(component, view,
                                        rootLayout, textView, boundView1);
                                // The same all-bits value -1L, written to this class's dirtyFlags
                                // field.
                                binding.dirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for typhoon_item_history is invalid. Received: " + tag);
                        }
                        case  79: {
                            if ("layout/typhoon_item_year_0".equals(tag)) {
                                // Two slots, the root FrameLayout and a TextView at 1, using the
                                // same viewIdMap naming as typhoon_item_history.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, TyphoonItemYearBindingImpl.viewIdMap);
                                FrameLayout rootLayout = (FrameLayout) bindings[0];
                                TextView textView = (TextView) bindings[1];
                                TyphoonItemYearBindingImpl binding = new TyphoonItemYearBindingImpl(component, view, rootLayout,
                                        textView);
                                binding.dirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for typhoon_item_year is invalid. Received: " + tag);
                        }
                        case  80: {
                            if ("layout/version_log_fragment_0".equals(tag)) {
                                // Indices 80 to 83, version_log_fragment through
                                // warn_fragment_detail_child, use the constructor form.
                                return new VersionLogFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for version_log_fragment is invalid. Received: " + tag);
                        }
                        case  81: {
                            if ("layout/video_fragment_0".equals(tag)) {
                                return new VideoFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
                        }
                        case  82: {
                            if ("layout/warn_city_top_0".equals(tag)) {
                                return new WarnCityTopBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for warn_city_top is invalid. Received: " + tag);
                        }
                        case  83: {
                            if ("layout/warn_fragment_detail_child_0".equals(tag)) {
                                return new WarnFragmentDetailChildBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for warn_fragment_detail_child is invalid. Received: " + tag);
                        }
                        case  84: {
                            if ("layout/warn_item_city_0".equals(tag)) {
                                // Two slots: the FrameLayout root and the ImageView at slot 1,
                                // both passed to the constructor; only the root's tag is cleared.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, WarnItemCityBindingImpl.sViewsWithIds);
                                FrameLayout rootLayout = (FrameLayout) bindings[0];
                                ImageView imageView = (ImageView) bindings[1];
                                WarnItemCityBindingImpl binding = new WarnItemCityBindingImpl(component, view, rootLayout, imageView);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for warn_item_city is invalid. Received: " + tag);
                        }
                        case  85: {
                            if ("layout/warn_item_prev_0".equals(tag)) {
                                // Seven slots. All seven views go to the constructor, with the
                                // text views ordered 4, 5, 2, 6 to match its parameters.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, WarnItemPrevBindingImpl.sViewsWithIds);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                FrameLayout frameLayout = (FrameLayout) bindings[1];
                                ImageView imageView = (ImageView) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView6 = (TextView) bindings[6];
                                WarnItemPrevBindingImpl binding = new WarnItemPrevBindingImpl(component, view, rootLayout,
                                        frameLayout, imageView, textView4, textView5, textView2, textView6);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for warn_item_prev is invalid. Received: " + tag);
                        }
                        case  86: {
                            if ("layout/warn_item_sum_0".equals(tag)) {
                                return new WarnItemSumBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for warn_item_sum is invalid. Received: " + tag);
                        }
                        case  87: {
                            if ("layout/warn_item_type_0".equals(tag)) {
                                Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, WarnItemTypeBindingImpl.sViewsWithIds);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                TextView textView = (TextView) bindings[2];
                                ImageView imageView = (ImageView) bindings[1];
                                View boundView3 = (View) bindings[3];
                                // This constructor breaks the pattern of the others: the view
                                // comes first, then the slot 3 View, the image view, the text view
                                // and the root, and component comes last instead of first.
                                // Arguments written in the usual order would not match it.
                                WarnItemTypeBindingImpl binding = new WarnItemTypeBindingImpl(view, boundView3, imageView, textView,
                                        rootLayout, component);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for warn_item_type is invalid. Received: " + tag);
                        }
                        case  88: {
                            if ("layout/warninfo_fragment_0".equals(tag)) {
                                // warninfo_fragment (88) is the last constructor-only case before
                                // the alnotix layouts.
                                return new WarninfoFragmentBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for warninfo_fragment is invalid. Received: " + tag);
                        }
                        case  89: {
                            if ("layout/alnotix_fragment_page_one_0".equals(tag)) {
                                // Eight slots with includes. Slot 1 is the included
                                // layout_img_play binding, cast to LayoutImgPlayBinding rather
                                // than to its Impl, so the object at that slot only needs to be an
                                // instance of that type.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 8, AlnotixFragmentPageOneBindingImpl.sIncludes, AlnotixFragmentPageOneBindingImpl.sViewsWithIds);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                LayoutImgPlayBinding imgPlayBinding = (LayoutImgPlayBinding) bindings[1];
                                LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                                LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView7 = (TextView) bindings[7];
                                TextView textView5 = (TextView) bindings[5];
                                AlnotixFragmentPageOneBindingImpl binding = new AlnotixFragmentPageOneBindingImpl(component, view,
                                        rootLayout, imgPlayBinding, linearLayout2, linearLayout6, linearLayout4, textView3,
                                        textView7, textView5);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                // Reads back the layoutImgPlay field; page two below reads a field
                                // of the same name.
                                MapperAccess.setContainedBinding(binding, binding.layoutImgPlay);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for alnotix_fragment_page_one is invalid. Received: " + tag);
                        }
                        case  90: {
                            if ("layout/alnotix_fragment_page_two_0".equals(tag)) {
                                // Six slots, with the same LayoutImgPlayBinding include at slot 1
                                // and the includes table passed for it.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 6, AlnotixFragmentPageTwoBindingImpl.sIncludes, AlnotixFragmentPageTwoBindingImpl.sViewsWithIds);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                LayoutImgPlayBinding imgPlayBinding = (LayoutImgPlayBinding) bindings[1];
                                LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView5 = (TextView) bindings[5];
                                AlnotixFragmentPageTwoBindingImpl binding = new AlnotixFragmentPageTwoBindingImpl(component, view,
                                        rootLayout, imgPlayBinding);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setContainedBinding(binding, binding.layoutImgPlay);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for alnotix_fragment_page_two is invalid. Received: " + tag);
                        }
                        case  91: {
                            if ("layout/alnotix_type_item_0".equals(tag)) {
                                // Five slots: the root, a TextView at 1 and three plain Views at
                                // 2–4, passed to the constructor in slot order.
                                Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, AlnotixTypeItemBindingImpl.sViewsWithIds);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                TextView textView = (TextView) bindings[1];
                                View boundView2 = (View) bindings[2];
                                View boundView3 = (View) bindings[3];
                                View boundView4 = (View) bindings[4];
                                AlnotixTypeItemBindingImpl binding = new AlnotixTypeItemBindingImpl(component, view, rootLayout,
                                        textView, boundView2, boundView3, boundView4);
                                binding.mDirtyFlags = -1L;
                                rootLayout.setTag(null);
                                MapperAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for alnotix_type_item is invalid. Received: " + tag);
                        }
                        case  92: {
                            if ("layout/alnotix_type_panel_0".equals(tag)) {
                                // Index 92 is the last case. A layout added after it needs a put
                                // with 93 in the static block and a new case label here.
                                return new AlnotixTypePanelBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for alnotix_type_panel is invalid. Received: " + tag);
                        }
                    }
                }
            }
        }
        // Reached when the index is 0, meaning the layout is not in the table. With the current
        // table no known index ends here, since groups 0 and 1 give every index from 1 to 92 a
        // case.
        return null;
    }

    /**
     * Every path returns null or throws. Null or empty arrays give null at once; for a known
     * layout only the first view's tag is checked; and no case here builds a binding from several
     * views.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so the views[0] read below never indexes an empty array or dereferences a
        // null one.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; later elements and their tags are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string back into a layout id by looking it up in LayoutIds.layoutIds. 0 stands
     * for an unknown tag, the same value SparseIntArray.get returns for an absent key above.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag returns 0 before the lookup, so the table is never asked for a null key.
            return 0;
        }
        // The lookup result is cast to Integer; a value of another type stored under that tag
        // would throw ClassCastException here.
        Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
        // Unboxing happens only on the non-null branch, so an absent tag yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name held in BindingKeys.bindingKeys for a binding id, cast to String. Unlike
     * getLayoutId, no default is applied, so an id without an entry returns whatever the lookup
     * gives for it.
     */
    @Override
    public final String convertBrIdToString(int id) {
        String tmpVal = (String) BindingKeys.bindingKeys.get(id);
        return tmpVal;
    }

    /**
     * Builds bindings for dense indices 1–50. Despite its name, layoutId here is the index from
     * layoutIdToIndex, not an R.layout value, so a raw resource id matches no case and gives null.
     * The method is public and static, so it can be called without a mapper instance and without
     * the null-tag check that getDataBinder performs.
     */
    public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
            // The default label is written first, but Java matches case labels regardless of their
            // position. Its break leads to the return null after the switch.
            default : {
            } break;
            case  1: {
                // The test calls equals on the string constant, so a null tag passed straight into
                // this method fails the test and throws with "Received: null" rather than a
                // NullPointerException.
                if ("layout/account_fragment_0".equals(tag)) {
                    return new AccountFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
            }
            case  2: {
                // Indices 2 and 3 use the same constructor form and the same exact-tag rule as
                // index 1.
                if ("layout/account_gender_dialog_0".equals(tag)) {
                    return new AccountGenderDialogBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for account_gender_dialog is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/account_username_dialog_0".equals(tag)) {
                    return new AccountUsernameDialogBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for account_username_dialog is invalid. Received: " + tag);
            }
            case  4: {
                // Indices 4 and 5 return straight from their constructors; nothing in this method
                // sets their flags or tags.
                if ("layout/activity_launch_0".equals(tag)) {
                    return new ActivityLaunchBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_material_fragment_0".equals(tag)) {
                    // First inline-mapped case in this method; cases 1 to 5 before it all use the
                    // two-argument constructor. Four slots with includes: slot 1 is a
                    // CommonImageTitleBinding and slot 2 an androidx SwipeRefreshLayout.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 4, ActivityMaterialFragmentBindingImpl.sIncludes, ActivityMaterialFragmentBindingImpl.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView = (RecyclerView) bindings[3];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
                    CommonImageTitleBinding titleBinding = (CommonImageTitleBinding) bindings[1];
                    ActivityMaterialFragmentBindingImpl binding = new ActivityMaterialFragmentBindingImpl(component, view,
                            rootLayout, recyclerView, swipeRefreshLayout, titleBinding);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    // Reads the titleBinding field, the same field name main_layout_temperature
                    // uses for its include.
                    MapperAccess.setContainedBinding(binding, binding.titleBinding);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_material_fragment is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_push_live_0".equals(tag)) {
                    // Indices 7 to 10 return straight from the constructor, with no mapping, flag
                    // or tag work in this method.
                    return new ActivityPushLiveBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_push_live is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_weather_upload_0".equals(tag)) {
                    return new ActivityWeatherUploadBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_weather_upload is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_widget_live_summary_0".equals(tag)) {
                    return new ActivityWidgetLiveSummaryBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_widget_live_summary is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/city_weather_fragment_0".equals(tag)) {
                    // Six slots. The include at slot 1 is a CommonImageTitleWithShareBinding, a
                    // different include class from the one activity_material_fragment reads.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 6, CityWeatherFragmentBindingImpl.sIncludes, CityWeatherFragmentBindingImpl.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    MaterialSearchView searchView = (MaterialSearchView) bindings[5];
                    RecyclerView recyclerView = (RecyclerView) bindings[4];
                    CommonImageTitleWithShareBinding titleBinding = (CommonImageTitleWithShareBinding) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[3];
                    CityWeatherFragmentBindingImpl binding = new CityWeatherFragmentBindingImpl(component, view, rootLayout,
                            searchView, recyclerView, titleBinding, textView2, textView3);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    // The include is linked through a field named titleBar here; the local
                    // variable name has no bearing on which field is read.
                    MapperAccess.setContainedBinding(binding, binding.titleBar);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for city_weather_fragment is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/cloud_fragment_0".equals(tag)) {
                    // The cloud layouts, indices 12 to 14, are all built by constructor.
                    return new CloudFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for cloud_fragment is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/cloud_fragment_page_one_0".equals(tag)) {
                    return new CloudFragmentPageOneBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for cloud_fragment_page_one is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/cloud_fragment_page_two_0".equals(tag)) {
                    return new CloudFragmentPageTwoBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for cloud_fragment_page_two is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/deprecate_layout_img_play_0".equals(tag)) {
                    // deprecate_layout_img_play (15) and layout_img_play (42) are separate entries
                    // with separate tags and classes, so only the tag string decides which binding
                    // is built.
                    return new DeprecateLayoutImgPlayBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for deprecate_layout_img_play is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/extreme_fragment_0".equals(tag)) {
                    // Seven slots with includes: the include sits at slot 1, a SmartTabLayout at 5
                    // and a ViewPager at 6.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 7, ExtremeFragmentBindingImpl.sIncludes, ExtremeFragmentBindingImpl.sViewsWithIds);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    SmartTabLayout tabLayout = (SmartTabLayout) bindings[5];
                    CommonImageTitleWithShareBinding titleBinding = (CommonImageTitleWithShareBinding) bindings[1];
                    TextView textView = (TextView) bindings[4];
                    View boundView3 = (View) bindings[3];
                    ViewPager viewPager = (ViewPager) bindings[6];
                    ExtremeFragmentBindingImpl binding = new ExtremeFragmentBindingImpl(component, view, rootLayout, tabLayout,
                            titleBinding, textView, boundView3, viewPager);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    // Reads the titleBinding field, as activity_material_fragment does, although
                    // the include class differs.
                    MapperAccess.setContainedBinding(binding, binding.titleBinding);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for extreme_fragment is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/extreme_item_0".equals(tag)) {
                    return new ExtremeItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for extreme_item is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/extreme_not_today_fragment_0".equals(tag)) {
                    // Two slots. The root at slot 0 is a SwipeRefreshLayout, so it is the view
                    // whose tag is cleared, and it is the only view passed to the constructor.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, ExtremeNotTodayFragmentBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
                    ExtremeNotTodayFragmentBindingImpl binding = new ExtremeNotTodayFragmentBindingImpl(component, view,
                            swipeRefreshLayout);
                    binding.mDirtyFlags = -1L;
                    swipeRefreshLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for extreme_not_today_fragment is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/extreme_second_item_0".equals(tag)) {
                    return new ExtremeSecondItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for extreme_second_item is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/extreme_today_fragment_0".equals(tag)) {
                    // Same two-slot shape as extreme_not_today_fragment, but here both views go to
                    // the constructor, the RecyclerView before the SwipeRefreshLayout.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, ExtremeTodayFragmentBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
                    ExtremeTodayFragmentBindingImpl binding = new ExtremeTodayFragmentBindingImpl(component, view, recyclerView,
                            swipeRefreshLayout);
                    binding.mDirtyFlags = -1L;
                    swipeRefreshLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for extreme_today_fragment is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/extreme_top10_item_0".equals(tag)) {
                    // Seven slots, 0 to 6: a LinearLayout root and six TextViews read in mixed
                    // order.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, ExtremeTop10ItemBindingImpl.sViewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    ExtremeTop10ItemBindingImpl binding = new ExtremeTop10ItemBindingImpl(component, view, rootLayout);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for extreme_top10_item is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/fcstweather_first_item_rank_0".equals(tag)) {
                    // Eight slots. The constructor receives the root and the three Views at the
                    // even slots 2, 4 and 6.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, FcstweatherFirstItemRankBindingImpl.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView7 = (TextView) bindings[7];
                    View boundView2 = (View) bindings[2];
                    View boundView4 = (View) bindings[4];
                    View boundView6 = (View) bindings[6];
                    FcstweatherFirstItemRankBindingImpl binding = new FcstweatherFirstItemRankBindingImpl(component, view,
                            rootLayout, boundView2, boundView4, boundView6);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fcstweather_first_item_rank is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/fcstweather_fragment_0".equals(tag)) {
                    // Four slots with an include at slot 1, linked below through a field named
                    // titleInclude.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 4, FcstweatherFragmentBindingImpl.sIncludes, FcstweatherFragmentBindingImpl.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    SmartTabLayout tabLayout = (SmartTabLayout) bindings[2];
                    CommonImageTitleWithShareBinding titleBinding = (CommonImageTitleWithShareBinding) bindings[1];
                    ViewPager viewPager = (ViewPager) bindings[3];
                    FcstweatherFragmentBindingImpl binding = new FcstweatherFragmentBindingImpl(component, view, rootLayout,
                            tabLayout, titleBinding, viewPager);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    MapperAccess.setContainedBinding(binding, binding.titleInclude);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fcstweather_fragment is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/fcstweather_page_fragment_0".equals(tag)) {
                    // Indices 24 to 26 use the constructor form.
                    return new FcstweatherPageFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fcstweather_page_fragment is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/fcstweather_single_page_fragment_0".equals(tag)) {
                    return new FcstweatherSinglePageFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fcstweather_single_page_fragment is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/feature_common_banner_0".equals(tag)) {
                    return new FeatureCommonBannerBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for feature_common_banner is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/feature_common_fragment_0".equals(tag)) {
                    // Same two-slot shape as extreme_today_fragment: the RecyclerView at slot 1
                    // and the SwipeRefreshLayout root at slot 0.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, FeatureCommonFragmentBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
                    FeatureCommonFragmentBindingImpl binding = new FeatureCommonFragmentBindingImpl(component, view, recyclerView,
                            swipeRefreshLayout);
                    binding.mDirtyFlags = -1L;
                    swipeRefreshLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for feature_common_fragment is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/feature_fragment_0".equals(tag)) {
                    // Five slots. Besides the root, the ImageView at slot 1 also has its tag
                    // cleared below.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, FeatureFragmentBindingImpl.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[1];
                    SmartTabLayout tabLayout = (SmartTabLayout) bindings[3];
                    View boundView2 = (View) bindings[2];
                    ViewPager viewPager = (ViewPager) bindings[4];
                    FeatureFragmentBindingImpl binding = new FeatureFragmentBindingImpl(component, view, rootLayout, imageView,
                            tabLayout, boundView2, viewPager);
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    imageView.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for feature_fragment is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/feature_info_banner_0".equals(tag)) {
                    return new FeatureInfoBannerBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for feature_info_banner is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/feature_info_fragment_0".equals(tag)) {
                    // The same shape and argument order as feature_common_fragment.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, FeatureInfoFragmentBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
                    FeatureInfoFragmentBindingImpl binding = new FeatureInfoFragmentBindingImpl(component, view, recyclerView,
                            swipeRefreshLayout);
                    binding.mDirtyFlags = -1L;
                    swipeRefreshLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for feature_info_fragment is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/feature_recomend_layout_0".equals(tag)) {
                    // feature_recomend_layout (31) and feature_recommend_banner (32) are distinct
                    // layouts with different spellings, and each tag must match its own spelling
                    // exactly.
                    return new FeatureRecomendLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for feature_recomend_layout is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/feature_recommend_banner_0".equals(tag)) {
                    return new FeatureRecommendBannerBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for feature_recommend_banner is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/feature_recommend_fragment_0".equals(tag)) {
                    // Eight slots with the SwipeRefreshLayout root at 0. The constructor receives
                    // seven views, ending with the ViewPager at slot 7.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, FeatureRecommendFragmentBindingImpl.sViewsWithIds);
                    BannerViewPager bannerViewPager = (BannerViewPager) bindings[3];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    StickyLayout stickyLayout = (StickyLayout) bindings[1];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
                    SmartTabLayout tabLayout = (SmartTabLayout) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    ViewPager viewPager = (ViewPager) bindings[7];
                    FeatureRecommendFragmentBindingImpl binding = new FeatureRecommendFragmentBindingImpl(component, view,
                            bannerViewPager, stickyLayout, swipeRefreshLayout, tabLayout, textView5, textView4, viewPager);
                    binding.mDirtyFlags = -1L;
                    swipeRefreshLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for feature_recommend_fragment is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/feature_web_fragment_0".equals(tag)) {
                    return new FeatureWebFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for feature_web_fragment is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/fragment_function_select_0".equals(tag)) {
                    return new FragmentFunctionSelectBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_function_select is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/img_fragment_0".equals(tag)) {
                    return new ImgFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for img_fragment is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/impending_dialog_layer_0".equals(tag)) {
                    return new ImpendingDialogLayerBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for impending_dialog_layer is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/impending_fragment_0".equals(tag)) {
                    // Forty-four slots, 0 to 43, the largest mapping in this method. Only
                    // positional order keeps the many same-typed StrokeTextViews and LinearLayouts
                    // apart in the constructor call below.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 44, null, ImpendingFragmentBindingImpl.sViewsWithIds);
                    CursorSeekBar seekBar = (CursorSeekBar) bindings[11];
                    ImpendingRainChart rainChart = (ImpendingRainChart) bindings[13];
                    ImageView imageView17 = (ImageView) bindings[17];
                    ImageView imageView24 = (ImageView) bindings[24];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    LinearLayout linearLayout43 = (LinearLayout) bindings[43];
                    LinearLayout linearLayout38 = (LinearLayout) bindings[38];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                    LinearLayout linearLayout42 = (LinearLayout) bindings[42];
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    LinearLayout linearLayout20 = (LinearLayout) bindings[20];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    // A TextureMapView at slot 14, the same map view class that torvanor_fragment
                    // reads at slot 8.
                    TextureMapView mapView = (TextureMapView) bindings[14];
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RecyclerView recyclerView = (RecyclerView) bindings[25];
                    StrokeTextView strokeTextView34 = (StrokeTextView) bindings[34];
                    StrokeTextView strokeTextView30 = (StrokeTextView) bindings[30];
                    TextView textView12 = (TextView) bindings[12];
                    StrokeTextView strokeTextView39 = (StrokeTextView) bindings[39];
                    StrokeTextView strokeTextView32 = (StrokeTextView) bindings[32];
                    StrokeTextView strokeTextView18 = (StrokeTextView) bindings[18];
                    StrokeTextView strokeTextView19 = (StrokeTextView) bindings[19];
                    StrokeTextView strokeTextView36 = (StrokeTextView) bindings[36];
                    MarqueeView marqueeView = (MarqueeView) bindings[41];
                    StrokeTextView strokeTextView1 = (StrokeTextView) bindings[1];
                    TextView textView21 = (TextView) bindings[21];
                    StrokeTextView strokeTextView26 = (StrokeTextView) bindings[26];
                    StrokeTextView strokeTextView28 = (StrokeTextView) bindings[28];
                    View boundView35 = (View) bindings[35];
                    View boundView31 = (View) bindings[31];
                    View boundView23 = (View) bindings[23];
                    View boundView40 = (View) bindings[40];
                    View boundView22 = (View) bindings[22];
                    View boundView33 = (View) bindings[33];
                    View boundView37 = (View) bindings[37];
                    View boundView27 = (View) bindings[27];
                    View boundView29 = (View) bindings[29];
                    ImpendingFragmentBindingImpl binding = new ImpendingFragmentBindingImpl(component, view, seekBar, rainChart,
                            imageView17, imageView24, linearLayout6, linearLayout4, linearLayout8, linearLayout38,
                            linearLayout10, linearLayout9, linearLayout5, linearLayout7, linearLayout20, linearLayout2,
                            linearLayout3, mapView, constraintLayout15, constraintLayout16, recyclerView, strokeTextView34,
                            strokeTextView30, textView12, strokeTextView39, strokeTextView32, strokeTextView18,
                            strokeTextView19, strokeTextView36, marqueeView, strokeTextView1, textView21, strokeTextView26,
                            strokeTextView28, boundView35, boundView31, boundView23, boundView40, boundView22, boundView33,
                            boundView37, boundView27, boundView29);
                    binding.mDirtyFlags = -1L;
                    // Fourteen tags are cleared: the seek bar, the rain chart, nine LinearLayouts,
                    // the root, textView12 and strokeTextView1.
                    seekBar.setTag(null);
                    rainChart.setTag(null);
                    linearLayout6.setTag(null);
                    linearLayout4.setTag(null);
                    linearLayout8.setTag(null);
                    linearLayout10.setTag(null);
                    linearLayout9.setTag(null);
                    linearLayout5.setTag(null);
                    linearLayout7.setTag(null);
                    linearLayout2.setTag(null);
                    linearLayout3.setTag(null);
                    rootLayout.setTag(null);
                    textView12.setTag(null);
                    strokeTextView1.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for impending_fragment is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/item_warn_0".equals(tag)) {
                    // One slot and no tables. The ImageView at slot 0 is the only view passed and
                    // has its tag cleared; item_warn_county_info below is built the same way.
                    ImageView imageView = (ImageView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
                    ItemWarnBindingImpl binding = new ItemWarnBindingImpl(component, view, imageView);
                    binding.mDirtyFlags = -1L;
                    imageView.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_warn is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/item_warn_county_info_0".equals(tag)) {
                    ImageView imageView = (ImageView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
                    ItemWarnCountyInfoBindingImpl binding = new ItemWarnCountyInfoBindingImpl(component, view, imageView);
                    binding.mDirtyFlags = -1L;
                    imageView.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_warn_county_info is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/knowledge_fragment_0".equals(tag)) {
                    return new KnowledgeFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for knowledge_fragment is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/layout_img_play_0".equals(tag)) {
                    // Built by constructor when inflated on its own; when included in the alnotix
                    // pages, those cases read it from their slot 1 instead.
                    return new LayoutImgPlayBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_img_play is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/local_fragment_0".equals(tag)) {
                    return new LocalFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for local_fragment is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/login_activity_0".equals(tag)) {
                    // Indices 44 to 50 use the two-argument constructor. 50 is the last index this
                    // method handles, because 51 computes group 1 in getDataBinder.
                    return new LoginActivityBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/login_forget_pwd_0".equals(tag)) {
                    return new LoginForgetPwdBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for login_forget_pwd is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/login_id_verify_0".equals(tag)) {
                    return new LoginIdVerifyBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for login_id_verify is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/login_phone_modify_0".equals(tag)) {
                    return new LoginPhoneModifyBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for login_phone_modify is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/login_pwd_fragment_0".equals(tag)) {
                    return new LoginPwdFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for login_pwd_fragment is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/login_reload_fragment_0".equals(tag)) {
                    return new LoginReloadFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for login_reload_fragment is invalid. Received: " + tag);
            }
            case  50: {
                if ("layout/login_verify_fragment_0".equals(tag)) {
                    return new LoginVerifyFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for login_verify_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only from the default label, that is, for an index outside 1–50. getDataBinder
        // never passes one, so a null here comes from a direct call with some other value.
        return null;
    }
}
