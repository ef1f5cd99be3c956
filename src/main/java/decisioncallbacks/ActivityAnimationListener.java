/*
 * Defers building the material list until the fragment's entry animation ends, then asks the view
 * model for the first page. All state sits on the fragment: the adapter, the load-more module and
 * the page number and tag are its fields, written in place. One ActivityMaterialListener handles
 * both row taps and pull-to-refresh.
 */
package decisioncallbacks;

import android.view.animation.Animation;

import app.materials.listener.ActivityMaterialListener;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.decision.MaterialInfoAdapter;
import cn.com.cynovo.qinghaimeteor.ui.decision.ActivityMaterialFragment;
import cn.com.cynovo.qinghaimeteor.ui.decision.ActivityMaterialLoadMore;
import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM;

/**
 * Once the entry animation ends, sets up the material list (open on tap, reload on pull) and loads
 * its first page.
 */
public final class ActivityAnimationListener implements Animation.AnimationListener {
    public final ActivityMaterialFragment fragment;

    public ActivityAnimationListener(ActivityMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ActivityMaterialListener listener = new ActivityMaterialListener(fragment);
        // The spinner goes on before the request starts, so it shows while loadMaterials runs.
        fragment.binding.refreshLayout.setRefreshing(true);
        // A new adapter replaces any earlier one each time this callback runs.
        fragment.adapter = new MaterialInfoAdapter();
        fragment.adapter.setOnItemClickListener(listener);
        // paged as the category pages are: the next page loads at the list's end
        fragment.loadMoreModule = fragment.adapter.getLoadMoreModule();
        fragment.loadMoreModule.setOnLoadMoreListener(new ActivityMaterialLoadMore(fragment));
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        fragment.binding.refreshLayout.setOnRefreshListener(listener);
        ((ServiceMaterialChildFragmentVM) fragment.viewModel).loadMaterials(fragment.pageNo, fragment.pageTag);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
