/*
 * Fragment pager for two radar tabs: titles supplies both the tab labels and the page count, and
 * getItem builds a fresh page-one or page-two fragment for positions 0 and 1.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.radar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageOneFragment;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageTwoFragment;

public class AlnoTixPagerAdapter extends FragmentPagerAdapter {

    public static final String[] titles = {"单站雷达", "组网雷达"};

    public AlnoTixPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        // behavior is passed straight to FragmentPagerAdapter, which uses it to decide how the
        // lifecycles of pages that are not current are handled.
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // getCount caps positions at titles.length, so the pager only asks for 0 and 1, each
        // covered by a case.
        switch (position) {
            case 0:
                fragment = new AlnoTixPageOneFragment();
                break;
            case 1:
                fragment = new AlnoTixPageTwoFragment();
                break;
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
