/*
 * Builds the extremes statistics pages for a ViewPager, one per PeriodType by ordinal. The DAY
 * period gets ExtremeTodayFragment and every other period gets ExtremeNotTodayFragment. Each page
 * receives its period through the period_name argument.
 */
package cn.com.cynovo.qinghaimeteor.ui.extreme;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import statistics.PeriodType;

/**
 * The statistics pages, one per PeriodType in its order: today's extremes, then the longer periods.
 */
public final class ExtremePagerAdapter extends FragmentPagerAdapter {

    public static final String[] TITLES = {"日", "周", "旬", "月", "年"};

    public final ExtremeFragment fragment;

    public ExtremePagerAdapter(ExtremeFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // The count comes from TITLES, so PeriodType needs at least five constants or a high
        // position throws ArrayIndexOutOfBoundsException. Titles pair with constants by ordinal.
        PeriodType period = PeriodType.values()[position];
        Fragment page = period == PeriodType.DAY ? new ExtremeTodayFragment() : new ExtremeNotTodayFragment();
        Bundle args = new Bundle();
        args.putSerializable("period_name", period);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
