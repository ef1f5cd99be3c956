/*
 * Holds the views of a page made of an included image-player binding and a SwipeRefreshLayout,
 * both final and set once by the constructor.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RadarFragmentPageOneBinding extends ViewDataBinding {
  public final LayoutImgPlayBinding imgPlayLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public RadarFragmentPageOneBinding(Object _bindingComponent, View _root,
      LayoutImgPlayBinding imgPlayLayout, SwipeRefreshLayout swipeRefresh) {
    // One observed local field is reserved, matching the single included binding that the subclass
    // watches.
    super(_bindingComponent, _root, 1);
    this.imgPlayLayout = imgPlayLayout;
    this.swipeRefresh = swipeRefresh;
  }
}
