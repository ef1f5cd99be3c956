/*
 * Declares the typed views of a feature info fragment layout, a RecyclerView and a
 * SwipeRefreshLayout, plus the view model field the subclass reads. Passing 1 to the
 * ViewDataBinding constructor reserves one observed local field, which the subclass uses for the
 * view model's loading flag.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureInfoFragmentVM;

public abstract class FeatureInfoFragmentBinding extends ViewDataBinding {
  public FeatureInfoFragmentVM mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FeatureInfoFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
