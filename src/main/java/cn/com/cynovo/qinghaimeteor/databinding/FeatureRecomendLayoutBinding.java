/*
 * Declares the two typed views of a recommend layout, a RecyclerView and a StatefulLayout, for the
 * subclass to supply; the 0 passed to ViewDataBinding means no observable fields are watched.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.libs.statelayout.StatefulLayout;

public abstract class FeatureRecomendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout statefulLayout;

  public FeatureRecomendLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, StatefulLayout statefulLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.statefulLayout = statefulLayout;
  }
}
