/*
 * Shows a station ranking for air pressure, with a row of interval tabs, by plugging pieces into
 * LiveWeatherBaseFragment: this view model, the rank adapter, the column title and the
 * StationFragment screen opened by setupContent. initData fills the shared cache with tab titles
 * and binds the tab adapter. After animDuration it selects tab 0 just as a click would. Each tab
 * click and each area selection change sets rankType's prefix to areaCode before loadImageInfo
 * runs, so every request made here carries the current area.
 */
package cn.com.cynovo.liveweather.ui.lite;

import app.trend.WeatherElement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankAirPressureAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherAirPressureVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

public class LiveWeatherAirPressureFragment extends LiveWeatherBaseFragment<LiveWeatherAirPressureVM, LiveRankAirPressureRank> {

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public LiveWeatherAirPressureVM createViewModel() {
        // Because the provider is scoped to this fragment, it hands back the same
        // LiveWeatherAirPressureVM while the fragment's store lives, instead of a new instance.
        // The factory is built from the application.
        ViewModelProvider.Factory factory = ViewModelFactory.getInstance(application);
        return new ViewModelProvider(this, factory).get(LiveWeatherAirPressureVM.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setAreaAsc(true);
        hvBinding.tvRankTitle4.setText("\u6c14\u538b");

        //tab标题
        String[] timeArray = getResources().getStringArray(R.array.liveweather_air_pressure_tab);
        // The order of the string array fixes each tab's position. The first entry is position 0,
        // and that position is what reaches loadImageInfo as typeIndex.
        cache.addAll(Arrays.asList(timeArray));

        BaseQuickAdapter tsa = new CommonFillTabSelectAdapter(R.layout.common_tab_item, cache);
        // The order matters: the tab is marked and redrawn, the list and image info are reset, and
        // typeIndex is set to the clicked position before the view model is asked to load.
        tsa.setOnItemClickListener((adapter, view, position) -> {
            selectedTab(cache, position);
            adapter.notifyDataSetChanged();
            refreshList();
            // A tab click keeps the selected area filter when reloading.
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = position;
            ((LiveWeatherAirPressureVM) viewModel).loadImageInfo(typeIndex, rankType);
        });
        binding.rvInterval.setAdapter(tsa);

        // Runs the same steps as a click on DEFAULT_INDEX, but only after animDuration
        // milliseconds. Nothing is loaded for the first tab before then.
        binding.rvInterval.postDelayed(() -> {
            selectedTab(cache, DEFAULT_INDEX);
            tsa.notifyDataSetChanged();
            refreshList();
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = DEFAULT_INDEX;
            ((LiveWeatherAirPressureVM) viewModel).loadImageInfo(typeIndex, rankType);
        }, animDuration);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public CurrWeatherRankBaseAdapter createRankAdapter() {
        // Air pressure rows reuse the rain rank item layout and differ only in the adapter class.
        return new CurrWeatherRankAirPressureAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public void setupContent(Bundle bundle) {
        // StationFragment is opened in a container activity with the AIR element and the view
        // model's current endTime under the keys "weatherElement" and "time".
        bundle.putSerializable("weatherElement", WeatherElement.AIR);
        bundle.putString("time", ((LiveWeatherAirPressureVM) viewModel).endTime);
        super.startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onSelectionChanged() {
        // Reloads with the tab index already chosen. Unlike a tab click, it does not call
        // refreshList or refreshImageInfo first.
        rankType.setPrefix(areaCode);
        ((LiveWeatherAirPressureVM) viewModel).loadImageInfo(typeIndex, rankType);
    }

    /**
     * Position 0 is the first title in liveweather_air_pressure_tab.
     */
    public static final int DEFAULT_INDEX = 0;

}
