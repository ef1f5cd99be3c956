package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LiveweatherStationStatBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvFuture;
    public final androidx.recyclerview.widget.RecyclerView rvPast;
    public final android.widget.TextView tvFutureTitle;
    public final android.widget.TextView tvPastTitle;
    public final android.view.View vSplit;

    public LiveweatherStationStatBinding(Object _bindingComponent, View _root
            , androidx.recyclerview.widget.RecyclerView rvFuture
            , androidx.recyclerview.widget.RecyclerView rvPast
            , android.widget.TextView tvFutureTitle
            , android.widget.TextView tvPastTitle
            , android.view.View vSplit) {
        super(_bindingComponent, _root, 0);
        this.rvFuture = rvFuture;
        this.rvPast = rvPast;
        this.tvFutureTitle = tvFutureTitle;
        this.tvPastTitle = tvPastTitle;
        this.vSplit = vSplit;
    }
}
