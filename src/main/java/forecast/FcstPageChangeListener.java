/*
 * Recolours every tab title of the forecast pager whenever a page is selected.
 */
package forecast;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherFragment;

/** Colours the selected tab title of the forecast screen as the fragment does for the first tab. */
public final class FcstPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FcstWeatherFragment fragment;

    public FcstPageChangeListener(FcstWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // Walks all tabs, not just the new one, so the previously selected title goes back to the
        // unselected colour.
        for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
            TextView title = fragment.binding.tabLayout.getTabAt(i).findViewById(R.id.tvTab);
            // The first colour id goes to the selected tab and the second to all the others.
            title.setTextColor(fragment.getResources().getColor(i == position ? 2131099950 : 2131099952));
        }
    }
}
