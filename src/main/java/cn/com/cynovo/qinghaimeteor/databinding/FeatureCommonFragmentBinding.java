/*
 * Exposes a RecyclerView and a SwipeRefreshLayout, plus a public viewModel field that the subclass
 * reads during binding; one observable slot is reserved for the view model's loading flag.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureCommonFragmentVM;

public abstract class FeatureCommonFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Written by setVariable with id 3; it is not final, so it can be replaced at any time.
     */
    public FeatureCommonFragmentVM viewModel;

    public FeatureCommonFragmentBinding(Object _bindingComponent, View _root,
                                        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
