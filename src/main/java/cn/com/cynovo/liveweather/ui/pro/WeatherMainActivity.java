/*
 * Activity that opens the live-weather fragment on its default pager page at startup, and lets
 * callers show any fragment class at a chosen page.
 */
package cn.com.cynovo.liveweather.ui.pro;

import android.os.Bundle;

import cn.com.cynovo.common_base.base.BaseFragmentActivity;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.databinding.LiveweatherActivityMainBinding;
import cn.com.cynovo.liveweather.databinding.LiveweatherFragmentBinding;

/**
 * Hosts the professional live-weather screen in its fragment container.
 */
public class WeatherMainActivity extends BaseFragmentActivity<LiveweatherActivityMainBinding, BaseViewModel<?>> {

    @Override
    public int getLayoutId() {
        return R.layout.liveweather_activity_main;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Takes the same path as any later caller, so the first screen is LiveWeatherFragment at
        // its static default page.
        setSelectedFragmentAndGoPage(LiveWeatherFragment.defaultPage, LiveWeatherFragment.class);
    }

    /**
     * Shows the fragment of that class and turns its pager to the page; a new fragment reads the
     * page from its "defaultPage" argument.
     */
    public final void setSelectedFragmentAndGoPage(int page, Class<?> fragmentClass) {
        Bundle bundle = new Bundle();
        bundle.putInt("defaultPage", page);
        switchFragment(fragmentClass.getCanonicalName(), bundle);
        // The bundle argument covers a freshly created fragment. For one already attached, the
        // pager is turned here, but only when it is a LiveWeatherFragment whose binding exists;
        // otherwise the bundle is the only way the page is passed.
        if (currentFragment instanceof LiveWeatherFragment && currentFragment.binding != null) {
            ((LiveweatherFragmentBinding) currentFragment.binding).viewPager.setCurrentItem(page);
        }
    }
}
