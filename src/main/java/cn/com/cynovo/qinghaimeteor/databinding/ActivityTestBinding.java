/*
 * Abstract base binding with no view fields or variables; it only forwards the root view and local
 * field count.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {

  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
