/*
 * Page-change listener that recolours every tab title of the pro radar screen on each selection:
 * the selected position gets its own colour resource, and all others get text_light_grey.
 */
package radarpro;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarFragment;

/** Colours the selected tab title of the pro radar screen as the fragment does for the first tab. */
public final class RadarTabListener extends ViewPager.SimpleOnPageChangeListener {
    public final RadarFragment fragment;

    public RadarTabListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        RadarFragmentBinding binding = (RadarFragmentBinding) fragment.binding;
        // The loop runs to pagerAdapter.getCount(), so the tab layout must hold a tab, with a
        // txt_tab_title view, for every page.
        for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
            TextView title = binding.smartTabLayout.getTabAt(i).findViewById(R.id.txt_tab_title);
            title.setTextColor(fragment.getResources().getColor(i == position ? 2131099950 : R.color.text_light_grey));
        }
    }
}
