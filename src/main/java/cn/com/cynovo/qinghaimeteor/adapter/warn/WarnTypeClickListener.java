/*
 * Click handler bound to one warning-type row; it moves the adapter's single selection to that
 * row. It resets the previously selected icon and title, using the type stored in the icon's tag
 * to redraw the unselected bitmap. It then marks this row and reports its position.
 */
package cn.com.cynovo.qinghaimeteor.adapter.warn;

import android.graphics.Color;
import android.view.View;

import warnitem.WarnTypeHolder;

/**
 * Tap on a warning type row: the previous selection goes back to its default icon and text colour,
 * this row shows the selected ones, and the position goes to the adapter's listener.
 */
public final class WarnTypeClickListener implements View.OnClickListener {
    public final CurrWarnTypeAdapter adapter;
    public final WarnTypeHolder holder;
    public final int position;

    public WarnTypeClickListener(CurrWarnTypeAdapter adapter, WarnTypeHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectedIcon != null) {
            // The tag was set when that icon was selected, so it names the type whose unselected
            // bitmap is drawn back.
            adapter.selectedIcon.setImageBitmap(adapter.getIconBitmap((String) adapter.selectedIcon.getTag(), false));
        }
        if (adapter.selectedText != null) {
            adapter.selectedText.setTextColor(Color.parseColor("#212121"));
        }
        String type = (String) adapter.types.get(position);
        adapter.selectedIcon = holder.binding.iconView;
        // Tagged before the bitmap swap so the next click can restore this icon.
        adapter.selectedIcon.setTag(type);
        adapter.selectedIcon.setImageBitmap(adapter.getIconBitmap(type, true));
        adapter.selectedText = holder.binding.titleView;
        adapter.selectedText.setTextColor(Color.parseColor("#87aefe"));
        if (adapter.listener != null) {
            // The listener fires last, after both views already show the new selection.
            adapter.listener.onPosition(position);
        }
    }
}
