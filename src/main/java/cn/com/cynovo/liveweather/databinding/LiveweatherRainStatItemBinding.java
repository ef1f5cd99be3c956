/*
 * Abstract binding for a rain-statistics row that exposes its container layout and declares no
 * observable fields.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveweatherRainStatItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public LiveweatherRainStatItemBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
