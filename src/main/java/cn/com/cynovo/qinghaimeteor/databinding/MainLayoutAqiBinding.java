/*
 * Abstract binding holding a linear-layout root, an included common-title binding and two divider
 * views. The constructor reserves one observable local field, which the subclass uses for changes
 * in the title binding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.databinding.CommonTitleBinding;

public abstract class MainLayoutAqiBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public final CommonTitleBinding titleBinding;
  public final View topDivider;
  public final View bottomDivider;
  public MainLayoutAqiBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, CommonTitleBinding titleBinding, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
