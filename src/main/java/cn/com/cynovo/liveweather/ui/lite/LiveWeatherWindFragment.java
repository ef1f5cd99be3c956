/*
 * Shows a station ranking for wind, with interval tabs, by giving LiveWeatherBaseFragment this
 * view model, the rank adapter, the title and a StationFragment target. Each tab click runs a new
 * WindTabClickListener, then marks the tab, refreshes the list, sets rankType's prefix to
 * areaCode, refreshes image info, stores typeIndex and calls loadImageInfo. After animDuration,
 * initData replays this for tab 0. Area selection changes reload through onSelectionChanged with
 * the stored typeIndex.
 */
package cn.com.cynovo.liveweather.ui.lite;

import app.trend.WeatherElement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankWindAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherWindVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

public class LiveWeatherWindFragment extends LiveWeatherBaseFragment<LiveWeatherWindVM, LiveRankWindRank> {

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public LiveWeatherWindVM createViewModel() {
        ViewModelProvider.Factory factory = ViewModelFactory.getInstance(application);
        // Scoped to this fragment, the provider hands back the existing LiveWeatherWindVM when one
        // is already stored.
        return new ViewModelProvider(this, factory).get(LiveWeatherWindVM.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The parent must be a LiveWeatherFragment, or the cast on the next line throws
        // ClassCastException.
        setAreaAsc(true);
        ((LiveWeatherFragment) getParentFragment()).setHeaderVisible(true);

        hvBinding.tvRankTitle4.setText("\u98ce");
        //tab标题
        String[] timeArray = getResources().getStringArray(R.array.liveweather_wind_tab_lite);
        // The array order decides tab positions, so the first wind entry is index 0 and becomes
        // the default.
        cache.addAll(Arrays.asList(timeArray));

        BaseQuickAdapter tsa = new CommonFillTabSelectAdapter(R.layout.common_tab_item, cache);
        tsa.setOnItemClickListener((adapter, view, position) -> {
            // The wind listener is created anew per click and runs before the shared steps.
            new WindTabClickListener(this).onItemClick(adapter, view, position);
            selectedTab(cache, position);
            adapter.notifyDataSetChanged();
            refreshList();
            // A tab click keeps the selected area filter when reloading.
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = position;
            ((LiveWeatherWindVM) viewModel).loadImageInfo(typeIndex, rankType);
        });
        binding.rvInterval.setAdapter(tsa);

        binding.rvInterval.postDelayed(() -> {
            // After animDuration milliseconds, the default tab is selected with a null view,
            // because no tab was clicked, followed by the usual click steps.
            new WindTabClickListener(this).onItemClick(tsa, null, DEFAULT_INDEX);
            selectedTab(cache, DEFAULT_INDEX);
            tsa.notifyDataSetChanged();
            refreshList();
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = DEFAULT_INDEX;
            ((LiveWeatherWindVM) viewModel).loadImageInfo(typeIndex, rankType);
        }, animDuration);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public CurrWeatherRankBaseAdapter createRankAdapter() {
        // Wind rows reuse the rain rank item layout with a wind-specific adapter.
        return new CurrWeatherRankWindAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public void setupContent(Bundle bundle) {
        // The detail screen receives WIND and the view model's endTime under "weatherElement" and
        // "time".
        bundle.putSerializable("weatherElement", WeatherElement.WIND);
        bundle.putString("time", ((LiveWeatherWindVM) viewModel).endTime);
        super.startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onSelectionChanged() {
        // Reloads the selected tab for the new area, with no list or image refresh beforehand.
        rankType.setPrefix(areaCode);
        ((LiveWeatherWindVM) viewModel).loadImageInfo(typeIndex, rankType);
    }

    public static final int DEFAULT_INDEX = 0;

}
