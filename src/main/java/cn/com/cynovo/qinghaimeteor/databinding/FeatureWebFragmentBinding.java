/*
 * Declares the typed views of a web page fragment layout, plus the presenter that the subclass
 * wires to the clicks of the back and close image views. The views are the back and close images,
 * a refresh layout, a title, a divider view and a WebView. No observable fields are watched, so 0
 * goes to the ViewDataBinding constructor.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.ClickHandler;

public abstract class FeatureWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setVariable receives id 2; while it is null, no click listener is attached.
   */
  public ClickHandler mPresenter;

  public FeatureWebFragmentBinding(Object _bindingComponent, View _root,
      ImageView backView, ImageView closeView, SwipeRefreshLayout swipeRefresh, TextView titleView,
      View dividerView, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.backView = backView;
    this.closeView = closeView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.webView = webView;
  }
}
