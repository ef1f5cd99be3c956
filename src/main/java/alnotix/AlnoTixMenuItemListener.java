/*
 * Popup menu callback tied to one fragment. Whatever item is tapped, it posts the view pager's
 * current page index to pageChangeEvent, and returning true marks the click as handled.
 */
package alnotix;

import android.view.MenuItem;
import android.widget.PopupMenu;

import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixFragment;

/** X-band radar title bar menu: a chosen item asks the page on show to share (pageChangeEvent). */
public final class AlnoTixMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final AlnoTixFragment fragment;

    public AlnoTixMenuItemListener(AlnoTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.pageChangeEvent.setValue(fragment.binding.viewPager.getCurrentItem());
        return true;
    }
}
