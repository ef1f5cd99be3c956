/*
 * Shows the wind ranking page. initData sets up the four wind-speed band cells and the tab strip,
 * and requestData loads the live list through the view model. WindListObserver receives each new
 * list in viewModel.liveWindData. updateLoadMore grows or trims viewModel.windItems, the rows
 * shown by statAdapter, a page of extendedPageSize rows at a time. Sorting starts descending, and
 * the parent's sort button is told the same value.
 */
package cn.com.cynovo.liveweather.ui.pro;

import liveweather.listeners.WindClickListener;
import liveweather.listeners.WindListObserver;

import app.trend.WeatherElement;


import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankWindAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherWindStatAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM;

import java.util.Arrays;
import java.util.List;

public class LiveWeatherWindFragment extends LiveWeatherBaseFragment<LiveWeatherWindVM, LiveRankWindRank> {

    /**
     * Every change that updateLoadMore makes to viewModel.windItems is reported to this adapter,
     * so it must be set before the first load-more press.
     */
    public CurrWeatherWindStatAdapter statAdapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void requestData() {
        viewModel.loadLive(rankType, dataSource);

    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Wind ranks start with descending sort on, and the same flag drives the parent's sort
        // button.
        sortDescending = true;

        ((LiveWeatherFragment) getParentFragment()).updateSortBtn(sortDescending);

        // Header columns for the wind bands; the second to fifth follow the level cells clStat2 to clStat5
        // in order.
        elementNameView().setText("风");
        binding.tvStat2.setText("7~9");
        binding.tvStat3.setText("9~12");
        binding.tvStat4.setText("12~14");
        binding.tvStat5.setText(">14");

        // The indices 0 to 3 tell WindClickListener which band was pressed, from 7~9 up to >14.
        binding.clStat2.setOnClickListener(new WindClickListener(this, 0));
        binding.clStat3.setOnClickListener(new WindClickListener(this, 1));
        binding.clStat4.setOnClickListener(new WindClickListener(this, 2));
        binding.clStat5.setOnClickListener(new WindClickListener(this, 3));

        // The resource titles are appended to allItems, the list that the tab adapter shows.
        List<String> recRainArray = Arrays.asList(getResources().getStringArray(R.array.liveweather_wind_tab_pro));
        allItems.addAll(recRainArray);

        CommonFillTabSelectAdapter fillTabSelectAdapter = new CommonFillTabSelectAdapter(R.layout.common_tab_item, allItems);
        fillTabSelectAdapter.onItemClickListener = new WindTabClickListener(this);
        // sortType.value picks the tab that is highlighted, scrolled to and restored after layout.
        int pos = sortType.value;
        fillTabSelectAdapter.setCurrentPos(pos);
        binding.tabList.setAdapter(fillTabSelectAdapter);
        binding.tabList.scrollToPosition(pos);
        // runs once the tab list has been laid out
        binding.tabList.post(new TabRestoreRunnable(this, pos, fillTabSelectAdapter, 5));
    }

    @Override
    public final void updateLoadMore() {
        // Nothing is done until the first list has arrived.
        if (viewModel.liveWindData.getValue() == null) return;

        int startIndex = viewModel.windItems.size();
        int length = viewModel.liveWindData.getValue().size();

        // All rows are shown, so this press collapses: keep only the first extendedPageSize rows.
        if (startIndex >= length) {
            // Collapse back to the first page. Math.min guards the case where fewer than
            // extendedPageSize rows are shown.
            viewModel.windItems.subList(Math.min(extendedPageSize, viewModel.windItems.size()), viewModel.windItems.size()).clear();
            statAdapter.notifyDataSetChanged();
            binding.tvStatLoadMore.setText("+加载更多");
        } else {
            // Example with 12 rows, 5 shown and extendedPageSize 5: startIndex is 4 and endIndex
            // is 9, so rows 5 to 9 are added with the label on load more. On the next press
            // endIndex 14 is clamped to 11, rows 10 and 11 are added and the label becomes
            // collapse. A third press trims back to 5 rows.
            startIndex = viewModel.windItems.size() - 1;
            int endIndex = startIndex + extendedPageSize;
            if (endIndex >= length - 1) {
                binding.tvStatLoadMore.setText("收起");
                endIndex = length - 1;
            } else {
                binding.tvStatLoadMore.setText("+加载更多");
            }

            for (int i = startIndex + 1; i <= endIndex; i++) {
                viewModel.windItems.add(viewModel.liveWindData.getValue().get(i));
            }

            // The inserted range starts at the old list size and spans endIndex-startIndex rows.
            statAdapter.notifyItemRangeInserted(startIndex + 1, endIndex - startIndex);
        }
    }

    @Override
    public final int getVariableId() {
        return 6;
    }

    @Override
    public final LiveWeatherWindVM createViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(application);
        // The provider, tied to this fragment, uses the factory to build the view model once and
        // then hands back that instance.
        return new ViewModelProvider(this, factory).get(LiveWeatherWindVM.class);

    }

    @Override
    public final void initListener() {
        super.initListener();
        // The fragment acts as lifecycle owner, so list updates reach WindListObserver only while
        // it is active.
        viewModel.liveWindData.observe(this, new WindListObserver(this));
    }

    @Override
    public final CurrWeatherRankBaseAdapter<LiveRankWindRank> createRankAdapter() {
        return new CurrWeatherRankWindAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public final void openStationPage(Bundle mBundle) {
        mBundle.putSerializable("weatherElement", WeatherElement.WIND);
        // The view model's areaCode is passed under the key "time" along with the WIND element.
        mBundle.putString("time", viewModel.areaCode);
        startContainerActivity(StationFragment.class.getCanonicalName(), mBundle);
    }
}
