/*
 * A dialog click handler that stores the chosen level on the WarnsInfoFragment's shared uxStates,
 * refreshes its filter UI and closes the dialog.
 */
package r0;

import android.content.DialogInterface;

import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

/**
 * The warning level dialog's choice: option 0 clears the level filter, others filter by that level.
 */
public final class LevelChoiceListener implements DialogInterface.OnClickListener {
    public final WarnsInfoFragment fragment;
    public final String[] levels;
    public final int mode;

    public LevelChoiceListener(WarnsInfoFragment fragment, String[] levels, int mode) {
        this.fragment = fragment;
        this.levels = levels;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any selection in the summary list is cleared before the filter changes.
        if (fragment.sumAdapter != null) fragment.sumAdapter.clearSelection();
        fragment.levelIndex = which;
        WarnUXStates states = fragment.uxStates;
        // which indexes levels directly, so levels[0] stands for the no-filter choice and is never
        // stored; that choice becomes "".
        states.level = which != 0 ? levels[which] : "";
        fragment.updateFilterUi(states);
        dialog.cancel();
    }
}
