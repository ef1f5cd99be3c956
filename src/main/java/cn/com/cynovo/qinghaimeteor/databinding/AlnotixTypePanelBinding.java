/*
 * Declares a panel's views, a frame container and a RecyclerView, for callers to reach through the
 * binding; the 0 passed to the base class means it observes no fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AlnotixTypePanelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public AlnotixTypePanelBinding(Object _bindingComponent, View _root
        , FrameLayout frameLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
