/*
 * Abstract binding for a rain-rank row that exposes its container layout and separator view to
 * callers.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveweatherRainRankItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View separator;

  public LiveweatherRainRankItemBinding(Object _bindingComponent, View _root,
      LinearLayout container, View separator) {
    // The 0 passed here means the binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.separator = separator;
  }
}
