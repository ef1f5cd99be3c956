/*
 * Shows a live rainfall ranking as a LiveWeatherBaseFragment page, with four rainfall-range stat
 * cells, a sideways-scrolling tab strip and a stat list that expands a page at a time. loadLive
 * fills viewModel.liveData, which a RainListObserver watches for this fragment's lifecycle.
 * updateLoadMore copies rows from that full list into viewModel.items and notifies statAdapter.
 * Setup enables an option on the parent LiveWeatherFragment, and opening a station passes the rain
 * element to StationFragment.
 */
package cn.com.cynovo.liveweather.ui.pro;

import liveweather.listeners.RainClickListener;
import liveweather.listeners.ScrollToCenterRunnable;
import liveweather.listeners.RainListObserver;

import app.trend.WeatherElement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cynovo.common_base.CommonScrollableTabSelectAdapter;
import cn.com.cynovo.common_base.helper.ClickToCenterLayoutManager;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRainStatAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankRainAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankRainRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherRainVM;

import java.util.Arrays;
import java.util.List;


public class LiveWeatherRainFragment extends LiveWeatherBaseFragment<LiveWeatherRainVM, LiveRankRainRank> {
    public static final int defaultIndex = 0;
    public CurrWeatherRainStatAdapter statAdapter;

    /**
     * Example with extendedPageSize 20, 30 rows and 20 shown: expandFrom is 19 and expandTo 39 is
     * clamped to 29, so rows 20 to 29 are appended and the label turns to collapse. The next tap
     * sees 30 of 30 shown and trims back to 20. When liveData is empty, currSize 0 is not below
     * totalSize 0, so the trim branch runs and removes nothing.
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
            viewModel.items.subList(Math.min(expandSize, viewModel.items.size()), viewModel.items.size()).clear();
            // Removal from the end redraws the whole list, while the expand branch only appends,
            // so a range insert is enough there.
            statAdapter.notifyDataSetChanged();
            binding.tvStatLoadMore.setText("+加载更多");
        } else {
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

            statAdapter.notifyItemRangeInserted(expandFrom + 1, expandTo - expandFrom);
        }
    }

    @Override
    public final void requestData() {
        viewModel.loadLive(rankType, dataSource);
    }

    /**
     * The parent cast in this method requires the page to be a child of LiveWeatherFragment;
     * otherwise initData fails before the tabs are built.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        sortDescending = true;
        ((LiveWeatherFragment)getParentFragment()).setOptionEnabled(true);
        elementNameView().setText("雨量");
        // Labels wrap onto two lines, and the ranges meet at one decimal place, so 49.9 is
        // followed by 50.
        binding.tvStat2.setText("25\n~49.9");
        binding.tvStat3.setText("50\n~99.9");
        binding.tvStat4.setText("100\n~249.9");
        binding.tvStat5.setText("≥250");
        binding.clStat2.setOnClickListener(new RainClickListener(this, 0));
        binding.clStat3.setOnClickListener(new RainClickListener(this, 1));
        binding.clStat4.setOnClickListener(new RainClickListener(this, 2));
        binding.clStat5.setOnClickListener(new RainClickListener(this, 3));
        List<String> tabNames = Arrays.asList(getResources().getStringArray(R.array.liveweather_rain_tab_pro_ground));
        allItems.addAll(tabNames);
        CommonScrollableTabSelectAdapter tabAdapter = new CommonScrollableTabSelectAdapter(R.layout.common_tab_item, allItems);
        // A horizontal ClickToCenterLayoutManager replaces the tab list's layout manager; the same
        // instance is handed to the posted runnable.
        ClickToCenterLayoutManager clickToCenterLayoutManager = new ClickToCenterLayoutManager(context);
        clickToCenterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabList.setLayoutManager(clickToCenterLayoutManager);
        // Unlike the fill-style tab pages, this listener also receives the scrollable tab adapter.
        tabAdapter.onItemClickListener = new RainTabClickListener(this, tabAdapter);
        int itemSelectIndex = sortType.value;
        tabAdapter.setSelectedPosition(itemSelectIndex);
        binding.tabList.setAdapter(tabAdapter);
        binding.tabList.scrollToPosition(itemSelectIndex);
        // Posted so it runs on the UI thread after initData returns, once the tab list has both
        // its adapter and layout manager; scrollToPosition above only brings the tab into view.
        binding.tabList.post(new ScrollToCenterRunnable(this, itemSelectIndex, clickToCenterLayoutManager, tabAdapter, 0));

    }


    @Override
    public final int getVariableId() {
        // BR id of the bound view model variable
        return 6;
    }

    @Override
    public final LiveWeatherRainVM createViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(LiveWeatherRainVM.class);
    }


    @Override
    public final void initListener() {
        super.initListener();
        viewModel.liveData.observe(this, new RainListObserver(this));
    }


    @Override
    public final CurrWeatherRankBaseAdapter createRankAdapter() {
        return new CurrWeatherRankRainAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public final void openStationPage(Bundle bundle) {
        bundle.putSerializable("weatherElement", WeatherElement.RAIN);//降水
        // The "time" key carries viewModel.areaCode as it stands.
        bundle.putString("time", viewModel.areaCode);//时间
        startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }
}
