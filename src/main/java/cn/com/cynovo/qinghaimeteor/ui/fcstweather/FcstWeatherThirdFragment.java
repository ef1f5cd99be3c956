/*
 * Wind-speed page of the forecast screens. Besides titling the list in metres per second, it makes
 * the titleWind and titleWv views visible, which the other pages leave untouched. Tabs come from a
 * string array shown with a fill-style adapter whose clicks go to ThirdTabClickListener. A
 * FirstTabSelectRunnable is posted to run after setup returns.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.os.Bundle;
import android.view.View;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;


import java.util.Arrays;
import java.util.List;

/**
 * 风速
 */
@Deprecated
public class FcstWeatherThirdFragment extends BaseFcstWeatherFragment {

    public static final int DEFAULT_FLAG5 = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.binding.forecastTitleView.setText("风速(m/s)");
        this.binding.titleWind.setVisibility(View.VISIBLE);
        this.binding.titleWv.setVisibility(View.VISIBLE);
        this.viewModel.getClass();
    }

    @Override
    public void initTabs() {
        List tabTitles = Arrays.asList(getResources().getStringArray(2130903046));
        items.addAll(tabTitles);
        CommonFillTabSelectAdapter tabAdapter = new CommonFillTabSelectAdapter(
                2131492920, items);
        tabAdapter.onItemClickListener = new ThirdTabClickListener(this);
        binding.ivRealWeather.setAdapter(tabAdapter);

        binding.ivRealWeather.post(new FirstTabSelectRunnable(this));
    }

}
