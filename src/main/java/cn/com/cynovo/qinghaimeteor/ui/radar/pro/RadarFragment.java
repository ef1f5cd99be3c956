/*
 * Hosts the pro radar pages in a ViewPager under a title bar with back and share buttons and a
 * visible SmartTabLayout. initData sizes the status bar strip, attaches RadarClickListener to both
 * buttons, builds a RadarProPagerAdapter on the child fragment manager, adds a RadarPagerListener
 * to the pager and a RadarTabListener to the tab strip, then binds the tabs to the pager and
 * colours the first title. Child pages find this fragment as their parent to observe
 * pageChangeEvent, and onResume and onDestroy start and end the radar module statistics.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro;

import screen.ScreenUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.share.AppStatistics;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.radar.RadarProPagerAdapter;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentBinding;

import radarpro.RadarClickListener;
import radarpro.RadarPagerListener;
import radarpro.RadarTabListener;

import util.ImageSaver;

/**
 * 气象雷达主框
 */
public class RadarFragment extends BaseFragment<RadarFragmentBinding, BaseViewModel<?>> {

  public static final int DEFAULT_PAGE = 0;
  /**
   * Public so the listeners that receive this fragment can read or record the page; this class
   * itself only declares it.
   */
  public int currentPage;
  public RadarProPagerAdapter pagerAdapter;
  /**
   * Observed by RadarPageOneFragment and RadarPageFourFragment from their initListener when they
   * find this fragment as their parent.
   */
  public final SingleLiveEvent<Integer> pageChangeEvent = new SingleLiveEvent<>();

  @Override
  public final int getLayoutId(LayoutInflater inflater) {
    return 2131493129;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {

    binding.titleShareBinding.titleBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    // 设置标题
    binding.titleShareBinding.titleText.setText("气象雷达");

    // Here 0 goes to the back button and 1 to the right button, the reverse of the lite host's
    // listener arguments.
    binding.titleShareBinding.backButton.setOnClickListener(new RadarClickListener(this, 0));
    binding.titleShareBinding.backButton.setVisibility(View.VISIBLE);
    binding.titleShareBinding.rightButton.setOnClickListener(new RadarClickListener(this, 1));

    pagerAdapter = new RadarProPagerAdapter(getChildFragmentManager(), 0);
    binding.viewPager.setAdapter(pagerAdapter);
    // Three pages kept alive on each side so switching tabs does not recreate the child fragments
    // and reload them.
    binding.viewPager.setOffscreenPageLimit(3);
    // Page changes reach both this pager listener and the tab strip's own listener set below.
    binding.viewPager.addOnPageChangeListener(new RadarPagerListener(this));

    binding.smartTabLayout.setVisibility(View.VISIBLE);
    binding.smartTabLayout.setOnPageChangeListener(new RadarTabListener(this));
    binding.smartTabLayout.setViewPager(binding.viewPager);

    // The default tab's title is coloured here at start-up, since the listeners only react to
    // later page changes.
    TextView textView = (TextView) binding.smartTabLayout.getTabAt(DEFAULT_PAGE).findViewById(R.id.txt_tab_title);
    textView.setTextColor(getResources().getColor(2131099950));
  }

  @Override
  public final int getVariableId() {
    return 0;
  }

  @Override
  public final boolean interceptBackPressed() {
    return false;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Ends statistics under the same key that onResume starts, so both names must stay identical.
    AppStatistics.INSTANCE.endModuleStat(context, "module_impending_radar");
  }

  @Override
  public final void onResume() {
    super.onResume();
    AppStatistics.INSTANCE.startModuleStat("module_impending_radar");
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ImageSaver.init(activity);
  }

}
