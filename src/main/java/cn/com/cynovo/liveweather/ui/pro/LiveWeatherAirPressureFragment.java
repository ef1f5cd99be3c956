/*
 * Shows a live air-pressure ranking as a page of LiveWeatherBaseFragment, filling the base class's
 * tab strip and binding a separate stat list. requestData uses statAdapter, which initData
 * creates, so initData must run first. loadLive fills viewModel.liveData, which initListener
 * observes through a ListChangeObserver tied to this fragment's lifecycle. Unlike the humidity,
 * rain and temperature pages, this one hides the stat header and has no expanding stat list.
 */
package cn.com.cynovo.liveweather.ui.pro;

import liveweather.listeners.AirPressureClickListener;
import liveweather.listeners.ListChangeObserver;

import app.trend.WeatherElement;


import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherAirPressureStatAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankAirPressureAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM;

import java.util.Arrays;
import java.util.List;

public class LiveWeatherAirPressureFragment extends LiveWeatherBaseFragment<LiveWeatherAirPressureVM, LiveRankAirPressureRank> {
    public static final int defaultIndex = 0;
    /**
     * Assigned in initData with no data and rounded bottom corners; null before that.
     */
    public CurrWeatherAirPressureStatAdapter statAdapter;

    @Override
    public final void updateLoadMore() {
        //不支持层级加载
    }

    @Override
    public final void requestData() {
        // The stat adapter's list is reset to null before the view model is asked for data for the
        // current rankType and dataSource.
        statAdapter.setList(null);
        viewModel.loadLive(rankType, dataSource);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Largest values rank first on this page.
        sortDescending = true;
        binding.statHeader.setVisibility(View.GONE);
        elementNameView().setText("气压");
        // Each of the four stat cells passes its own index, 0 to 3 in cell order, to a listener
        // bound to this fragment.
        binding.clStat2.setOnClickListener(new AirPressureClickListener(this, 0));
        binding.clStat3.setOnClickListener(new AirPressureClickListener(this, 1));
        binding.clStat4.setOnClickListener(new AirPressureClickListener(this, 2));
        binding.clStat5.setOnClickListener(new AirPressureClickListener(this, 3));
        List<String> tabNames = Arrays.asList(getResources().getStringArray(R.array.liveweather_air_pressure_tab));
        allItems.addAll(tabNames);
        CommonFillTabSelectAdapter tabAdapter = new CommonFillTabSelectAdapter(R.layout.common_tab_item, allItems);
        tabAdapter.onItemClickListener = new AirPressureTabClickListener(this);
        // The tab strip opens on the current sortType's value; the posted runnable runs on the UI
        // thread after this setup returns.
        int itemSelectIndex = sortType.value;
        tabAdapter.setSelectedPosition(itemSelectIndex);
        binding.tabList.setAdapter(tabAdapter);
        binding.tabList.scrollToPosition(itemSelectIndex);
        binding.tabList.post(new TabRestoreRunnable(this, itemSelectIndex, tabAdapter, 1));
        //层级
        statAdapter = new CurrWeatherAirPressureStatAdapter(R.layout.liveweather_rain_stat_item, null);
        statAdapter.roundedBottom = true;
        binding.statList.setAdapter(statAdapter);

    }


    @Override
    public final int getVariableId() {
        // BR id of the bound view model variable
        return 6;
    }

    @Override
    public final LiveWeatherAirPressureVM createViewModel() {
        // ViewModelProvider scopes the view model to this fragment, so later calls return the same
        // instance while its ViewModelStore lives.
        return new ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(LiveWeatherAirPressureVM.class);
    }


    @Override
    public final void initListener() {
        super.initListener();
        viewModel.liveData.observe(this, new ListChangeObserver(this, 0));
    }


    @Override
    public final CurrWeatherRankBaseAdapter createRankAdapter() {
        return new CurrWeatherRankAirPressureAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public final void openStationPage(Bundle bundle) {
        // The "time" key carries viewModel.areaCode as it stands; StationFragment is opened by its
        // canonical class name inside the container activity.
        bundle.putSerializable("weatherElement", WeatherElement.AIR);//气压
        bundle.putString("time", viewModel.areaCode);//时间
        startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }
}
