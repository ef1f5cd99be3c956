/*
 * Base binding for the local fragment layout. It holds a refresh layout, two plain views and a
 * stub proxy that the subclass picks out of the inflated tree, plus the LocalFragmentVM variable
 * that the subclass sets.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.viewmodel.LocalFragmentVM;

public abstract class LocalFragmentBinding extends ViewDataBinding {
  public LocalFragmentVM mViewModel;

  public final SwipeRefreshLayout refreshLayout;

  public final View dataPanel;

  public final View emptyLayer;

  public final ViewStubProxy stubHolder;

  public LocalFragmentBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout refreshLayout, View dataPanel, View emptyLayer, ViewStubProxy stubHolder) {
    // The 1 is the count of observed local fields; the subclass uses field 0 for the view model's
    // observableValue.
    super(_bindingComponent, _root, 1);
    this.refreshLayout = refreshLayout;
    this.dataPanel = dataPanel;
    this.emptyLayer = emptyLayer;
    this.stubHolder = stubHolder;
  }
}
