/*
 * Rainfall page of the forecast screens. It titles the list in millimetres and builds its tabs
 * from a string array with a scrollable tab adapter, where the sibling pages use a fill adapter.
 * Tab clicks go to FirstTabClickListener. A FirstTabSelectRunnable is posted to the tab list so it
 * runs later on the UI thread, after this setup returns.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynovo.common_base.CommonScrollableTabSelectAdapter;


import java.util.Arrays;
import java.util.List;

@Deprecated
public class FcstWeatherFirstFragment extends BaseFcstWeatherFragment {

    public static final int DEFAULT_FLAG2 = 0;

    /**
     * This override and onCreateView only delegate to the base implementation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.binding.forecastTitleView.setText("雨量(mm)");
        this.viewModel.getClass();
    }

    @Override
    public void initTabs() {
        List tabTitles = Arrays.asList(getResources().getStringArray(2130903043));
        items.addAll(tabTitles);
        CommonScrollableTabSelectAdapter tabAdapter = new CommonScrollableTabSelectAdapter(
                2131492920, items);
        tabAdapter.onItemClickListener = new FirstTabClickListener(this);
        binding.ivRealWeather.setAdapter(tabAdapter);

        binding.ivRealWeather.post(new FirstTabSelectRunnable(this));
    }

}
