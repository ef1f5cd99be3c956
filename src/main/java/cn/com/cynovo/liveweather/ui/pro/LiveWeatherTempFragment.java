/*
 * Shows a live temperature ranking as a LiveWeatherBaseFragment page, whose four stat cells use
 * one of two range sets chosen from the current month. initData picks the set, records it in
 * isSummerTime and shows the matching seasonNames label, then wires the cells and tab strip.
 * loadLive fills viewModel.liveData, watched by a TempListObserver, and updateLoadMore copies
 * pages of it into viewModel.items for statAdapter. As on the rain page, setup enables an option
 * on the parent LiveWeatherFragment.
 */
package cn.com.cynovo.liveweather.ui.pro;

import liveweather.listeners.TempClickListener;
import liveweather.listeners.TempListObserver;

import app.trend.WeatherElement;


import app.coroutine2.TimeFormatter;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankTempAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherTempStatAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankTempRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM;

import java.util.Arrays;
import java.util.List;

public class LiveWeatherTempFragment extends LiveWeatherBaseFragment<LiveWeatherTempVM, LiveRankTempRank> {
    public static final int defaultIndex = 0;
    public CurrWeatherTempStatAdapter statAdapter;
    /**
     * Overwritten in initData. True means the cells show the warm-season ranges and tvSeasonTime
     * shows seasonNames[0].
     */
    public boolean isSummerTime = true;
    /**
     * Index 0 is shown when isSummerTime is true, index 1 otherwise.
     */
    public final String[] seasonNames = new String[]{"夏令时", "冬令时"};

    /**
     * Appends at most extendedPageSize rows per tap until all are shown. Example with
     * extendedPageSize 5, 5 shown and 7 total: expandFrom is 4 and expandTo 9 is clamped to 6, so
     * rows 5 and 6 are added and the label turns to collapse.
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
            statAdapter.notifyDataSetChanged();
            binding.tvStatLoadMore.setText("+加载更多");
        } else {
            int expandFrom = currSize - 1;
            int expandTo = expandFrom + expandSize;

            // Comparing with totalSize - 1 also switches the label when a page ends exactly on the
            // last row, so no later tap appends nothing.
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

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        sortDescending = true;
        ((LiveWeatherFragment)getParentFragment()).setOptionEnabled(true);
        elementNameView().setText("气温");
        // getCurrentMonth must give a plain number, since parseInt throws NumberFormatException
        // otherwise. Values 4 to 10 inclusive pick the summer set: 3 or 11 gives winter, while 4
        // or 10 gives summer.
        int month = Integer.parseInt(TimeFormatter.getCurrentMonth());
        if (month < 4 || month > 10) {
            isSummerTime = false;
            binding.tvSeasonTime.setText(seasonNames[1]);
            // The winter ranges are narrower and sit around zero.
            binding.tvStat2.setText("<-4");
            binding.tvStat3.setText("-4~0");
            binding.tvStat4.setText("0~4");
            binding.tvStat5.setText(">4");
        } else {
            isSummerTime = true;
            binding.tvSeasonTime.setText(seasonNames[0]);
            // The summer ranges start at 30, so these cells count only the hotter readings.
            binding.tvStat2.setText("30~35");
            binding.tvStat3.setText("35~37");
            binding.tvStat4.setText("37~40");
            binding.tvStat5.setText(">40");
        }
        // The cell indices are the same in both seasons; which range an index means depends on the
        // set chosen above.
        binding.clStat2.setOnClickListener(new TempClickListener(this, 0));
        binding.clStat3.setOnClickListener(new TempClickListener(this, 1));
        binding.clStat4.setOnClickListener(new TempClickListener(this, 2));
        binding.clStat5.setOnClickListener(new TempClickListener(this, 3));
        List<String> tabNames = Arrays.asList(getResources().getStringArray(R.array.liveweather_temp_tab));
        allItems.addAll(tabNames);
        CommonFillTabSelectAdapter tabAdapter = new CommonFillTabSelectAdapter(R.layout.common_tab_item, allItems);
        // The tab strip opens on sortType's value, as on the air pressure and humidity pages.
        tabAdapter.onItemClickListener = new TempTabClickListener(this);
        int itemSelectIndex = sortType.value;
        tabAdapter.setSelectedPosition(itemSelectIndex);
        binding.tabList.setAdapter(tabAdapter);
        binding.tabList.scrollToPosition(itemSelectIndex);
        binding.tabList.post(new TabRestoreRunnable(this, itemSelectIndex, tabAdapter, 3));
    }


    @Override
    public final int getVariableId() {
        // BR id of the bound view model variable
        return 6;
    }

    @Override
    public final LiveWeatherTempVM createViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(LiveWeatherTempVM.class);
    }


    @Override
    public final void initListener() {
        super.initListener();
        // The observer is tied to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        viewModel.liveData.observe(this, new TempListObserver(this));
    }


    @Override
    public final CurrWeatherRankBaseAdapter createRankAdapter() {
        return new CurrWeatherRankTempAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public final void openStationPage(Bundle bundle) {
        bundle.putSerializable("weatherElement", WeatherElement.TEMP);//气温
        // The "time" key carries viewModel.areaCode as it stands; StationFragment opens for the
        // temperature element.
        bundle.putString("time", viewModel.areaCode);//时间
        startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }
}
