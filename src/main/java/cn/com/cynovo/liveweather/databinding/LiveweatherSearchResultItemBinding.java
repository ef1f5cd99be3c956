/*
 * Abstract binding for a search-result row that exposes its container layout and tracks zero
 * observable fields.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveweatherSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public LiveweatherSearchResultItemBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
