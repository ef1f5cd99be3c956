/*
 * Abstract binding base for the function picker page. It holds a selected and an unselected
 * RecyclerView inside a NestedScrollView, an empty-state text, and a toolbar with back, cancel,
 * complete, edit and title views. It has no bound variable and builds its superclass with zero
 * observable slots, so it only stores the views.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout fragment_function_select, as its Impl maps and binds them.
 */
public abstract class FragmentFunctionSelectBinding extends ViewDataBinding {
    /**
     * tvBack is declared as an ImageView, not a TextView, so text setters are not available on it.
     */
    public final ImageView tvBack;
    public final NestedScrollView scrollView;
    public final RecyclerView unselectedRecyclerView;
    public final RecyclerView selectedRecyclerView;
    /**
     * A separate TextView; nothing in this class switches its visibility against the two lists.
     */
    public final TextView emptyView;
    public final TextView tvCancel;
    public final TextView tvComplete;
    public final TextView tvEdit;
    public final TextView tvPageTitle;
    public final View toolbar;

    public FragmentFunctionSelectBinding(Object _bindingComponent, View _root
            , ImageView tvBack
            , NestedScrollView scrollView
            , RecyclerView unselectedRecyclerView
            , RecyclerView selectedRecyclerView
            , TextView emptyView
            , TextView tvCancel
            , TextView tvComplete
            , TextView tvEdit
            , TextView tvPageTitle
            , View toolbar) {
        super(_bindingComponent, _root, 0);
        this.tvBack = tvBack;
        this.scrollView = scrollView;
        this.unselectedRecyclerView = unselectedRecyclerView;
        this.selectedRecyclerView = selectedRecyclerView;
        this.emptyView = emptyView;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvEdit = tvEdit;
        this.tvPageTitle = tvPageTitle;
        this.toolbar = toolbar;
    }
}
