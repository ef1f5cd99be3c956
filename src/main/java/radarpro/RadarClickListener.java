/*
 * Click handler for the pro radar screen's title bar, with its action chosen by kind at
 * construction.
 */
package radarpro;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarFragment;

/** Title bar of the pro radar screen: kind 0 goes back, any other kind asks the shown page to share. */
public final class RadarClickListener implements View.OnClickListener {
    public final RadarFragment fragment;
    public final int kind;

    public RadarClickListener(RadarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.activity.onBackPressed();
        } else {
            // Posts currentPage, which RadarPagerListener keeps current, so observers of
            // pageChangeEvent learn which page was showing.
            fragment.pageChangeEvent.setValue(fragment.currentPage);
        }
    }
}
