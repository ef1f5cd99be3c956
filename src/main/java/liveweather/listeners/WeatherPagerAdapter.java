/*
 * Supplies the pages of the live-weather ViewPager for three page sets, selected by mode. Mode 0
 * gives farm pages and mode 1 general weather pages, both owned by the pro LiveWeatherFragment;
 * mode 2 gives the lite LiveWeatherFragment's pages. getCount and getPageTitle read the owner's
 * title array for the mode, so that array's length fixes how many pages exist. getItem maps a
 * position to a newly created fragment. FragmentPagerAdapter calls getItem only when the manager
 * holds no fragment for that position yet, so the fragments created here are kept and reused
 * across swipes.
 */
package liveweather.listeners;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherRainFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmGroundTempFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmHumidityFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmRainFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmTempFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmWindFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds 0, 1 or 2. The lite constructor fixes it at 2. The pro constructor must be given 0 or
     * 1, because any other value reaches the default branches, which cast the owner to the lite
     * LiveWeatherFragment and throw ClassCastException.
     */
    public final int mode;

    public final BaseFragment fragment;

    public WeatherPagerAdapter(LiveWeatherFragment liveWeatherFragment, FragmentManager fragmentManager) {
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        super(fragmentManager, 0);
        this.mode = 2;
        this.fragment = liveWeatherFragment;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int i) {
        switch (this.mode) {
            case 0:
                if (i == 0) {
                    return new LiveFarmRainFragment();
                }
                if (i == 1) {
                    return new LiveFarmTempFragment();
                }
                if (i == 2) {
                    return new LiveFarmGroundTempFragment();
                }
                if (i == 3) {
                    return new LiveFarmWindFragment();
                }
                // Farm mapping: 0 rain, 1 temperature, 2 ground temperature, 3 wind, 4 humidity;
                // any other position falls back to a farm rain page.
                return i != 4 ? new LiveFarmRainFragment() : new LiveFarmHumidityFragment();
            case 1:
                // Positions 1 to 5 give temperature, wind, visibility, humidity and air pressure;
                // position 0 and anything above 5 fall to the default and get the rain page.
                switch (i) {
                    case 1:
                        return new LiveWeatherTempFragment();
                    case 2:
                        return new LiveWeatherWindFragment();
                    case 3:
                        return new LiveWeatherVisFragment();
                    case 4:
                        return new LiveWeatherHumidityFragment();
                    case 5:
                        return new LiveWeatherAirPressureFragment();
                    default:
                        return new LiveWeatherRainFragment();
                }
            default:
                if (i == 0) {
                    return new cn.com.cynovo.liveweather.ui.lite.LiveWeatherRainFragment();
                }
                if (i == 1) {
                    return new cn.com.cynovo.liveweather.ui.lite.LiveWeatherTempFragment();
                }
                if (i == 2) {
                    return new cn.com.cynovo.liveweather.ui.lite.LiveWeatherWindFragment();
                }
                // Lite mapping: 0 rain, 1 temperature, 2 wind, 3 visibility, and anything else
                // rain again. These are the ui.lite classes, not the pro ones imported above.
                return i != 3 ? new cn.com.cynovo.liveweather.ui.lite.LiveWeatherRainFragment() : new cn.com.cynovo.liveweather.ui.lite.LiveWeatherVisFragment();
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment) this.fragment).farmTitles.length;
            case 1:
                return ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment) this.fragment).weatherTitles.length;
            default:
                return ((LiveWeatherFragment) this.fragment).titles.length;
        }
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        switch (this.mode) {
            case 0:
                // Indexing the title array throws ArrayIndexOutOfBoundsException for a position at
                // or beyond getCount().
                return ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment) this.fragment).farmTitles[i];
            case 1:
                return ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment) this.fragment).weatherTitles[i];
            default:
                return ((LiveWeatherFragment) this.fragment).titles[i];
        }
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        int i2 = this.mode;
        if (i2 == 0) {
            // The Kotlin null checks on both arguments run before the superclass records the
            // primary page.
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            super.setPrimaryItem(viewGroup, i, obj);
        } else if (i2 == 1) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            super.setPrimaryItem(viewGroup, i, obj);
        } else {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            LiveWeatherFragment liveWeatherFragment = (LiveWeatherFragment) this.fragment;
            // In mode 2 the page object must be a BaseFragment, or this cast throws
            // ClassCastException before super is reached.
            BaseFragment baseFragment = (BaseFragment) obj;
            int i3 = LiveWeatherFragment.defaultPage;
            liveWeatherFragment.getClass();
            super.setPrimaryItem(viewGroup, i, obj);
        }
    }

    /**
     * Constructor for the pro owner; mode selects farm pages (0) or weather pages (1).
     */
    public WeatherPagerAdapter(cn.com.cynovo.liveweather.ui.pro.LiveWeatherFragment liveWeatherFragment, FragmentManager fragmentManager, int i) {
        super(fragmentManager, 0);
        this.mode = i;
        this.fragment = liveWeatherFragment;
    }
}
