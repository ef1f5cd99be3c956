/*
 * Supplies the four forecast element pages, titled from TITLES. It also keeps the fragment's
 * childFragment pointing at whichever page the pager currently shows.
 */
package forecast;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.BaseFcstWeatherFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherFirstFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherFourthFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherSecondFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherThirdFragment;

/** The forecast screen's element pages; each page's mode is its index. */
public final class FcstPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array's length sets the page count, and its order must match the switch in getItem:
     * position 1 is titled 气温 and built as FcstWeatherSecondFragment.
     */
    public static final String[] TITLES = {"降水", "气温", "风", "能见度"};

    public final FcstWeatherFragment fragment;

    public FcstPagerAdapter(FcstWeatherFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFcstWeatherFragment page;
        // Position 0 and any unlisted position fall to the default, FcstWeatherFirstFragment.
        switch (position) {
            case 1:
                page = new FcstWeatherSecondFragment();
                break;
            case 2:
                page = new FcstWeatherThirdFragment();
                break;
            case 3:
                page = new FcstWeatherFourthFragment();
                break;
            default:
                page = new FcstWeatherFirstFragment();
        }
        // Set right after creation, before the page goes back to the pager: 0 for the first page
        // through 3 for the fourth.
        page.mode = position;
        return page;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this for the page now in front, so childFragment follows swipes; every
        // page must be a BaseFragment or the cast fails.
        fragment.childFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
