/*
 * Abstract binding that holds final references to a constraint-layout root, a page indicator, a
 * view pager and an included image-title binding. It also holds a mutable ClickHandler, which
 * subclasses update through setVariable.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;

import com.zhpan.indicator.IndicatorView;

import app.presenter.ClickHandler;

public abstract class MainFragmentWarnDetailBinding extends ViewDataBinding {
  public ClickHandler mViewModel;
  public final ConstraintLayout rootLayout;
  public final IndicatorView indicatorView;
  public final CommonImageTitleBinding imageTitle;
  public final ViewPager viewPager;
  public MainFragmentWarnDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, IndicatorView indicatorView, CommonImageTitleBinding imageTitle,
      ViewPager viewPager) {
    // The third argument reserves one observable local field. The subclass uses slot 0 of it for
    // changes in the included imageTitle binding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.indicatorView = indicatorView;
    this.imageTitle = imageTitle;
    this.viewPager = viewPager;
  }
}
