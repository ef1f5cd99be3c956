/*
 * Each row gets its own listener, holding that row's holder and position. The highlight view, the
 * selected position and group, and the per-group flags all live on the adapter and are shared by
 * every row.
 */
package itemview;

import android.view.View;

import java.util.List;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.typhoon.HistoryDescAdapter;

/**
 * Tap on a history typhoon row (kind 0): moves the highlight from the previous row to this one,
 * keeps groupStates in step and reports the position to the adapter's listener.
 */
public final class ItemPositionClickListener implements View.OnClickListener {
    public final HistoryDescAdapter adapter;
    public final HistoryDescHolder holder;
    public final int position;
    public final int kind;

    public ItemPositionClickListener(HistoryDescAdapter adapter, HistoryDescHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // This is null before the first tap, so there is nothing to clear then.
        if (adapter.selectedView != null) {
            adapter.selectedView.setBackgroundResource(R.drawable.shape_scroll_line1);
            List<Boolean> previous = adapter.groupStates.get(adapter.selectedGroup);
            if (previous != null && adapter.selectedPosition >= 0 && adapter.selectedPosition < previous.size()) {
                previous.set(adapter.selectedPosition, Boolean.FALSE);
            }
        }
        holder.binding.dividerView.setBackgroundResource(R.drawable.shape_scroll_line4);
        adapter.selectedView = holder.binding.dividerView;
        adapter.selectedPosition = position;
        // Storing the group lets the next tap clear the flag where it was set. For example, tap
        // row 5 in group 0 and then row 3 in group 1: group 0's flag 5 turns false and group 1's
        // flag 3 turns true.
        adapter.selectedGroup = adapter.groupIndex;
        List<Boolean> states = adapter.groupStates.get(adapter.groupIndex);
        if (states != null && position < states.size()) {
            states.set(position, Boolean.TRUE);
        }
        adapter.listener.onPosition(position);
    }
}
