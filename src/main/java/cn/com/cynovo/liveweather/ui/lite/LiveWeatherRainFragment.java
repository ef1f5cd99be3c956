/*
 * Shows a station ranking for rainfall. Unlike the other elements, its tab set depends on the
 * current user's roles, and its tab clicks and first selection are handled by
 * RainTimeItemClickListener and RainTypeRunnable. initData also shows the parent's header, reveals
 * the description block and wires copy and share buttons. Area selection changes reload through
 * onSelectionChanged, which sets rankType's prefix to areaCode before calling loadImageInfo with
 * typeIndex.
 */
package cn.com.cynovo.liveweather.ui.lite;

import app.liveweather.listeners.RainTimeItemClickListener;
import app.liveweather.listeners.RainTypeRunnable;
import app.liveweather.listeners.ShareClickListener;

import app.presenter.ModuleConfig;

import app.trend.WeatherElement;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.UserCommon;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankBaseAdapter;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRankRainAdapter;
import cn.com.cynovo.liveweather.bean.LiveRankRainRank;
import cn.com.cynovo.liveweather.data.ViewModelFactory;
import cn.com.cynovo.liveweather.ui.station.StationFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherRainVM;

import java.util.Arrays;
import java.util.List;

public class LiveWeatherRainFragment extends LiveWeatherBaseFragment<LiveWeatherRainVM, LiveRankRainRank> {

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public LiveWeatherRainVM createViewModel() {
        ViewModelProvider.Factory factory = ViewModelFactory.getInstance(application);
        // The fragment-scoped provider keeps one LiveWeatherRainVM for this fragment's store.
        return new ViewModelProvider(this, factory).get(LiveWeatherRainVM.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setAreaAsc(true);
        ((LiveWeatherFragment) getParentFragment()).setHeaderVisible(true);

        hvBinding.tvRankTitle4.setText("\u96e8\u91cf");
        hvBinding.llDesc.setVisibility(View.VISIBLE);
        // The same listener class serves both buttons, with 0 for the copy row and 1 for the share
        // row.
        hvBinding.llTextCopy.setOnClickListener(new ShareClickListener(this, 0));
        hvBinding.llTextShare.setOnClickListener(new ShareClickListener(this, 1));

        String[] timeArray;
        boolean vip;
        UserCommon currentUser = ModuleConfig.currentUser;
        if (currentUser != null) {
            // Roles are split on commas and matched exactly. For example, "1,64" gives ["1","64"],
            // which contains "64", but "164" would not match.
            String[] roles = currentUser.getRoleType().split(",");
            List<String> roleList = Arrays.asList(roles);
            // role "64" unlocks the full rain tab set
            if (roleList.contains("64")) {
                timeArray = getResources().getStringArray(R.array.liveweather_rain_tab_lite);
                vip = true;
            } else {
                timeArray = getResources().getStringArray(R.array.liveweather_rain_tab_lite_integral);
                vip = false;
            }
        } else {
            // With no current user, the screen falls back to the same tab set as a user without
            // the role.
            timeArray = getResources().getStringArray(R.array.liveweather_rain_tab_lite_integral);
            vip = false;
        }
        // The array chosen above fixes the tab positions used for every later selection.
        cache.addAll(Arrays.asList(timeArray));

        //tab标题
        CommonFillTabSelectAdapter tsa = new CommonFillTabSelectAdapter(R.layout.common_tab_item, cache);
        // The vip flag is passed to the click listener and to the delayed runnable, so both work
        // from the branch chosen here.
        tsa.setOnItemClickListener(new RainTimeItemClickListener(this, vip));
        binding.rvInterval.setAdapter(tsa);

        // The first selection is posted to run after animDuration milliseconds. The runnable
        // receives the adapter along with this fragment.
        binding.rvInterval.postDelayed(new RainTypeRunnable(this, vip, tsa), animDuration);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public CurrWeatherRankBaseAdapter createRankAdapter() {
        return new CurrWeatherRankRainAdapter(R.layout.liveweather_rain_rank_item);
    }

    @Override
    public void setupContent(Bundle bundle) {
        bundle.putSerializable("weatherElement", WeatherElement.RAIN);
        // StationFragment is opened with RAIN and the view model's endTime under "weatherElement"
        // and "time".
        bundle.putString("time", ((LiveWeatherRainVM) viewModel).endTime);
        super.startContainerActivity(StationFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onSelectionChanged() {
        // Reloads the current tab's data with the new area, without resetting the list or image
        // info first.
        rankType.setPrefix(areaCode);
        ((LiveWeatherRainVM) viewModel).loadImageInfo(typeIndex, rankType);
    }

    public static final int DEFAULT_INDEX = 0;

}
