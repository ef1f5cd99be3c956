/*
 * Holds a RecyclerView and the SwipeRefreshLayout that contains it, each set once in a final field
 * by the constructor.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ServiceMaterialChildFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public ServiceMaterialChildFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // Zero local fields, because the layout has no included binding or observed value for a
    // subclass to watch.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
