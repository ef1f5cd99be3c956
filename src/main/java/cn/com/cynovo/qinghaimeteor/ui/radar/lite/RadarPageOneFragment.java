/*
 * Loads and plays the radar mosaic image sequence as one page of the lite radar host. initData
 * creates an ImagePlayControl on the play layout, shows its placeholder, starts the refresh
 * spinner and requests data, and each pull-to-refresh requests it again. initListener subscribes
 * to the view model's refresh event and radar data through RadarPageOneObserver, told apart by its
 * second argument, and to the parent RadarFragment's pageChangeEvent when nested there. Playback
 * is paused in onPause.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.lite;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.viewmodel.radar.RadarPageFragmentVM;


import app.radar.listeners.RadarPageOneObserver;

/**
 * 雷达图
 */
public class RadarPageOneFragment extends LazyFragment<RadarFragmentPageOneBinding, RadarPageFragmentVM> {

  public static final int DEFAULT_TAB = 0;
  public ImagePlayControl radarHelper;
  /**
   * Count passed to loadRadar on every request, the first load and each refresh alike.
   */
  public final int pageSize = 20;

  @Override
  public final int getLayoutId(LayoutInflater inflater) {
    return 2131493131;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    // 初始化雷达帮助类
    radarHelper = new ImagePlayControl(binding.imgPlayLayout, activity, this);
    // 绑定监听
    radarHelper.bindListeners();
    // 显示占位符
    radarHelper.showPlaceholder();
    // 设置标题
    binding.imgPlayLayout.gifTitle.setText("青海雷达拼图");
    // 正在加载
    binding.swipeRefresh.setRefreshing(true);
    binding.swipeRefresh.setColorSchemeColors(getResources().getColor(2131099704, null));
    binding.swipeRefresh.setOnRefreshListener(() -> {
      loadRadarData();
    });
    loadRadarData();
  }

  @Override
  public final int getVariableId() {
    // Variable id 3 tells the base class which binding slot the view model fills.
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
    // Share observer is attached only when hosted by the lite RadarFragment; under any other
    // parent pageChangeEvent is not observed.
    if (parentFragment instanceof RadarFragment) {
      RadarFragment radarFragment = (RadarFragment) parentFragment;
      radarFragment.pageChangeEvent.observe(this, new RadarShareFramesObserver(this, radarFragment));
    }

    viewModel.refreshEvent.observeEvent(this, new RadarPageOneObserver(this, 0));
    viewModel.radarData.observe(this, new RadarPageOneObserver(this, 1));
  }

  @Override
  public final boolean interceptBackPressed() {
    return false;
  }

  @Override
  public final void onPause() {
    super.onPause();
    // radarHelper stays null until initData runs, so a pause before that skips playback control.
    if (radarHelper != null) {
      radarHelper.pause();
    }
  }

  public final void loadRadarData() {
    // Same product code and count for every load; results come back through radarData.
    viewModel.loadRadar(pageSize, "RAD_CREF_QC_RADDATA2_P2");
  }
}
