/*
 * Abstract binding holding a SwipeRefreshLayout and a WebView, both final and set by the
 * constructor, with no variables and no observable local fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MapFragmentBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;
  public final WebView webView;
  public MapFragmentBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout refreshLayout, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }
}
