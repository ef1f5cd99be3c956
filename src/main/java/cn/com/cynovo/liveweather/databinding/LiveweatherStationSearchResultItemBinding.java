/*
 * Base binding for one search result row; it exposes the row's root LinearLayout and reserves no
 * observable slots.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LiveweatherStationSearchResultItemBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout rootLayout;

  public LiveweatherStationSearchResultItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
