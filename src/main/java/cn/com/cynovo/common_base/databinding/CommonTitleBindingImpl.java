/*
 * Title-bar binding with one dirty bit and no bound values. invalidateAll sets the bit and
 * requests a rebind, and executeBindings clears it.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.cynovo.common_base.R;

public class CommonTitleBindingImpl extends CommonTitleBinding {

    /**
     * Five ids take slots 1 to 5; the constructor here gets its views directly and does not read
     * the map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_location, 2);
        sViewsWithIds.put(R.id.v_locate_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
    }

    public CommonTitleBindingImpl(Object bindingComponent, View root, RelativeLayout rootLayout, View locateIcon) {
        super(bindingComponent, root, rootLayout, locateIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, then schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing; the layout defines no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
