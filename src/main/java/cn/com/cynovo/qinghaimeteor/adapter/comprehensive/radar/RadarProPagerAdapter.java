/*
 * Four-tab radar pager whose titles array sets the tab count and labels; getItem maps each index
 * to one of the pro-package page fragments, so the order of titles must match the switch cases.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.radar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageFourFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageOneFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageThreeFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageTwoFragment;

public class RadarProPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index 0 here pairs with the pro RadarPageOneFragment, not the lite one used by
     * RadarPagerAdapter.
     */
    public static final String[] titles = {"雷达拼图", "gis雷达", "全国雷达","单站雷达"};

    public RadarProPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions run only from 0 to titles.length - 1, that is 0 to 3, and each has a case;
        // adding a title needs a matching case.
        switch (position) {
            case 0:
                fragment = new RadarPageOneFragment();
                break;
            case 1:
                fragment = new RadarPageTwoFragment();
                break;
            case 2:
                fragment = new RadarPageThreeFragment();
                break;
            case 3:
                fragment = new RadarPageFourFragment();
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
