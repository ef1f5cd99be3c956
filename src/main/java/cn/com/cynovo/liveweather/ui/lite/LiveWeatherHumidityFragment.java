/*
 * Shows a station ranking for humidity, with interval tabs, by giving LiveWeatherBaseFragment this
 * view model, the rank adapter, the column title and a StationFragment target. initData loads the
 * tab titles into the shared cache, binds the tab adapter and, after animDuration, selects tab 0
 * with the same steps a click takes. Both loading paths, tab changes and area selection changes,
 * set rankType's prefix to areaCode and then call loadImageInfo with typeIndex.
 */
package cn.com.cynovo.liveweather.ui.lite;

import app.trend.WeatherElement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankHumidityAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherHumidityVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

public class LiveWeatherHumidityFragment extends LiveWeatherBaseFragment<LiveWeatherHumidityVM, LiveRankHumidityRank> {

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public LiveWeatherHumidityVM createViewModel() {
        ViewModelProvider.Factory factory = ViewModelFactory.getInstance(application);
        // The fragment-scoped provider returns the existing LiveWeatherHumidityVM if this
        // fragment's store already holds one.
        return new ViewModelProvider(this, factory).get(LiveWeatherHumidityVM.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Passes false here, where the air pressure, rain, temperature and wind screens pass true.
        setAreaAsc(false);
        hvBinding.tvRankTitle4.setText("\u6e7f\u5ea6");

        //tab标题
        String[] timeArray = getResources().getStringArray(R.array.liveweather_humidity_tab);
        // Tab positions follow the order of liveweather_humidity_tab. Position 0 is its first
        // entry.
        cache.addAll(Arrays.asList(timeArray));

        BaseQuickAdapter tsa = new CommonFillTabSelectAdapter(R.layout.common_tab_item, cache);
        // typeIndex is updated only after the list and image info are refreshed, and before
        // loadImageInfo reads it.
        tsa.setOnItemClickListener((adapter, view, position) -> {
            selectedTab(cache, position);
            adapter.notifyDataSetChanged();
            refreshList();
            // A tab click keeps the selected area filter when reloading.
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = position;
            ((LiveWeatherHumidityVM) viewModel).loadImageInfo(typeIndex, rankType);
        });
        binding.rvInterval.setAdapter(tsa);

        // Selects DEFAULT_INDEX after animDuration milliseconds using the click steps. Until this
        // runs, no humidity data is requested.
        binding.rvInterval.postDelayed(() -> {
            selectedTab(cache, DEFAULT_INDEX);
            tsa.notifyDataSetChanged();
            refreshList();
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = DEFAULT_INDEX;
            ((LiveWeatherHumidityVM) viewModel).loadImageInfo(typeIndex, rankType);
        }, animDuration);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public CurrWeatherRankBaseAdapter createRankAdapter() {
        // The humidity adapter is paired with the shared rain rank item layout.
        return new CurrWeatherRankHumidityAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public void setupContent(Bundle bundle) {
        // The detail screen receives HUMIDITY and the view model's endTime under "weatherElement"
        // and "time".
        bundle.putSerializable("weatherElement", WeatherElement.HUMIDITY);
        bundle.putString("time", ((LiveWeatherHumidityVM) viewModel).endTime);
        super.startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onSelectionChanged() {
        // Reloads for the current typeIndex with the new area prefix, and skips the list and image
        // resets that a tab click performs.
        rankType.setPrefix(areaCode);
        ((LiveWeatherHumidityVM) viewModel).loadImageInfo(typeIndex, rankType);
    }

    public static final int DEFAULT_INDEX = 0;

}
