/*
 * Abstract binding keeping only a linear-layout root and a divider view, with no variables and no
 * observable local fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainRankItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public final View divider;
  public MainRankItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, View divider) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
