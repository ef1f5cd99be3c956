/*
 * Handles every item of the lite radar screen's share popup the same way: it posts the view
 * pager's current page index to pageChangeEvent and reports the click as consumed.
 */
package app.radar.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;

/** Share menu of the lite radar screen: an item asks the shown page to share (kind 1 of the merged menu.RadarMenuItemListener). */
public final class RadarShareMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RadarFragment fragment;

    public RadarShareMenuListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Which item was clicked is ignored; only the index of the page on screen is sent, for
        // example 1 while the second page shows.
        fragment.pageChangeEvent.setValue(((RadarFragmentBinding) fragment.binding).viewPager.getCurrentItem());
        return true;
    }
}
