/*
 * Page-change listener that records the selected pager position on RadarFragment, so
 * RadarClickListener posts the page the user last selected.
 */
package radarpro;

import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarFragment;

/** Keeps the pro radar screen's currentPage in step with its pager. */
public final class RadarPagerListener extends ViewPager.SimpleOnPageChangeListener {
    public final RadarFragment fragment;

    public RadarPagerListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.currentPage = position;
    }
}
