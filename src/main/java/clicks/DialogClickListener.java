/*
 * Moves the single highlight in the typhoon year list to the tapped row. The adapter keeps three
 * things in step: the highlighted view, the per-row selectedStates flags and selectedPosition.
 * Each tap clears the old entries, sets the new ones and reports the position to the adapter's
 * listener.
 */
package clicks;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.typhoon.HistoryYearsAdapter;

import itemview.HistoryYearsHolder;

/**
 * Tap on a year of the typhoon history (kind 3): moves the highlight to this year, keeps
 * selectedStates in step and reports the position to the adapter's listener.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryYearsAdapter adapter;
    public final HistoryYearsHolder holder;

    public DialogClickListener(int kind, HistoryYearsAdapter adapter, HistoryYearsHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // RecyclerView gives -1 while the holder has no current position, such as during removal,
        // and such taps are ignored.
        int position = holder.getAdapterPosition();
        if (position == -1) {
            return;
        }
        // selectedView is null until the first tap.
        if (adapter.selectedView != null) {
            adapter.selectedView.setBackgroundResource(R.color.font5);
        }
        // Bounds are checked so that an initial position below zero, or one left stale after the
        // list shrank, cannot throw. For example, with selection 2 and a tap on row 5, flag 2
        // becomes false and flag 5 becomes true.
        if (adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.selectedStates.size()) {
            adapter.selectedStates.set(adapter.selectedPosition, Boolean.FALSE);
        }
        if (position < adapter.selectedStates.size()) {
            adapter.selectedStates.set(position, Boolean.TRUE);
        }
        // The view reference and position are updated before the listener runs, so the listener
        // sees the new selection.
        holder.binding.rootFrame.setBackgroundResource(R.color.blue_46);
        adapter.selectedView = holder.binding.rootFrame;
        adapter.selectedPosition = position;
        adapter.listener.onPosition(position);
    }
}
