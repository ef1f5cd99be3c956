/*
 * Hosts the live-weather screen. When the base activity calls initData, it swaps in
 * LiveWeatherFragment with a bundle holding "RAIN" under the key "latestElementFlagStr". The other
 * overrides hand their calls straight to the base class.
 */
package cn.com.cynovo.liveweather.ui;

import android.os.Bundle;
import android.os.PersistableBundle;

import cn.com.cynovo.common_base.base.BaseFragmentActivity;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.databinding.LiveweatherActivityMainBinding;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment;

public class MainActivity extends BaseFragmentActivity<LiveweatherActivityMainBinding, BaseViewModel<?>> {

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
        // A fresh bundle is built on every initData call. The fragment is named by its canonical
        // class name, so moving or renaming LiveWeatherFragment changes the string that
        // switchFragment receives.
        Bundle bundle = new Bundle();
        bundle.putString("latestElementFlagStr", "RAIN");
        super.switchFragment(LiveWeatherFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
