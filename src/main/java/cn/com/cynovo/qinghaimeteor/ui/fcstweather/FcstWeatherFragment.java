/*
 * Forecast query screen. It sizes the title bar to the status bar height and wires the back and
 * right title buttons to FcstTitleClickListener with indexes 0 and 1. It fills a pager through
 * FcstPagerAdapter and binds the tab strip to that pager. The first tab's label is recolored at
 * the end.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import screen.ScreenUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.FcstweatherFragmentBinding;

import forecast.FcstPageChangeListener;
import forecast.FcstPagerAdapter;
import forecast.FcstTitleClickListener;

@Deprecated
public class FcstWeatherFragment extends BaseFragment<FcstweatherFragmentBinding, BaseViewModel<?>> {

    public static final int DEFAULT_INDEX = 0;

    public BaseFragment childFragment;

    public FcstPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId(LayoutInflater inflater) {
        return 2131492960;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleInclude.titleBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();// 状态栏占位高度
        binding.titleInclude.titleText.setText("预报查询");
        binding.titleInclude.backButton.setOnClickListener(new FcstTitleClickListener(this, 0));

        binding.titleInclude.rightButton.setOnClickListener(new FcstTitleClickListener(this, 1));

        pagerAdapter = new FcstPagerAdapter(this, getChildFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(5);

        // The page-change listener goes to FcstPageChangeListener built around this fragment.
        binding.tabLayout.setOnPageChangeListener(new FcstPageChangeListener(this));
        binding.tabLayout.setViewPager(binding.viewPager);

        // This needs at least one page so that tab 0 exists.
        View childAt = binding.tabLayout.getTabAt(0);
        View vTab = childAt.findViewById(R.id.tvTab);

        ((TextView) vTab).setTextColor(getResources().getColor(2131099950));
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean interceptBackPressed() {
        return false;
    }

}
