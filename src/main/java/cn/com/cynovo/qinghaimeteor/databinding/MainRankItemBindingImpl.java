/*
 * Implements the binding above with one dirty bit, 0x1, which invalidateAll sets and
 * executeBindings clears without writing to any view. Variables and field changes are never
 * tracked.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class MainRankItemBindingImpl extends MainRankItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven view ids map to bindings-array slots 1 to 7.
        sViewsWithIds.put(2131297118, 1);
        sViewsWithIds.put(2131297119, 2);
        sViewsWithIds.put(2131297153, 3);
        sViewsWithIds.put(2131297310, 4);
        sViewsWithIds.put(2131296423, 5);
        sViewsWithIds.put(2131297120, 6);
        sViewsWithIds.put(2131297438, 7);
    }

    public MainRankItemBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout, View divider) {
        super(bindingComponent, root, rootLayout, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot and field id.
        return false;
    }

    @Override
    public final void executeBindings() {
        // After this runs, hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
