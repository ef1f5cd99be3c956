/*
 * Shows a live humidity ranking as a LiveWeatherBaseFragment page, with four humidity-range stat
 * cells and a stat list that grows a page at a time. viewModel.liveData holds the full list from
 * loadLive and is watched by a HumidityDataObserver. viewModel.items holds the rows currently
 * shown, and updateLoadMore moves rows from the full list into it and notifies statAdapter. The
 * load-more label switches between its expand and collapse texts to match.
 */
package cn.com.cynovo.liveweather.ui.pro;

import liveweather.listeners.HumidityClickListener;
import liveweather.listeners.HumidityDataObserver;


import app.trend.WeatherElement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherHumidityStatAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankHumidityAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM;

import java.util.Arrays;
import java.util.List;

public class LiveWeatherHumidityFragment extends LiveWeatherBaseFragment<LiveWeatherHumidityVM, LiveRankHumidityRank> {
    public static final int defaultIndex = 0;
    public CurrWeatherHumidityStatAdapter statAdapter;


    /**
     * Expands the shown rows by extendedPageSize per tap, then collapses them. Example with
     * extendedPageSize 10, 25 rows and 10 shown: expandFrom is 9 and expandTo is 19, so rows 10 to
     * 19 are added and the label stays on load more. On the next tap expandTo 29 is clamped to 24,
     * rows 20 to 24 are added and the label turns to collapse. A third tap finds 25 of 25 shown
     * and trims back to 10. Nothing happens while liveData has no value.
     */
    @Override
    public final void updateLoadMore() {
        if (viewModel.liveData.getValue() == null)
            return;
        int currSize = viewModel.items.size();
        int totalSize = viewModel.liveData.getValue().size();
        int expandSize = extendedPageSize;
        // Everything is already shown, so this tap collapses the list to the first page.
        if (currSize >= totalSize) {
            // Keeps the first extendedPageSize rows; min keeps the start index in range, so
            // nothing is removed when fewer rows are shown.
            viewModel.items.subList(Math.min(expandSize, viewModel.items.size()), viewModel.items.size()).clear();
            statAdapter.notifyDataSetChanged();
            binding.tvStatLoadMore.setText("+加载更多");
        } else {
            // expandFrom is the index of the last shown row, so an empty list starts copying at
            // index 0.
            int expandFrom = currSize - 1;
            int expandTo = expandFrom + expandSize;

            if (expandTo >= totalSize - 1) {
                expandTo = totalSize - 1;
                binding.tvStatLoadMore.setText("收起");
            } else {
                binding.tvStatLoadMore.setText("+加载更多");
            }

            for (int i = expandFrom + 1; i <= expandTo; i++)
                viewModel.items.add(viewModel.liveData.getValue().get(i));

            // The inserted range starts just after the old last row and counts exactly the rows
            // copied.
            statAdapter.notifyItemRangeInserted(expandFrom + 1, expandTo - expandFrom);
        }
    }

    @Override
    public final void requestData() {
        viewModel.loadLive(rankType, dataSource);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Ascending, unlike the air pressure, rain and temperature pages, so the lowest humidity
        // ranks first.
        sortDescending = false;
        elementNameView().setText("湿度");
        binding.tvStat2.setText("<30");
        binding.tvStat3.setText("30~50");
        binding.tvStat4.setText("50~80");
        binding.tvStat5.setText(">80");
        // Indices 0 to 3 follow the four range labels above, from lowest to highest.
        binding.clStat2.setOnClickListener(new HumidityClickListener(this, 0));
        binding.clStat3.setOnClickListener(new HumidityClickListener(this, 1));
        binding.clStat4.setOnClickListener(new HumidityClickListener(this, 2));
        binding.clStat5.setOnClickListener(new HumidityClickListener(this, 3));
        List<String> tabNames = Arrays.asList(getResources().getStringArray(R.array.liveweather_humidity_tab));
        allItems.addAll(tabNames);
        CommonFillTabSelectAdapter tabAdapter = new CommonFillTabSelectAdapter(R.layout.common_tab_item, allItems);
        // The tab listener gets only this fragment; the tab strip opens on sortType's value.
        tabAdapter.onItemClickListener = new HumidityTabClickListener(this);
        int itemSelectIndex = sortType.value;
        tabAdapter.setSelectedPosition(itemSelectIndex);
        binding.tabList.setAdapter(tabAdapter);
        binding.tabList.scrollToPosition(itemSelectIndex);
        binding.tabList.post(new TabRestoreRunnable(this, itemSelectIndex, tabAdapter, 2));

    }


    @Override
    public final int getVariableId() {
        // BR id of the bound view model variable
        return 6;
    }

    @Override
    public final LiveWeatherHumidityVM createViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(LiveWeatherHumidityVM.class);
    }


    @Override
    public final void initListener() {
        super.initListener();
        viewModel.liveData.observe(this, new HumidityDataObserver(this));
    }


    @Override
    public final CurrWeatherRankBaseAdapter createRankAdapter() {
        return new CurrWeatherRankHumidityAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public final void openStationPage(Bundle bundle) {
        bundle.putSerializable("weatherElement", WeatherElement.HUMIDITY);//湿度
        // The "time" key carries viewModel.areaCode as it stands.
        bundle.putString("time", viewModel.areaCode);//时间
        startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }
}
