package app.trend;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.liveweather.ui.station.StationElement1Fragment;
import cn.com.cynovo.liveweather.ui.station.StationElement2Fragment;
import cn.com.cynovo.liveweather.ui.station.StationElement3Fragment;
import cn.com.cynovo.liveweather.ui.station.StationElement4Fragment;
import cn.com.cynovo.liveweather.ui.station.StationElement5Fragment;
import cn.com.cynovo.liveweather.ui.station.StationElement6Fragment;
import cn.com.cynovo.liveweather.ui.station.StationFragment;

/**
 * The station page's element pages, in WeatherElement order (its value is the page index).
 */
public final class StationPagerAdapter extends FragmentPagerAdapter {

    public static final String[] TITLES = {"降水", "气温", "风", "能见度", "湿度", "气压"};

    public final StationFragment fragment;

    public StationPagerAdapter(StationFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new StationElement2Fragment();
            case 2:
                return new StationElement3Fragment();
            case 3:
                return new StationElement4Fragment();
            case 4:
                return new StationElement5Fragment();
            case 5:
                return new StationElement6Fragment();
            default:
                return new StationElement1Fragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    /** The page shown is the host's current child, which it forwards its own destruction to. */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        fragment.currentChildFragment = (BaseFragment<?, ?>) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
