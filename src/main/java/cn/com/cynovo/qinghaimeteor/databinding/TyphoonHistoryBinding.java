/*
 * Abstract base binding for the typhoon history layout, holding an image view and two
 * RecyclerViews that are set once in the constructor; it registers zero observable fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TyphoonHistoryBinding extends ViewDataBinding {
    public TyphoonHistoryBinding(Object _bindingComponent, View _root
            , ImageView imageView, RecyclerView historyList, RecyclerView yearList) {
        super(_bindingComponent, _root, 0);
        // The subclass passes slot 3 as imageView, slot 2 as historyList and slot 1 as yearList.
        this.imageView = imageView;
        this.historyList = historyList;
        this.yearList = yearList;
    }

    public final ImageView imageView;
    public final RecyclerView historyList;
    public final RecyclerView yearList;

}
