/*
 * Temperature page of the forecast screens. It titles the list in degrees Celsius, fills items
 * from a string array, and shows the tabs with a fill-style adapter whose clicks go to
 * SecondTabClickListener. A FirstTabSelectRunnable is posted to the tab list to run once setup has
 * returned.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.os.Bundle;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;


import java.util.Arrays;
import java.util.List;

/**
 * 温度
 */
@Deprecated
public class FcstWeatherSecondFragment extends BaseFcstWeatherFragment {

    public static final int DEFAULT_FLAG4 = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.binding.forecastTitleView.setText("温度(℃)");
        this.viewModel.getClass();
    }

    @Override
    public void initTabs() {
        List tabTitles = Arrays.asList(getResources().getStringArray(2130903044));
        items.addAll(tabTitles);
        CommonFillTabSelectAdapter tabAdapter = new CommonFillTabSelectAdapter(
                2131492920, items);
        tabAdapter.onItemClickListener = new SecondTabClickListener(this);
        binding.ivRealWeather.setAdapter(tabAdapter);

        binding.ivRealWeather.post(new FirstTabSelectRunnable(this));
    }
}
