/*
 * Holds this layout's two lists, their titles and a divider view as final fields, assigned once in
 * the constructor. It has no variables and no getters. A parent binding can hold it as a field and
 * reach these views through it.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout liveweather_station_stat, as its Impl maps and binds them.
 */
public abstract class LiveweatherStationStatBinding extends ViewDataBinding {
    public final RecyclerView futureList;
    public final RecyclerView pastList;
    public final TextView tvFutureTitle;
    public final TextView tvPastTitle;
    public final View vSplit;

    public LiveweatherStationStatBinding(Object _bindingComponent, View _root
            , RecyclerView futureList
            , RecyclerView pastList
            , TextView tvFutureTitle
            , TextView tvPastTitle
            , View vSplit) {
        // Zero observable local fields, matching a layout with no bound variables.
        super(_bindingComponent, _root, 0);
        this.futureList = futureList;
        this.pastList = pastList;
        this.tvFutureTitle = tvFutureTitle;
        this.tvPastTitle = tvPastTitle;
        this.vSplit = vSplit;
    }
}
