/*
 * Shows single-station radar for one city at a time, picked from a horizontal tab list filled from
 * a string-array resource. initData creates an ImagePlayControl, fills cityNames, wires the tab
 * adapter and loads the city at selectedIndex; pull-to-refresh reloads that same index. loadCity
 * maps the tab position to a city code, resets the player, asks the view model for frames and logs
 * a statistics event. Results and refresh events come back through RadarObserver, and the parent
 * pro RadarFragment's pageChangeEvent is observed for sharing.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro;

import app.chart.StringUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import radarpro.RadarObserver;

import cn.com.cynovo.common_base.CommonScrollableTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.common_base.helper.ClickToCenterLayoutManager;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageFourBinding;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.viewmodel.radar.RadarPageFragmentVM;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;



/**
 * 单站雷达
 */
public class RadarPageFourFragment extends LazyFragment<RadarFragmentPageFourBinding, RadarPageFragmentVM> {

  public static final int DEFAULT_TAB = 0;
  public ImagePlayControl radarHelper;
  /**
   * Filled once in initData; tab positions index into this list, so loadCity relies on it being
   * populated first.
   */
  public final ArrayList<String> cityNames = new ArrayList<>();
  /**
   * Starts at 0, so the first city loads at start-up; refresh always reloads whatever index this
   * holds.
   */
  public int selectedIndex = 0;
  public ConstraintLayout tabContainer;
  public TextView titleView;
  public View contentView;

  @Override
  public final int getLayoutId(LayoutInflater inflater) {
    return 2131493130;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    // 初始化雷达帮助类
    radarHelper = new ImagePlayControl(binding.imgPlayLayout, activity, this);
    // 绑定监听
    radarHelper.bindListeners();

    String[] citys = getResources().getStringArray(2130903068);
    // Appended rather than replaced, so a second initData call on the same instance would repeat
    // the names.
    cityNames.addAll(Arrays.asList(citys));

    // Horizontal layout manager that scrolls a clicked tab toward the centre.
    LinearLayoutManager layoutManager = new ClickToCenterLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.recyclerView.setLayoutManager(layoutManager);

    CommonScrollableTabSelectAdapter adapter = new CommonScrollableTabSelectAdapter(2131492920, cityNames);

    adapter.setOnItemClickListener(new RadarCityTabClickListener(this, adapter));

    binding.recyclerView.setAdapter(adapter);
    // Posted so it runs after the list has been laid out and can scroll to the selected tab.
    binding.recyclerView.post(new SelectedScrollRunnable(this));

    // 正在加载
    binding.swipeRefresh.setRefreshing(true);
    binding.swipeRefresh.setColorSchemeColors(getResources().getColor(2131099704, null));
    binding.swipeRefresh.setOnRefreshListener(() -> {
      loadCity(selectedIndex);
    });
    loadCity(selectedIndex);
  }

  @Override
  public final int getVariableId() {
    return 3;
  }

  @Override
  public final RadarPageFragmentVM createViewModel() {
    return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(RadarPageFragmentVM.class);
  }

  @Override
  public final void initListener() {
    // 获取父 Fragment（RadarFragment）
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof RadarFragment) {
      RadarFragment radarFragment = (RadarFragment) parentFragment;
      radarFragment.pageChangeEvent.observe(this, new PageFourShareFramesObserver(this, radarFragment));
    }
    // Second argument distinguishes the refresh observer (0) from the data observer (1).
    viewModel.refreshEvent.observeEvent(this, new RadarObserver(this, 0));

    viewModel.radarData.observe(this, new RadarObserver(this, 1));

  }

  @Override
  public final boolean interceptBackPressed() {
    return false;
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (radarHelper != null) {
      // Stops rather than pauses playback, unlike the mosaic page; the null check covers a pause
      // before initData has run.
      radarHelper.stop();
    }
  }

  /**
   * Position must fall inside cityNames because the title reads cityNames.get(position).
   */
  public final void loadCity(int position) {
    int cityCode = 3;
    // Positions 0 to 8 map to codes 3 to 11, that is position plus 3; position 4 gives code 7, and
    // any other position keeps the default 3.
    switch (position) {
      case 0:
        cityCode = 3;
        break;
      case 1:
        cityCode = 4;
        break;
      case 2:
        cityCode = 5;
        break;
      case 3:
        cityCode = 6;
        break;
      case 4:
        cityCode = 7;
        break;
      case 5:
        cityCode = 8;
        break;
      case 6:
        cityCode = 9;
        break;
      case 7:
        cityCode = 10;
        break;
      case 8:
        cityCode = 11;
        break;
    }
    binding.swipeRefresh.setEnabled(true);
    binding.swipeRefresh.setRefreshing(true);
    // The previous city's image is cleared and the hint text hidden before the new request goes
    // out.
    binding.imgPlayLayout.gifSurface.setImageDrawable(null);
    binding.imgPlayLayout.gifSurface.setScaleType(ImageView.ScaleType.FIT_CENTER);
    binding.imgPlayLayout.textView10.setVisibility(View.INVISIBLE);
    binding.imgPlayLayout.gifTitle.setText(cityNames.get(position) + "单站雷达");
    // Single-station requests ask for 10 frames, fewer than the mosaic pages.
    int pageSize = 10;
    viewModel.loadRadar(pageSize, StringUtils.getCityCode(cityCode));
    // Old frames are dropped so the player does not mix the previous city's images with the new
    // ones.
    radarHelper.items.clear();
    radarHelper.bitmaps.clear();
    radarHelper.showPlaceholder();

    // 统计单站雷达的城市查看事件
    HashMap<String, String> params = new HashMap<>();
    // The logged city name comes from the same code used for the request, so it matches the data
    // shown.
    params.put("city", StringUtils.getCityName(cityCode));
    MobclickAgent.onEvent(context, "radar_single_city", params);
  }
}
