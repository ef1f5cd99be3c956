/*
 * Fragment pager for the two cloud image pages, with count and titles both taken from the titles
 * array.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudPageOneFragment;
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudPageTwoFragment;

/**
 * The two pages of the satellite cloud screen; title index and getItem's case must line up.
 */
public class CloudPagerAdapter extends FragmentPagerAdapter {

    public static final String[] titles = {"云图一", "云图二"};

    public CloudPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the second page, so adding a third title would show
        // CloudPageTwoFragment again.
        return position == 0 ? new CloudPageOneFragment() : new CloudPageTwoFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so the pager must not ask for a position at or beyond
        // getCount.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
