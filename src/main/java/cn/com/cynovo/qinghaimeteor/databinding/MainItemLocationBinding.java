/*
 * Abstract binding that keeps final references to a relative-layout root, two compat text views
 * and a divider view. As the 0 passed to the superclass shows, it has no variables and no
 * observable local fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MainItemLocationBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final View divider;
  public MainItemLocationBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }
}
