/*
 * Holds the views of a page: an included image-player binding, a RecyclerView and a
 * SwipeRefreshLayout, each passed in once and kept in a final field.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RadarFragmentPageFourBinding extends ViewDataBinding {
  public final LayoutImgPlayBinding imgPlayLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public RadarFragmentPageFourBinding(Object _bindingComponent, View _root,
      LayoutImgPlayBinding imgPlayLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // The third argument reserves one observed local field, which the subclass uses for the
    // included image-player binding.
    super(_bindingComponent, _root, 1);
    this.imgPlayLayout = imgPlayLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
