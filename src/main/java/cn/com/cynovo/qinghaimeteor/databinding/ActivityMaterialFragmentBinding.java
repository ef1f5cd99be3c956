/*
 * Abstract base binding for a layout with a pull-to-refresh list under an included title bar, plus
 * a bindable click handler. Subclasses find the views and pass them to the constructor, which
 * keeps them in final fields. The handler is filled in later through the subclass's setVariable,
 * and the subclass forwards it to the title binding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;

import app.presenter.ClickHandler;

public abstract class ActivityMaterialFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonImageTitleBinding titleBinding;

  /**
   * Not final and null until variable id 2 is set in the subclass's setVariable; that call also
   * sets dirty bit 0x2 so the next bind pushes the handler on.
   */
  @Bindable
  public ClickHandler mViewModel;

  public ActivityMaterialFragmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, CommonImageTitleBinding titleBinding) {
    // The 1 is the number of observed local fields; the included title binding is that field,
    // reported as local field 0 in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
  }
}
