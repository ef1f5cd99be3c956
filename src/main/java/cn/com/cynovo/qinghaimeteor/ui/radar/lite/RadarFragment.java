/*
 * Hosts the lite radar pages in a ViewPager under a title bar with back and share buttons, using a
 * SmartTabLayout as the tab strip. initData sizes the status bar strip, attaches
 * RadarClickListener to both buttons, builds a RadarPagerAdapter on the child fragment manager and
 * only then calls initIndicator, which needs the pager's adapter already set. Child pages reach
 * pageChangeEvent through getParentFragment, and onResume and onDestroy start and end the radar
 * module statistics.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.lite;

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
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.radar.RadarPagerAdapter;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentBinding;

import app.radar.listeners.RadarClickListener;
import app.radar.listeners.RadarPageChangeListener;

import util.ImageSaver;

/**
 * 气象雷达主框
 */
public class RadarFragment extends BaseFragment<RadarFragmentBinding, BaseViewModel<?>> {

  public static final int DEFAULT_PAGE = 0;
  public RadarPagerAdapter pagerAdapter;
  /**
   * Observed by child pages such as RadarPageOneFragment from their initListener once they find
   * this fragment as their parent.
   */
  public final SingleLiveEvent<Integer> pageChangeEvent = new SingleLiveEvent<>();

  @Override
  public final int getLayoutId(LayoutInflater inflater) {
    return 2131493129;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    binding.titleShareBinding.titleBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    // 设置标题
    binding.titleShareBinding.titleText.setText("气象雷达");

    // One listener class serves both title buttons, told apart by the second argument: 1 for back
    // here, 0 for the right button.
    binding.titleShareBinding.backButton.setOnClickListener(new RadarClickListener(this, 1));
    binding.titleShareBinding.backButton.setVisibility(View.VISIBLE);

    binding.titleShareBinding.rightButton.setOnClickListener(new RadarClickListener(this, 0));

    pagerAdapter = new RadarPagerAdapter(getChildFragmentManager(), 0);
    binding.viewPager.setAdapter(pagerAdapter);
    // Keeping three pages on each side alive means switching tabs does not recreate the child
    // fragments and start their loads again.
    binding.viewPager.setOffscreenPageLimit(3);

    initIndicator();
  }

  public void initIndicator() {
    // The listener is set before setViewPager so the tab strip has it from the first page change
    // it forwards.
    binding.smartTabLayout.setOnPageChangeListener(new RadarPageChangeListener(this));
    binding.smartTabLayout.setViewPager(binding.viewPager);

    // The default tab's title is coloured here at start-up, since the page-change listener only
    // reacts to later changes.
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
    // Ends the statistics under the same key that onResume starts, so the two calls must keep
    // matching names.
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
