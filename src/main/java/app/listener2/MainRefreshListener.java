/*
 * Handles pull-to-refresh and module taps on the main screen. A refresh starts a new location fix
 * when no other place is selected or when the selected place is the current location; otherwise it
 * reloads data for the selected place directly. After the first load, each refresh also sends an
 * analytics event.
 */
package app.listener2;

import android.app.Activity;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import main.PageListener;
import app.share.AppStatistics;

import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;
import cn.com.cynovo.qinghaimeteor.helper.FragmentRouter;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页刷新监听
 */
public final class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener, PageListener {

    public final MainFragment fragment;
    public final int kind;

    public MainRefreshListener(MainFragment fragment,
                               int refreshKind) {
        this.kind = refreshKind;

        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MainFragment b = this.fragment;
        int i = MainFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(b, "this$0");

        // No selection, or a selection equal to the current location, means the user is viewing
        // where they are, so a fresh fix is taken instead of reusing the stored place.
        if (((MainFragmentVM) b.viewModel).selectedLocation == null ||
                Intrinsics.areEqual(((MainFragmentVM) b.viewModel).currentLocation, ((MainFragmentVM) b.viewModel).selectedLocation)) {
            ((MainFragmentVM) b.viewModel).showLoading.set(true);
            if (b.mLocationClient == null) {
                // mLocationClient must be set up before a refresh, or this throws.
                Intrinsics.throwUninitializedPropertyAccessException("mLocationClient");
                throw null;
            }
            b.mLocationClient.startLocation();
        } else {
            b.loadDataForLocation(((MainFragmentVM) b.viewModel).selectedLocation);
        }

        // A refresh that happens while isFirstLoad is set sends no main_manual_refresh event.
        if (!b.isFirstLoad) {
            AppStatistics statistics = AppStatistics.INSTANCE;
            Activity activity = b.activity;
            Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
            statistics.onEvent(activity, "main_manual_refresh");
        }
    }

    /**
     * A tapped module on a home pager opens its screen, as in the module picker.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's data, which must hold FunctionItem entries, or the cast
        // fails.
        FragmentRouter.openFunction(fragment, (FunctionItem) adapter.getData().get(position));
    }
}
