/*
 * Holds one RecyclerView as a final field for subclasses and callers to use.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TorvanorTabPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TorvanorTabPageBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // 0 observable slots are reserved, since this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
