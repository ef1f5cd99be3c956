/*
 * Declares the seven typed views of a recommend fragment layout, plus the view model field the
 * subclass reads. They are a banner pager, a sticky container, a refresh layout, a tab strip, two
 * text views and a content pager. Passing 1 to the ViewDataBinding constructor reserves one
 * observed local field, which the subclass uses for the view model's loading flag.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureRecomFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.StickyLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FeatureRecommendFragmentBinding extends ViewDataBinding {
  /**
   * Read once per pass by executeBindings; it stays null until setVariable receives id 3.
   */
  public FeatureRecomFragmentVM mViewModel;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final StickyLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ViewPager viewPager;

  public FeatureRecommendFragmentBinding(Object _bindingComponent, View _root,
      BannerViewPager bannerView, StickyLayout stickyLayout,
      SwipeRefreshLayout swipeRefresh, SmartTabLayout tabLayout, TextView titleView,
      TextView actionView, ViewPager viewPager) {
    super(_bindingComponent, _root, 1);
    this.bannerView = bannerView;
    this.stickyLayout = stickyLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.actionView = actionView;
    this.viewPager = viewPager;
  }
}
