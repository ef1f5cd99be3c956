/*
 * Holds the view references for the second cloud page layout: an included image-play binding, a
 * list and a pull-to-refresh wrapper, all handed in once by the subclass constructor.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CloudFragmentPageTwoBinding extends ViewDataBinding {

    public final LayoutImgPlayBinding imgPlay;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public CloudFragmentPageTwoBinding(Object _bindingComponent, View _root,
                                       LayoutImgPlayBinding imgPlay, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The 1 passed up reserves one observed local field slot, which the subclass uses for
        // change notices from the included binding.
        super(_bindingComponent, _root, 1);
        this.imgPlay = imgPlay;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
