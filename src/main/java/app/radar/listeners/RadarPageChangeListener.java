/*
 * Reacts to page changes in the radar pager, but only page selection does anything: it recolours
 * each tab title and shows or hides the title bar's right button. The two scroll callbacks are
 * empty because the interface requires them.
 */
package app.radar.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;

public final class RadarPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RadarFragment fragment;

    public RadarPageChangeListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int i;
        // highlight the title of the selected tab
        for (i = 0; i < fragment.pagerAdapter.getCount(); ++i) {
            // Each tab view must contain a txt_tab_title TextView. Every tab is recoloured on each
            // selection, not just the old and new one, so no previous selection needs to be
            // tracked.
            TextView smartTabText = ((RadarFragmentBinding)fragment.binding).smartTabLayout.getTabAt(i).findViewById(R.id.txt_tab_title);
            if (i == position) {
                smartTabText.setTextColor(fragment.getResources().getColor(R.color.text_green1));
            } else {
                smartTabText.setTextColor(fragment.getResources().getColor(R.color.text_light_grey));
            }
        }
        // Page 1 hides the right button with INVISIBLE rather than GONE, so the title bar keeps
        // its layout; every other page shows the button.
        if (position == 1) {
            ((RadarFragmentBinding)fragment.binding).titleShareBinding.rightButton.setVisibility(View.INVISIBLE);
        } else {
            ((RadarFragmentBinding)fragment.binding).titleShareBinding.rightButton.setVisibility(View.VISIBLE);
        }
    }
}
