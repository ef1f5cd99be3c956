/*
 * Abstract base binding holding a tab strip, a non-scrolling pager and an included title bar with
 * share; the constructor stores the views a subclass found.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.common_base.widget.NoScrollViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class CloudFragmentBinding extends ViewDataBinding {

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final CommonImageTitleWithShareBinding titleBinding;

  @NonNull
  public final NoScrollViewPager viewPager;

  public CloudFragmentBinding(Object _bindingComponent, View _root,
      SmartTabLayout tabLayout, CommonImageTitleWithShareBinding titleBinding,
      NoScrollViewPager viewPager) {
    // One observed local field: the included title binding, reported to the subclass as local
    // field 0.
    super(_bindingComponent, _root, 1);
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    this.viewPager = viewPager;
  }
}
