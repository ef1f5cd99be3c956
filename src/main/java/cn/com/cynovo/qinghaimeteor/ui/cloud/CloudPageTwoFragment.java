/*
 * A second cloud tab page with the same flow as CloudPageOneFragment, bound to imgPlay and
 * swipeRefresh. initData builds the player helper and the tab list and then loads the first tab.
 * selectTab turns a tab index into a cloud type string and asks the view model for that data.
 * PageTwoObserver instances receive the loaded data and refresh events. The parent CloudFragment's
 * switchEvent can reload the first tab.
 */
package cn.com.cynovo.qinghaimeteor.ui.cloud;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import callback.PageTwoObserver;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentPageTwoBinding;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.viewmodel.cloud.CloudPageFragmentVM;

import app.chart.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 卫星云图-Tab页面2
 */
public class CloudPageTwoFragment extends LazyFragment<CloudFragmentPageTwoBinding, CloudPageFragmentVM> {

    /**
     * Assigned in initData; onPause and the switch observer depend on it.
     */
    public ImagePlayControl tabHelper;
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public static final int initialPosition = 0;
    /**
     * Starts at 0, so the first load and any pull to refresh use this tab until it changes.
     */
    public int currentIndex = 0;
    public TextView selectedTab;
    public ConstraintLayout contentLayout;
    /**
     * Stored with selectedTab and contentLayout so that the next bindTabViews call can hide it
     * again.
     */
    public View tabIndicator;

    @Override
    public final int getLayoutId(LayoutInflater inflater) {
        return R.layout.cloud_fragment_page_two;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Created ahead of selectTab, which calls showPlaceholder on this helper.
        tabHelper = new ImagePlayControl(binding.imgPlay, activity, this);
        tabHelper.bindListeners();

        String[] titles = getResources().getStringArray(R.array.cloud_tab_select);
        tabTitles.addAll(Arrays.asList(titles));

        CommonFillTabSelectAdapter tabAdapter = new CommonFillTabSelectAdapter(R.layout.item_commom_fill_tab_select_blue, tabTitles);
        tabAdapter.onItemClickListener = new CloudTwoTabClickListener(this);
        binding.recyclerView.setAdapter(tabAdapter);
        // Queued on the UI thread, so it runs after this method returns.
        binding.recyclerView.post(new CloudPageTwoTabRunnable(this));

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.btn_auto_play, null));
        binding.swipeRefresh.setRefreshing(true);
        // A refresh re-requests whatever tab currentIndex points to.
        binding.swipeRefresh.setOnRefreshListener(()->selectTab(currentIndex));
        selectTab(currentIndex);
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final CloudPageFragmentVM createViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(CloudPageFragmentVM.class);
    }

    @Override
    public final void initListener() {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof CloudFragment) {
            CloudFragment cloudFragment = (CloudFragment) parentFragment;
            cloudFragment.switchEvent.observe(CloudPageTwoFragment.this, aVoid -> {
                // Reloads only while the first tab is shown and the player already has items.
                if (currentIndex == initialPosition && !tabHelper.items.isEmpty()) {
                    selectTab(currentIndex);
                }
            });
        }

        viewModel.refreshEvent.observeEvent(this, new PageTwoObserver(this, 0));
        viewModel.cloudData.observe(this, new PageTwoObserver(this, 1));
    }


    @Override
    public final boolean interceptBackPressed() {
        return false;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The null check covers a pause that comes before initData has set the helper.
        if (tabHelper != null) {
            tabHelper.stop();
        }
    }

    public final void bindTabViews(View v) {
        // Nothing is reset on the first call, when no tab is stored yet.
        if (selectedTab != null && tabIndicator != null && contentLayout != null) {
            selectedTab.setTextColor(getResources().getColor(R.color.tab_text_color));
            tabIndicator.setVisibility(View.GONE);
        }
        // Casting v fails unless the clicked item view is a ConstraintLayout.
        contentLayout = (ConstraintLayout) v;
        selectedTab = v.findViewById(R.id.tv_select_title);
        selectedTab.setTextColor(getResources().getColor(R.color.text_color_blue));
        tabIndicator = v.findViewById(R.id.view_tab_indicator);
        tabIndicator.setVisibility(View.VISIBLE);
    }

    public final void selectTab(int tabIndex) {
        // tab 序号对应的云图类型
        int rankType = 1;
        // For example, tabIndex 2 gives rankType 3, and StringUtils.toCloudType(3) produces the
        // string sent to loadCloudInfo.
        if (tabIndex == 1) {
            rankType = 2;
        } else if (tabIndex == 2) {
            rankType = 3;
        }
        // Turns the spinner on until an observer handles the result.
        binding.swipeRefresh.setEnabled(true);
        binding.swipeRefresh.setRefreshing(true);

        // An index beyond the loaded titles makes get throw before any request is made.
        binding.imgPlay.gifTitle.setText(tabTitles.get(tabIndex));
        binding.imgPlay.gifSurface.setImageDrawable(null);
        String cloudType = StringUtils.toCloudType(rankType);
        viewModel.loadCloudInfo(cloudType);
        tabHelper.showPlaceholder();
    }

}
