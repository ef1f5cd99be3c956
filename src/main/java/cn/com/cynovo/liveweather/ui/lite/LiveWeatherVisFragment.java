/*
 * Shows a station ranking for visibility, with interval tabs, by supplying LiveWeatherBaseFragment
 * with this view model, the rank adapter, the title and a StationFragment target. A tab click
 * first runs a new VisTabClickListener, then marks the tab, refreshes the list, sets rankType's
 * prefix to areaCode, refreshes image info, stores typeIndex and calls loadImageInfo. initData
 * repeats that sequence for tab 0 after animDuration. Area selection changes go through
 * onSelectionChanged, which reloads with the existing typeIndex.
 */
package cn.com.cynovo.liveweather.ui.lite;

import app.trend.WeatherElement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankVisAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankVisRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherVisVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

public class LiveWeatherVisFragment extends LiveWeatherBaseFragment<LiveWeatherVisVM, LiveRankVisRank> {

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public LiveWeatherVisVM createViewModel() {
        ViewModelProvider.Factory factory = ViewModelFactory.getInstance(application);
        // The fragment-scoped provider returns one LiveWeatherVisVM per fragment store.
        return new ViewModelProvider(this, factory).get(LiveWeatherVisVM.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Like humidity, visibility passes false here, while the other screens pass true.
        setAreaAsc(false);
        ((LiveWeatherFragment) getParentFragment()).setHeaderVisible(true);

        hvBinding.tvRankTitle4.setText("\u80fd\u89c1\u5ea6");

        //tab标题
        String[] timeArray = getResources().getStringArray(R.array.liveweather_vis_tab_lite);
        // Tab positions follow the order of liveweather_vis_tab_lite. Position 0 is the default.
        cache.addAll(Arrays.asList(timeArray));

        BaseQuickAdapter tsa = new CommonFillTabSelectAdapter(R.layout.common_tab_item, cache);
        tsa.setOnItemClickListener((adapter, view, position) -> {
            // The element listener gets the click first, before the shared selection and reload
            // steps.
            new VisTabClickListener(this).onItemClick(adapter, view, position);
            selectedTab(cache, position);
            adapter.notifyDataSetChanged();
            refreshList();
            // A tab click keeps the selected area filter when reloading.
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = position;
            ((LiveWeatherVisVM) viewModel).loadImageInfo(typeIndex, rankType);
        });
        binding.rvInterval.setAdapter(tsa);

        binding.rvInterval.postDelayed(() -> {
            // No tab view exists for the default selection, so null is passed as the view. The
            // shared steps then load DEFAULT_INDEX.
            new VisTabClickListener(this).onItemClick(tsa, null, DEFAULT_INDEX);
            selectedTab(cache, DEFAULT_INDEX);
            tsa.notifyDataSetChanged();
            refreshList();
            rankType.setPrefix(areaCode);
            refreshImageInfo();
            typeIndex = DEFAULT_INDEX;
            ((LiveWeatherVisVM) viewModel).loadImageInfo(typeIndex, rankType);
        }, animDuration);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public CurrWeatherRankBaseAdapter createRankAdapter() {
        // The visibility adapter uses the shared rain rank item layout.
        return new CurrWeatherRankVisAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public void setupContent(Bundle bundle) {
        // The detail screen receives VIS and the view model's endTime under "weatherElement" and
        // "time".
        bundle.putSerializable("weatherElement", WeatherElement.VIS);
        bundle.putString("time", ((LiveWeatherVisVM) viewModel).endTime);
        super.startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onSelectionChanged() {
        // Keeps the current tab and reloads with the new area prefix, skipping the resets a tab
        // click does.
        rankType.setPrefix(areaCode);
        ((LiveWeatherVisVM) viewModel).loadImageInfo(typeIndex, rankType);
    }

    public static final int DEFAULT_INDEX = 0;

}
