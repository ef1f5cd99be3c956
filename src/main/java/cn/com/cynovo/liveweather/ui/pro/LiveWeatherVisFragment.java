/*
 * Shows the visibility ranking page. initData sets up the four visibility band cells and the tab
 * strip, and requestData asks the view model for the live list. initListener hands each new list
 * in viewModel.liveVisData to VisListObserver. updateLoadMore pages rows from that list into
 * viewModel.visItems, the list that statAdapter displays. The fragment changes visItems in place,
 * so every change here is followed by a notify call on statAdapter.
 */
package cn.com.cynovo.liveweather.ui.pro;

import liveweather.listeners.VisClickListener;
import liveweather.listeners.VisListObserver;

import app.trend.WeatherElement;


import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankVisAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherVisStatAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankVisRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM;

import java.util.Arrays;
import java.util.List;

public class LiveWeatherVisFragment extends LiveWeatherBaseFragment<LiveWeatherVisVM, LiveRankVisRank> {

    /**
     * updateLoadMore notifies this adapter after every change to viewModel.visItems, so it must be
     * set before the first load-more press.
     */
    public CurrWeatherVisStatAdapter statAdapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void requestData() {
        // Both arguments are inherited state, so a reload picks up the current rank type and data
        // source.
        viewModel.loadLive(rankType, dataSource);
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Visibility starts with descending sort turned off, unlike the wind page.
        sortDescending = false;

        ((LiveWeatherFragment) getParentFragment()).updateSortBtn(true);

        // Header columns for the visibility bands; the second to fifth follow the level cells
        // clStat2 to clStat5 in order.
        elementNameView().setText("能见度");
        binding.tvStat2.setText("<0.2km");
        binding.tvStat3.setText("0.2\n~0.5km");
        binding.tvStat4.setText("0.5\n~1km");
        binding.tvStat5.setText(">1km");

        // Each band cell passes its index to VisClickListener, from 0 for <0.2km to 3 for >1km.
        binding.clStat2.setOnClickListener(new VisClickListener(this, 0));
        binding.clStat3.setOnClickListener(new VisClickListener(this, 1));
        binding.clStat4.setOnClickListener(new VisClickListener(this, 2));
        binding.clStat5.setOnClickListener(new VisClickListener(this, 3));

        // The tab titles come from a string resource and are appended to allItems, which the tab
        // adapter below is built on.
        List<String> recVisArray = Arrays.asList(getResources().getStringArray(R.array.liveweather_vis_tab_pro));
        allItems.addAll(recVisArray);

        CommonFillTabSelectAdapter fillTabSelectAdapter = new CommonFillTabSelectAdapter(R.layout.common_tab_item, allItems);
        fillTabSelectAdapter.onItemClickListener = new VisTabClickListener(this);
        // The adapter highlight, the scroll target and the restore runnable all use this same
        // position, taken from sortType.value.
        int pos = sortType.value;

        fillTabSelectAdapter.setCurrentPos(pos);
        binding.tabList.setAdapter(fillTabSelectAdapter);
        binding.tabList.scrollToPosition(pos);
        // runs once the tab list has been laid out
        binding.tabList.post(new TabRestoreRunnable(this, pos, fillTabSelectAdapter, 4));
    }

    @Override
    public final void updateLoadMore() {
        // No list has arrived yet, so there is nothing to page through.
        if (viewModel.liveVisData.getValue() == null) return;

        int startIndex = viewModel.visItems.size();
        int length = viewModel.liveVisData.getValue().size();

        // Every row is already shown, so this press collapses: keep only the first extendedPageSize
        // rows and relabel the footer.
        if (startIndex >= length) {
            // Math.min keeps the subList bounds valid when fewer than extendedPageSize rows are
            // shown.
            viewModel.visItems.subList(Math.min(extendedPageSize, viewModel.visItems.size()), viewModel.visItems.size()).clear();
            statAdapter.notifyDataSetChanged();
            binding.tvStatLoadMore.setText("+加载更多");
        } else {
            // startIndex now points at the last shown row, and rows startIndex+1 through endIndex
            // are copied in. Example with 25 rows, 10 shown and extendedPageSize 10: startIndex is
            // 9 and endIndex is 19, so rows 10 to 19 are added and the label stays on load more.
            // On the next press endIndex 29 is clamped to 24, rows 20 to 24 are added and the
            // label switches to collapse. A third press takes the collapse branch and trims back
            // to 10 rows.
            startIndex = viewModel.visItems.size() - 1;
            int endIndex = startIndex + extendedPageSize;
            // Reaching the final index means no rows remain after this batch, so the footer offers
            // to collapse instead.
            if (endIndex >= length - 1) {
                binding.tvStatLoadMore.setText("收起");
                endIndex = length - 1;
            } else {
                binding.tvStatLoadMore.setText("+加载更多");
            }

            for (int i = startIndex + 1; i <= endIndex; i++) {
                viewModel.visItems.add(viewModel.liveVisData.getValue().get(i));
            }

            // startIndex+1 equals the old list size, and endIndex-startIndex is the number of rows
            // just added.
            statAdapter.notifyItemRangeInserted(startIndex + 1, endIndex - startIndex);
        }
    }

    @Override
    public final int getVariableId() {
        return 6;
    }

    @Override
    public final LiveWeatherVisVM createViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(application);
        // Scoped to this fragment, the provider uses the factory to build the view model on first
        // request and then returns that same instance.
        return new ViewModelProvider(this, factory).get(LiveWeatherVisVM.class);

    }

    @Override
    public final void initListener() {
        super.initListener();
        // LiveData removes this observer when the fragment's lifecycle reaches DESTROYED.
        viewModel.liveVisData.observe(this, new VisListObserver(this));
    }

    @Override
    public final CurrWeatherRankBaseAdapter<LiveRankVisRank> createRankAdapter() {
        return new CurrWeatherRankVisAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public final void openStationPage(Bundle mBundle) {
        // The station page receives the element and the view model's areaCode, stored under the
        // key "time".
        mBundle.putSerializable("weatherElement", WeatherElement.VIS);
        mBundle.putString("time", viewModel.areaCode);
        startContainerActivity(StationFragment.class.getCanonicalName(), mBundle);
    }
}
