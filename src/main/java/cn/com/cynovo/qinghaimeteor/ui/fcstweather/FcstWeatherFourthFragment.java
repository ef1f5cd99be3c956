/*
 * Visibility page of the forecast screens. It titles the list in kilometres, fills items from a
 * string array, and shows the tabs with a fill-style adapter whose clicks go to
 * FourthTabClickListener. As on the sibling pages, a FirstTabSelectRunnable is posted to run once
 * setup has returned.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.os.Bundle;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;


import java.util.Arrays;
import java.util.List;

/**
 * 能见度
 */
@Deprecated
public class FcstWeatherFourthFragment extends BaseFcstWeatherFragment {

    public static final int DEFAULT_FLAG3 = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.binding.forecastTitleView.setText("能见度(Km)");
        this.viewModel.getClass();
    }

    @Override
    public void initTabs() {
        List tabTitles = Arrays.asList(getResources().getStringArray(2130903045));
        items.addAll(tabTitles);
        CommonFillTabSelectAdapter tabAdapter = new CommonFillTabSelectAdapter(
                2131492920, items);
        tabAdapter.onItemClickListener = new FourthTabClickListener(this);
        binding.ivRealWeather.setAdapter(tabAdapter);

        binding.ivRealWeather.post(new FirstTabSelectRunnable(this));
    }

}
