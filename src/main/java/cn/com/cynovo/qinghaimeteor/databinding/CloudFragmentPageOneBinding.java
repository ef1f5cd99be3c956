/*
 * Abstract base binding for a page with an included image-play binding above a pull-to-refresh
 * list; the constructor keeps the views a subclass found in final fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CloudFragmentPageOneBinding extends ViewDataBinding {

  @NonNull
  public final LayoutImgPlayBinding imgPlayBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public CloudFragmentPageOneBinding(Object _bindingComponent, View _root,
      LayoutImgPlayBinding imgPlayBinding, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // The 1 is the number of observed local fields, matching the one included binding held in
    // imgPlayBinding.
    super(_bindingComponent, _root, 1);
    this.imgPlayBinding = imgPlayBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
