/*
 * Applies a type chosen in the warning list to the fragment's shared filter state and then redraws
 * the filter.
 */
package listeners;

import app.presenter.PositionListener;

import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

/**
 * A tap in the warning type list filters by that type, as the type dialog does; row 0 ("综合")
 * clears the type filter. Rows line up with the fragment's typeNames.
 */
public final class OnTypeClickListener implements PositionListener {
    public final WarnsInfoFragment fragment;
    public final int mode;

    public OnTypeClickListener(WarnsInfoFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onPosition(int position) {
        // The summary adapter's selection is cleared before the type is set; sumAdapter may still
        // be null.
        if (fragment.sumAdapter != null) fragment.sumAdapter.clearSelection();
        fragment.typeIndex = position;
        WarnUXStates states = fragment.uxStates;
        // uxStates is changed in place, and that same object goes to updateFilterUi; position must
        // be below typeNames.length.
        states.type = position != 0 ? fragment.typeNames[position] : "";
        fragment.updateFilterUi(states);
    }
}
