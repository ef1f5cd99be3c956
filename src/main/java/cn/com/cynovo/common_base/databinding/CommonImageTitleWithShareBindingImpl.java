/*
 * Title-bar-with-share binding that keeps a single dirty bit and binds no values. The constructor
 * passes six views to the base class; invalidateAll sets the bit and schedules a rebind, and
 * executeBindings clears it.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.cynovo.common_base.R;

public class CommonImageTitleWithShareBindingImpl extends CommonImageTitleWithShareBinding {

    /**
     * Six ids take slots 1 to 6, leaving slot 0 for the root; this class's constructor receives
     * views directly and does not use the map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_cutout, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.v_location, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_title_share, 6);
    }

    /**
     * The argument order must match the base class constructor exactly, since six views of
     * overlapping types are passed by position.
     */
    public CommonImageTitleWithShareBindingImpl(Object bindingComponent, View root, ImageView backButton,
            ImageView rightButton, LinearLayout titleLayout, TextView titleText, View titleBar, View secondView) {
        super(bindingComponent, root, backButton, rightButton, titleLayout, titleText, titleBar, secondView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-rebind bit before queueing the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set while storing nothing, since this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags completes the rebind; nothing on the views is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
