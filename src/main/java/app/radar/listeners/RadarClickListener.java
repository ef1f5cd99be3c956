/*
 * Handles clicks on the radar screen. Kind 0 opens a popup menu anchored on the clicked view and
 * sends its item clicks to RadarShareMenuListener. Every other kind sends a back press to the
 * fragment's activity.
 */
package app.radar.listeners;

import android.view.View;
import android.widget.PopupMenu;

import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;

public final class RadarClickListener implements View.OnClickListener {
    public final RadarFragment fragment;
    /**
     * 0 selects the popup menu; any other value means back navigation.
     */
    public final int kind;

    public RadarClickListener(RadarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PopupMenu popupMenu = new PopupMenu(fragment.context, view);
                popupMenu.getMenuInflater().inflate(2131558401, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new RadarShareMenuListener(fragment));
                return;

            default:
                fragment.activity.onBackPressed();
        }
    }
}
