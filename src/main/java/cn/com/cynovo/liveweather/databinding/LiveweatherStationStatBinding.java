package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout liveweather_station_stat, as its Impl maps and binds them.
 */
public abstract class LiveweatherStationStatBinding extends ViewDataBinding {
    public final RecyclerView rvFuture;
    public final RecyclerView rvPast;
    public final TextView tvFutureTitle;
    public final TextView tvPastTitle;
    public final View vSplit;

    public LiveweatherStationStatBinding(Object _bindingComponent, View _root
            , RecyclerView rvFuture
            , RecyclerView rvPast
            , TextView tvFutureTitle
            , TextView tvPastTitle
            , View vSplit) {
        super(_bindingComponent, _root, 0);
        this.rvFuture = rvFuture;
        this.rvPast = rvPast;
        this.tvFutureTitle = tvFutureTitle;
        this.tvPastTitle = tvPastTitle;
        this.vSplit = vSplit;
    }
}
