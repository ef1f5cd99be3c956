/*
 * Single-tab fragment pager: titles holds one label, so getCount is 1 and the pager only ever
 * requests position 0.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.radar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarPageOneFragment;

public class RadarPagerAdapter extends FragmentPagerAdapter {

    public static final String[] titles = {"雷达拼图"};

    public RadarPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position is ignored; each call builds a new lite RadarPageOneFragment, which
        // FragmentPagerAdapter keeps and reuses after the first creation.
        return new RadarPageOneFragment();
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
