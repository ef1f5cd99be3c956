/*
 * Shows the special observation screen: initData sizes the title bar's cutout strip to the status
 * bar height, sends back icon clicks to the activity's back handling and sets the title, with no
 * data loading of its own.
 */
package cn.com.cynovo.qinghaimeteor.ui.observe;

import screen.ScreenUtils;

import android.os.Bundle;
import android.view.LayoutInflater;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.databinding.SpecialobserveFragmentBinding;

/**
 * 气象特殊观测
 */
public class SpecialObserveFragment extends BaseFragment<SpecialobserveFragmentBinding, BaseViewModel<?>> {

  public static final int DEFAULT_TAB = 0;

  @Override
  public final int getLayoutId(LayoutInflater inflater) {
    return 2131493144;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    // 设置沉浸式状态栏
    binding.commonImageTitle.cutoutView.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    // 监听返回键
    binding.commonImageTitle.backIcon.setOnClickListener(view -> {
      // Delegates to the activity so the usual back behaviour applies; interceptBackPressed
      // returning false leaves it unhandled here.
      activity.onBackPressed();
    });
    // 设置标题
    binding.commonImageTitle.titleText.setText("特殊观测");
  }

  @Override
  public final int getVariableId() {
    // Returns 0 and registers nothing on the binding, unlike fragments that set themselves as a
    // binding variable.
    return 0;
  }

  @Override
  public final boolean interceptBackPressed() {
    return false;
  }
}
