/*
 * Abstract binding whose only fields are the relative-layout root and the divider view.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainItemNearAqiBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final View divider;
  public MainItemNearAqiBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, View divider) {
    // Zero observable local fields are reserved here, so there is no slot through which a field
    // change could be reported.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
