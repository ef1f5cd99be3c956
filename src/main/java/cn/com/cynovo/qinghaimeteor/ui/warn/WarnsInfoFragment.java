/*
 * Drives a weather-warning screen that shows warnings both as colored areas and clustered markers
 * on an AMap map and as a list inside a bottom sheet. initData sets up the sheet, the lists and
 * the label arrays, then runs initMap either at once or when the host's enter animation ends;
 * initMap wires the camera and touch listeners and asks the view model to load current warnings.
 * The observers from initListener and the listener objects are each built with this fragment, and
 * its public fields (uxStates, the selected indexes, polygonMap, clusterManager, lastZoom) hold
 * the state shared with them. updateFilterUi turns the current filters into label text, dialog
 * indexes and a filtered list. drawPolygons and applyPolygons clear earlier polygons and clusters
 * before drawing new ones.
 */
package cn.com.cynovo.qinghaimeteor.ui.warn;

import screen.ScreenUtils;


import app.coroutine2.TimeFormatter;

import cluster.WarnClusterManager;

import app.ui.callback.ConsumerDispatcher;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.GeoBoundary;
import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.common_base.libs.statelayout.StatefulLayout;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnSumAdapter;
import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnTypeAdapter;
import cn.com.cynovo.qinghaimeteor.adapter.warn.WarnIntervalAdapter;
import cn.com.cynovo.qinghaimeteor.adapter.warn.WarnPrevAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.bean.map.WarnCluster;
import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.MainActivity;
import cn.com.cynovo.qinghaimeteor.ui.main.WarnDetailFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.share.AppStatistics;

import rx.AppManager;

import warn.ui.AreaDialogListener;
import warn.ui.CurrWarnSumObserver;
import warn.ui.MapCameraChangeListener;
import warn.ui.MapScreenShotCallback;
import warn.ui.MapTouchListener;
import warn.ui.MarkerClickListener;
import warn.ui.ListTouchListener;
import warn.ui.BottomSheetStateCallback;
import warn.ui.ScrollChangeListener;
import warn.ui.TabSelectedListener;
import warn.ui.WarnFlagObserver;
import warn.ui.WarnListObserver;
import warn.ui.WarnLoadObserver;
import warn.ui.WarnStateObserver;

import r0.LevelChoiceListener;


import login.WarnDialogClickListener;

import util.ImageSaver;
import app.misc.ToastUtils;

import state.EmptyViewState;

/**
 * 灾害预警
 */
public class WarnsInfoFragment extends BaseFragment<WarninfoFragmentBinding, WarnsInfoFragmentVM>
        implements View.OnClickListener {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Current filter selection (type, level, city, county, area code, range, show-all flag),
     * shared with the list adapter and read by the filter and map-drawing methods.
     */
    public final WarnUXStates uxStates = new WarnUXStates();

    public WarnPrevAdapter prevAdapter;
    public CurrWarnTypeAdapter typeAdapter;
    public CurrWarnSumAdapter sumAdapter;
    /**
     * Set only in initMap, so it stays null until the map has been initialised, possibly after an
     * enter animation.
     */
    public AMap map;
    public String[] typeNames, levelNames, cityNames, nationwideNames;

    public int permissionState;

    /**
     * Row preselected in the type, area and level dialogs; updateFilterUi recomputes them from the
     * filter names, and indexOf yields -1 when a name is not in its array.
     */
    public int typeIndex, areaIndex, levelIndex;

    public BottomSheetBehavior bottomSheet;

    /**
     * Result of createCityMarkers in initMap.
     */
    public ArrayList polygonIds;
    /**
     * Area code mapped to the list of Polygon objects drawn for that area; filled by applyPolygons
     * and emptied by clearPolygons, which also removes the polygons from the map.
     */
    public final HashMap polygonMap = new HashMap();

    /**
     * Null whenever no clusters are shown; buildClusters creates one only while this is null, and
     * clearClusters shuts it down and resets it to null.
     */
    public WarnClusterManager clusterManager;
    public MarkerClickListener markerClickListener;

    public GeoBoundary boundary;
    public final ArrayList warns = new ArrayList<>();
    public boolean wideView = false;
    /**
     * Overwritten in initData by the "type_param" argument, which may be null; only the value
     * "type_pro" changes behaviour (tabs shown, extra height subtracted in updateFilterUi).
     */
    public String dataType = "type_lite";

    public String monthStart, yearStart;
    /**
     * Initial bottom-sheet state applied in initData.
     */
    public int sheetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
    public int pageIndex = 0;
    /**
     * Full result of the last updateFilterUi call, while the list adapter receives at most its
     * first ten items; pageIndex is reset to 0 each time this is refilled.
     */
    public final ArrayList filteredWarns = new ArrayList();
    /**
     * Starts at -1 so the first zoom comparison in drawPolygons or applyPolygons passes; for
     * example zoom 6 gives 6 - (-1) = 7, which is above the 0.2 threshold.
     */
    public float lastZoom = -1f;

    //初始化地图
    public final void initMap(Bundle savedInstanceState) {
        // MapView.onCreate has to run before getMap so the map object exists.
        binding.mapView.onCreate(savedInstanceState);
        map = binding.mapView.getMap();
        map.showMapText(false);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setLogoBottomMargin(-50);
        uiSettings.setZoomControlsEnabled(false);//是否可以缩放地图
        uiSettings.setTiltGesturesEnabled(false);//是否可以倾斜地图
        uiSettings.setRotateGesturesEnabled(false);//是否可以旋转地图
        //订阅定位信息
        Disposable disposable = AppManager.getInstance().observeType(LocationInfo.class)
                .subscribe(new ConsumerDispatcher(2, this));
        viewModel.addDisposable(disposable);
        // Moves the camera to the narrow default bounds before any warnings are loaded.
        switchMapBounds(false);
        map.addOnCameraChangeListener(new MapCameraChangeListener(this));
        map.setOnMapTouchListener(new MapTouchListener(this));
        viewModel.mapVM.refreshMap(map);
        // The markers are created before loadCurrentWarns, so they exist by the time warning
        // results reach the observers.
        polygonIds = viewModel.mapVM.createCityMarkers(map);
        viewModel.loadCurrentWarns(false);
    }

    //显示地区dialog
    public final void showAreaDialog(boolean isProvince) {
        String[] areaList;
        if (isProvince) {
            // Same array resource that initData loads into nationwideNames; the other branch uses
            // the array loaded into cityNames.
            areaList = getResources().getStringArray(2130903072);
        } else {
            areaList = getResources().getStringArray(2130903073);
        }
        // areaIndex preselects the row last computed by updateFilterUi; AreaDialogListener
        // receives the array so it can map the clicked row to a name.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(areaList, areaIndex, new AreaDialogListener(this, areaList, isProvince))
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        // 去掉右侧滚动条
        alertDialog.getListView().setScrollBarSize(0);

        if (!isProvince) {
            // Only the non-province list gets a fixed height of 460dp, with its width wrapping the
            // content; setLayout is called after show so the window already exists.
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(460f));
        }
    }


    @Override
    public final int getLayoutId(LayoutInflater inflater) {
        return R.layout.warninfo_fragment;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = binding.view1.getLayoutParams();
        // Sizes a spacer view to the status bar height so content starts below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, which falls into the else branch
            // below just like a missing bundle.
            dataType = bundle.getString("type_param");
            if ("type_pro".equals(dataType)) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.tabLayout.setBackgroundResource(2131230882);
                binding.tabLayout.addOnTabSelectedListener(
                        new TabSelectedListener(this));
            } else {
                binding.textView5.setBackgroundResource(2131230882);
                binding.tabLayout.setVisibility(View.GONE);
            }
        } else {
            binding.textView5.setBackgroundResource(2131230882);
            binding.tabLayout.setVisibility(View.GONE);
        }
        bottomSheet = BottomSheetBehavior.from(binding.scrollView);
        // Peek height is the status bar plus two dimension resources, so the collapsed sheet still
        // shows its header area.
        int baseHeight = ScreenUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(2131165599);
        int peekHeight = baseHeight + getResources().getDimensionPixelSize(2131165601);
        bottomSheet.setPeekHeight(peekHeight);
        bottomSheet.setHideable(false);
        // fitToContents must be false for BottomSheetBehavior to use the half-expanded state and
        // the 0.5 ratio set next.
        bottomSheet.setFitToContents(false);
        bottomSheet.setState(sheetState); // 初始半展状态
        bottomSheet.setHalfExpandedRatio(0.5f);
        bottomSheet.addBottomSheetCallback(new BottomSheetStateCallback(this));

        binding.recyclerView4.setLayoutManager(new LinearLayoutManager(context));
        prevAdapter = new WarnPrevAdapter(uxStates, warns);
        binding.recyclerView4.setAdapter(prevAdapter);
        prevAdapter.setListener(new WarnPrevClickListener(this));
        binding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));

        // Interval tabs: current, last 24 hours, any period; spanCount is set to the tab count, 3,
        // so all tabs share one row.
        String[] listStrs = {"当前", "近24小时", "任意时段"};
        List<String> list = Arrays.asList(listStrs);
        int horizontalPadding = (int) getResources().getDimension(2131165594);
        WarnIntervalAdapter intervalAdapter = new WarnIntervalAdapter(2131493189, list);
        if (list != null) {
            intervalAdapter.spanCount = list.size();
            intervalAdapter.horizontalPadding = horizontalPadding;
        }
        binding.recyclerView3.setAdapter(intervalAdapter);
        // A tab click is routed straight back to the adapter's own selectTab.
        intervalAdapter.onItemClickListener = intervalAdapter::selectTab;

        // Label arrays used by updateFilterUi and the filter dialogs; index 0 of each is shown
        // when the matching filter is empty.
        typeNames = getResources().getStringArray(2130903075);
        levelNames = getResources().getStringArray(2130903074);
        cityNames = getResources().getStringArray(2130903073);
        nationwideNames = getResources().getStringArray(2130903072);
        long now = System.currentTimeMillis();
        TimeFormatter.formatTime(now);
        // Takes the first seven characters of the formatted current time (year and month when it
        // begins with yyyy-MM) and appends day 01 at midnight; yearStart likewise keeps four
        // characters and appends January 1st.
        monthStart = TimeFormatter.getNowTime().substring(0, 7) + "-01 00:00:00";
        String yearDateTime = TimeFormatter.getNowTime();
        yearStart = yearDateTime.substring(0, 4) + "-01-01 00:00:00";
        // The second argument tells ListTouchListener which list it is attached to: 0 for
        // recyclerView4, 1 for recyclerView5.
        binding.recyclerView4.setOnTouchListener(new ListTouchListener(this, 0));
        binding.recyclerView5.setOnTouchListener(new ListTouchListener(this, 1));

        // On a fresh creation inside MainActivity, map setup waits for the fragment's enter
        // animation to finish through the inherited animationListener; a restored state or any
        // other host initialises the map at once.
        if (activity instanceof MainActivity && savedInstanceState == null) {
            animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    initMap(savedInstanceState);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };
        } else {
            initMap(savedInstanceState);
        }
    }

    @Override
    public final int getVariableId() {
        // Side effect: every call sets this fragment on the layout binding under variable id 2.
        binding.setVariable(2, this);
        return 3;
    }

    @Override
    public final WarnsInfoFragmentVM createViewModel() {
        // Provider is scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        return new ViewModelProvider(this,
                ViewModelFactory.getInstance(application)).get(WarnsInfoFragmentVM.class);
    }

    @Override
    public final void initListener() {
        // Each observer uses this fragment as lifecycle owner, so updates stop when it is
        // destroyed; the same WarnFlagObserver class serves two sources, told apart by 0 and 1.
        viewModel.signalTypes.observe(this, new WarnLoadObserver(this));
        viewModel.provPublishWarns.observe(this, new WarnListObserver(this));
        viewModel.warnSums.observe(this, new WarnStateObserver(this));
        viewModel.displayedSums.observe(this, new WarnFlagObserver(this, 0));
        viewModel.areaLevelMap.observe(this, new CurrWarnSumObserver(this));
        viewModel.mapVM.cityNames.observe(this, new WarnFlagObserver(this, 1));
    }

    @Override
    public final boolean interceptBackPressed() {
        // Returning false leaves back-press handling to the host.
        return false;
    }

    //此方法用于在Fragment被添加到其所属的Activity后执行代码
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Saves the ImageSaver mode as it was before enabling, so onDestroy can put it back.
        permissionState = ImageSaver.currentMode;
        ImageSaver.prepare(activity);
        ImageSaver.enable(activity);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_warn: {  // 全部预警
                // Each filter action runs only after checkDataReady passes, which shows its own
                // toast otherwise.
                if (checkDataReady()) {
                    AppStatistics.INSTANCE.onEvent(activity, "warn_all");
                    uxStates.isShowAll = true;
                    updateFilterUi(uxStates);
                }
                break;
            }
            case R.id.tv_fiter_warn: {  // 只显示有效预警
                if (checkDataReady()) {
                    AppStatistics.INSTANCE.onEvent(activity, "warn_valid");
                    uxStates.isShowAll = false;
                    updateFilterUi(uxStates);
                }
                break;
            }
            case R.id.bt_select_type: {
                if (checkDataReady()) {
                    AppStatistics.INSTANCE.onEvent(activity, "warn_type_dialog");
                    AlertDialog alertDialog = new AlertDialog.Builder(activity)
                            .setSingleChoiceItems(typeNames, typeIndex, new WarnDialogClickListener(this, 1)).create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
                    // 去掉右侧滚动条
                    alertDialog.getListView().setScrollBarSize(0);
                }
                break;
            }
            case R.id.bt_select_level: {
                if (checkDataReady()) {
                    AppStatistics.INSTANCE.onEvent(activity, "warn_level_dialog");
                }
                String[] levels = getResources().getStringArray(2130903074);
                //AlertDialog建造者来弹dialog
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setSingleChoiceItems(levels, levelIndex, new LevelChoiceListener(this, levels, 2)).create();
                dialog.setCanceledOnTouchOutside(true);  //设置点击外部dialog可消失
                dialog.show();
                break;
            }
            case R.id.bt_select_area: {
                if (checkDataReady()) {
                    AppStatistics.INSTANCE.onEvent(activity, "warn_area_dialog");
                    // The nationwide range lists the array used for nationwideNames, any other
                    // range the city array, matching the names updateFilterUi uses for areaIndex.
                    if (uxStates.range == WarnUXStates.Range.LIVE_NATIONWIDE) {
                        showAreaDialog(true);
                    } else {
                        showAreaDialog(false);
                    }
                }
                break;
            }
            case R.id.bt_show_detail: {
                if (binding.recyclerView1.getVisibility() == View.VISIBLE)
                    binding.recyclerView1.setVisibility(View.GONE);
                else binding.recyclerView1.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_go_top: { // 返回顶
                AppStatistics.INSTANCE.onEvent(activity, "warn_go_top");
                // Stopping both lists first keeps an ongoing fling from moving content after the
                // scroll view jumps to the top.
                binding.recyclerView5.stopScroll();
                binding.recyclerView4.stopScroll();
                binding.scrollView.scrollTo(0, 0);
                break;
            }
            case R.id.iv_warn_share: {
                AppStatistics.INSTANCE.onEvent(activity, "warn_share");
                // The screenshot is delivered asynchronously to MapScreenShotCallback.
                map.getMapScreenShot(new MapScreenShotCallback(this));
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cluster threads are stopped and markers removed before the map is cleared and the
        // MapView destroyed, so no queued cluster work touches a destroyed map.
        clearClusters();
        if (map != null) map.clear();
        binding.mapView.onDestroy();//不调用的话不会释放所有资源
        // Restores the mode saved in onAttach: a saved 0 disables ImageSaver again, anything else
        // keeps it enabled.
        if (permissionState == 0) {
            ImageSaver.disable(activity);
        } else {
            ImageSaver.enable(activity);
        }
        // Closes the module statistic that onResume starts.
        AppStatistics.INSTANCE.endModuleStat(context,"module_warn");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // MapView requires its lifecycle calls to be forwarded from the host.
        binding.mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.mapView.onResume();
        AppStatistics.INSTANCE.startModuleStat("module_warn");
    }

    public final void switchMapBounds(boolean wideView) {
        // Both boxes share the corner (32.2, 103.34); the default box spans latitudes 30.89 to
        // 32.2 and the wide box 32.2 to 38.89, both across longitudes 89.05 to 103.34.
        final LatLngBounds MAP_BOUNDS = new LatLngBounds.Builder()
                .include(new LatLng(30.89, 89.05))
                .include(new LatLng(32.199999999999996, 103.34))
                .build();
        final LatLngBounds WIDE_MAP_BOUNDS = new LatLngBounds.Builder()
                .include(new LatLng(38.89, 89.05))
                .include(new LatLng(32.199999999999996, 103.34))
                .build();
        LatLngBounds bounds = wideView ? WIDE_MAP_BOUNDS : MAP_BOUNDS;
        // The 16dp padding keeps the box edges off the view border; the camera animates over 200
        // ms.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, ScreenUtils.dp2px(16f));
        map.animateCamera(update, 200L, null);
    }

    public static void zoomToArea(WarnsInfoFragment fragment, boolean zoomIn) {
        double diff, north, south;
        // Worked corners when zooming in (diff 3, north 8, south 0.5): (28.19, 86.35) and (34.9,
        // 105.54); when zooming out (diff 0.3, north 2): (36.89, 89.05) and (32.2, 103.34). The
        // builder takes the min and max of the included points, so corner order does not matter.
        if (zoomIn) {
            diff = 3.0;
            north = 8.0;
            south = 0.5;
        } else {
            south = 0.0;
            diff = 0.3;
            north = 2.0;
        }
        // 放大时东侧边界额外收缩
        LatLngBounds bounds = zoomIn
                ? new LatLngBounds.Builder()
                .include(new LatLng(39.19 - diff - north, 89.35 - diff))
                .include(new LatLng(31.9 + diff, diff + 103.04 - south))
                .build()
                : new LatLngBounds.Builder()
                .include(new LatLng(39.19 - diff - north, 89.35 - diff))
                .include(new LatLng(31.9 + diff, diff + 103.04))
                .build();
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, ScreenUtils.dp2px(16f));
        fragment.map.animateCamera(update, 200L, null);
    }

    public final void updateFilterUi(WarnUXStates uxStates) {
        // An empty type or level shows the first label of its array instead of a blank.
        if ("".equals(uxStates.type)) {
            binding.textView6.setText(typeNames[0]);
        } else {
            binding.textView6.setText(uxStates.type);
        }
        if ("".equals(uxStates.level)) {
            binding.textView4.setText(levelNames[0]);
        } else {
            binding.textView4.setText(uxStates.level);
        }
        // The show-all and valid-only labels swap the same two colors so exactly one looks
        // selected.
        if (uxStates.isShowAll) {
            binding.textView1.setTextColor(getResources().getColor(2131099970));
            binding.textView7.setTextColor(getResources().getColor(2131099959));
        } else {
            binding.textView1.setTextColor(getResources().getColor(2131099959));
            binding.textView7.setTextColor(getResources().getColor(2131099970));
        }
        String[] areaNames;
        // 地区列表取决于页面自身的筛选范围
        if (this.uxStates.range == WarnUXStates.Range.LIVE_NATIONWIDE) {
            areaNames = nationwideNames;
        } else {
            areaNames = cityNames;
        }
        // Area label precedence: both empty shows the first area name (index 0), only city empty
        // shows the county, otherwise the city wins even when a county is also set.
        if ("".equals(uxStates.city) && "".equals(uxStates.county)) {
            binding.textView2.setText(areaNames[0]);
            areaIndex = Arrays.asList(areaNames).indexOf(areaNames[0]);
        } else if ("".equals(uxStates.city)) {
            binding.textView2.setText(uxStates.county);
            areaIndex = Arrays.asList(areaNames).indexOf(uxStates.county);
        } else {
            binding.textView2.setText(uxStates.city);
            areaIndex = Arrays.asList(areaNames).indexOf(uxStates.city);
        }
        if ("".equals(uxStates.type)) {
            typeIndex = 0;
        } else {
            typeIndex = Arrays.asList(typeNames).indexOf(uxStates.type);
        }
        if ("".equals(uxStates.level)) {
            levelIndex = 0;
        } else {
            levelIndex = Arrays.asList(levelNames).indexOf(uxStates.level);
        }
        ArrayList currWarns = new ArrayList();
        String areaCode = uxStates.areaCode;
        // The filter's third argument is true only when an area code is set; the nationwide range
        // filters provinceWarns with filterWarns, while the other ranges use filterValidWarns on
        // their own lists.
        if (areaCode != null && !areaCode.isEmpty()) {
            switch (uxStates.range) {
                case LIVE: {
                    currWarns.addAll(viewModel.filterValidWarns(
                            viewModel.cityWarns, uxStates, true));
                    break;
                }
                case LIVE_NATIONWIDE: {
                    currWarns.addAll(viewModel.filterWarns(
                            viewModel.provinceWarns, uxStates, true));
                    break;
                }
                case MONTH: {
                    currWarns.addAll(viewModel.filterValidWarns(
                            viewModel.monthWarns, uxStates, true));
                    break;
                }
                case YEAR: {
                    currWarns.addAll(viewModel.filterValidWarns(
                            viewModel.yearWarns, uxStates, true));
                    break;
                }
            }
        } else {
            switch (uxStates.range) {
                case LIVE: {
                    currWarns.addAll(viewModel.filterValidWarns(viewModel.cityWarns, uxStates, false));
                    break;
                }
                case LIVE_NATIONWIDE: {
                    currWarns.addAll(viewModel.filterWarns(viewModel.provinceWarns, uxStates, false));
                    break;
                }
                case MONTH: {
                    currWarns.addAll(viewModel.filterValidWarns(viewModel.monthWarns, uxStates, false));
                    break;
                }
                case YEAR: {
                    currWarns.addAll(viewModel.filterValidWarns(viewModel.yearWarns, uxStates, false));
                    break;
                }
            }
        }
        filteredWarns.clear();
        filteredWarns.addAll(currWarns);
        pageIndex = 0;
        int currWarnCount = currWarns.size();
        List value = (List) viewModel.warnSums.getValue();
        if (value != null) value.size();
        ViewGroup.LayoutParams layoutParams = binding.statefulLayout.getLayoutParams();
        {
            // Height budget for the list: root view height minus four fixed dimensions, and one
            // more for "type_pro". Example: root 2000 minus 600 gives 1400; with a 100px row, 15
            // warnings need 1500, which is not below 1400, so the list wraps its content; 5
            // warnings need 500, so the list is fixed at 1400. A root height of 0 always takes the
            // fixed branch.
            View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            float boundHeight = rootView.getHeight() -
                    getResources().getDimension(2131165601) -
                    getResources().getDimension(2131165599) -
                    getResources().getDimension(2131165600) -
                    getResources().getDimension(2131165598);
            if ("type_pro".equals(dataType)) {
                boundHeight = boundHeight - getResources().getDimension(2131165596);
            }
            float warnHeight = getResources().getDimension(2131165597) * currWarnCount;
            if (rootView.getHeight() != 0 && !(warnHeight < boundHeight)) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = (int) boundHeight;
            }
        }
        // An empty result shows the empty state with the text 无 and the empty image instead of a
        // blank list.
        if (currWarns.size() > 0) {
            binding.statefulLayout.showContent();
        } else {
            StatefulLayout statefulLayout = binding.statefulLayout;
            EmptyViewState emptyViewState = new EmptyViewState();
            String message = "无";
            emptyViewState.text = message;
            int empty = cn.com.cynovo.common_base.R.drawable.load_empty;
            emptyViewState.imageRes = empty;
            statefulLayout.showState(emptyViewState);
        }
        // The adapter gets at most the first ten results; for example 23 results show items 0 to
        // 9, while filteredWarns keeps all 23.
        if (currWarns.size() < 10) {
            List warns = prevAdapter.getWarns();
            warns.clear();
            warns.addAll(currWarns);
            prevAdapter.notifyDataSetChanged();
        } else {
            List warns = prevAdapter.getWarns();
            warns.clear();
            for (int i = 0; i < 10; i++)
                warns.add(currWarns.get(i));
            prevAdapter.notifyDataSetChanged();
        }
    }

    // 检查数据是否可用
    public final boolean checkDataReady() {
        // Data counts as ready only when displayedSums has a value and singleEvent is not true;
        // each failing case shows a toast and returns false.
        if (viewModel.displayedSums.getValue() == null) {
            ToastUtils.show(1, "请加载成功后操作");
            return false;
        } else {
            if (viewModel.singleEvent.getValue() != null && (Boolean) viewModel.singleEvent.getValue()) {
                ToastUtils.show(1, "数据加载失败");
                return false;
            } else return true;
        }
    }

    public static int colorForLevel(String level) {
        // A null level is mapped to "" because switching on a null String throws
        // NullPointerException; unknown levels fall through to white.
        if (level == null) level = "";
        switch (level) {
            case "蓝色":
                return Color.rgb(51, 102, 255);
            case "黄色":
                return Color.rgb(255, 255, 90);
            case "橙色":
                return Color.rgb(255, 123, 0);
            case "红色":
                return Color.rgb(216, 46, 41);
        }
        return Color.rgb(255, 255, 255);
    }

    public final void clearPolygons() {
        // Each value is the polygon list stored for one area code; every polygon is removed from
        // the map before the map entries are dropped.
        final HashMap oldPolygons = polygonMap;
        for (Object o : oldPolygons.entrySet()) {
            HashMap.Entry entry = (HashMap.Entry) o;
            List ids = (List) entry.getValue();
            for (Object o2 : ids) {
                Polygon polygon = (Polygon) o2;
                polygon.remove();
            }
        }
        oldPolygons.clear();
    }

    // 停止聚合计算并移除已添加的标记
    public final void clearClusters() {
        WarnClusterManager manager = clusterManager;
        if (manager != null) {
            // The manager is marked canceled and its pending messages dropped before its two
            // threads quit, so no queued work runs afterwards.
            manager.canceled = true;
            manager.clusterHandler.removeCallbacksAndMessages(null);
            manager.markerHandler.removeCallbacksAndMessages(null);
            manager.clusterThread.quit();
            manager.markerThread.quit();
            manager.iconCache.evictAll();
            // Markers are removed while holding the manager's monitor, and the null assignment
            // afterwards lets buildClusters create a fresh manager.
            synchronized (manager) {
                if (!manager.addedMarkers.isEmpty()) {
                    for (Marker marker : (ArrayList<Marker>) manager.addedMarkers) {
                        marker.remove();
                    }
                    manager.addedMarkers.clear();
                }
            }
            clusterManager = null;
        }
    }

    public final void buildClusters(WarnUXStates filters, ArrayList filteredWarns) {
        // Does nothing while clusters exist; callers must call clearClusters first to rebuild
        // them.
        if (clusterManager != null) return;
        // The marker click listener is added to the map only once and then reused for later
        // managers.
        if (markerClickListener == null) {
            markerClickListener = new MarkerClickListener(this);
            map.addOnMarkerClickListener(markerClickListener);
        }
        HashMap pointsMap = new HashMap();
        String filterType = filters.type;
        // With a type filter only warnings of that type are grouped by county; a level filter
        // further limits which of them go through addLatestWarn, but the county still gets an
        // entry, possibly an empty list. Without a type filter every warning is grouped by county.
        if (filterType != null && !filterType.isEmpty()) {
            for (Object obj : filteredWarns) {
                Warn warn = (Warn) obj;
                if (filters.type.equals(warn.getSIGNALTYPE())) {
                    String countyName = warn.getCOUNTY();
                    List entry = (List) pointsMap.get(countyName);
                    if (entry == null) entry = new ArrayList();
                    String filterLevel = filters.level;
                    if (filterLevel == null || filterLevel.isEmpty()
                            || filters.level.equals(warn.getSIGNALLEVEL())) {
                        WarnsInfoFragmentVM.addLatestWarn(entry, warn);
                    }
                    pointsMap.put(countyName, entry);
                }
            }
        } else {
            for (Object obj2 : filteredWarns) {
                Warn warn = (Warn) obj2;
                String countyName = warn.getCOUNTY();
                List entry = (List) pointsMap.get(countyName);
                if (entry == null) entry = new ArrayList();
                WarnsInfoFragmentVM.addLatestWarn(entry, warn);
                pointsMap.put(countyName, entry);
            }
        }
        ArrayList points = new ArrayList();
        for (Object warn : pointsMap.entrySet()) {
            Map.Entry entry = (Map.Entry) warn;
            // One WarnCluster per county, built from that county's list; the cluster size passed
            // on is 40dp.
            WarnCluster clusterItem = new WarnCluster((List) entry.getValue());
            points.add(clusterItem);
        }
        int clusterSize = ScreenUtils.dp2px(40f);
        clusterManager = new WarnClusterManager(map, points, clusterSize, context);
    }

    public static void drawPolygons(WarnsInfoFragment fragment, GeoBoundary boundary, Map areaCountMap,
                                    HashMap newPolygons) {
        // Without a boundary, its features or the area map, only a toast is shown and the current
        // overlays stay as they are.
        if (boundary == null || boundary.getFeatures() == null || areaCountMap == null) {
            ToastUtils.show(1, "数据未加载完成");
        } else {
            fragment.clearPolygons();
            fragment.clearClusters();
            MapVM mapVM = fragment.viewModel.mapVM;
            AMap map = fragment.map;
            for (GeoBoundary.FeaturesBean feature : boundary.getFeatures()) {
                String code = feature.getProperties().getAreacode();
                // Scans the key set for this feature's area code, so a feature is drawn only when
                // areaCountMap has an entry for it.
                for (String areaCode : (Set<String>) areaCountMap.keySet()) {
                    if (areaCode != null && areaCode.equals(code)) {
                        List polygons = new ArrayList();
                        // Coordinates are nested as polygons, rings, points; each ring becomes its
                        // own polygon filled with the color MapVM derives from the area's mapped
                        // value.
                        for (List<List<List<Double>>> coordinate : feature.getGeometry().getCoordinates()) {
                            for (List<List<Double>> points : coordinate) {
                                int color = MapVM.getColorByName((String) areaCountMap.get(code));
                                PolygonOptions polygonOptions = new PolygonOptions();
                                polygonOptions.strokeWidth(mapVM.dpToPx(1f)).fillColor(color)
                                        .strokeColor(Color.BLACK);
                                MapVM.addPolygonPoints(points, polygonOptions);
                                polygons.add(map.addPolygon(polygonOptions));
                            }
                        }
                        // Polygons go into the caller's newPolygons map, not into polygonMap.
                        newPolygons.put(code, polygons);
                        break;
                    }
                }
            }
            float cameraZoom = fragment.map.getCameraPosition().zoom;
            // Clusters are rebuilt only when the camera zoom exceeds lastZoom by more than 0.2,
            // and they are built from the view model's filteredWarns.
            if (cameraZoom - fragment.lastZoom > 0.2f) {
                fragment.buildClusters(fragment.uxStates, fragment.viewModel.filteredWarns);
            }
        }
    }

    public static void applyPolygons(WarnsInfoFragment fragment, WarnUXStates currentState, HashMap clusterMap) {
        GeoBoundary boundary = fragment.boundary;
        if (boundary == null || boundary.getFeatures() == null) {
            ToastUtils.show(1, "数据未加载完成");
        } else {
            fragment.clearPolygons();
            fragment.clearClusters();
            for (GeoBoundary.FeaturesBean feature : fragment.boundary.getFeatures()) {
                String code = feature.getProperties().getAreacode();
                // clusterMap maps a warning type to a map from area code to the set of levels
                // present there; an area is drawn only if it has at least one level and, when a
                // level filter is set, that level is among them.
                Map areaLevelMap = (Map) clusterMap.get(currentState.type);
                if (areaLevelMap != null) {
                    LinkedHashSet types = (LinkedHashSet) areaLevelMap.get(code);
                    if (types != null && !types.isEmpty()) {
                        if (currentState.level.isEmpty() || types.contains(currentState.level)) {
                            int color = 0;
                            // A set level filter decides the color; otherwise the first level in
                            // the set's insertion order does, for example a set holding yellow
                            // then red fills the area yellow.
                            if (!currentState.level.isEmpty()) {
                                color = colorForLevel(currentState.level);
                            } else {
                                color = colorForLevel((String) types.iterator().next());
                            }
                            List polygends = new ArrayList();
                            List coordinates = feature.getGeometry().getCoordinates();
                            for (Object coordinate : coordinates)
                                for (List list : (List<List>) coordinate) {
                                    PolygonOptions polygonOptions = new PolygonOptions();
                                    polygonOptions.strokeWidth(ScreenUtils.dp2px(1f)).fillColor(color)
                                            .strokeColor(Color.BLACK);
                                    MapVM.addPolygonPoints(list, polygonOptions);
                                    Polygon polygon = fragment.map.addPolygon(polygonOptions);
                                    polygends.add(polygon);
                                }
                            // Unlike drawPolygons, these polygons are stored in polygonMap, so
                            // clearPolygons removes them next time.
                            fragment.polygonMap.put(code, polygends);
                        }
                    }
                }
            }
            float cameraZoom = fragment.map.getCameraPosition().zoom;
            if (cameraZoom - fragment.lastZoom > 0.2f) {
                fragment.buildClusters(currentState, fragment.viewModel.filteredWarns);
            }
        }
    }

    public static void switchView(WarnsInfoFragment fragment, boolean wideView) {
        // The wide view builds clusters and the narrow view removes them; the camera then moves to
        // the matching bounds.
        fragment.wideView = wideView;
        if (wideView) {
            fragment.buildClusters(fragment.uxStates, fragment.viewModel.filteredWarns);
        } else {
            fragment.clearClusters();
        }
        fragment.switchMapBounds(wideView);
    }

    public final void openDetail(ArrayList warns, int index) {
        // The detail screen receives the whole list and the starting index, so it can move between
        // warnings.
        Bundle args = new Bundle();
        args.putParcelableArrayList("warns", warns);
        args.putInt("index", index);
        Fragment fragment = new WarnDetailFragment();
        fragment.setArguments(args);
        // Added over the shared container with this fragment hidden rather than replaced, and put
        // on the back stack so back returns here with its state kept.
        getParentFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .add(containerId, fragment, null)
                .hide(this)
                .commit();
    }
}
