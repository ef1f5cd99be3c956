/*
 * Implements the binding above with one dirty bit, 0x1, which invalidateAll sets to ask for a full
 * pass. executeBindings assigns no view values and only clears that bit, so hasPendingBindings is
 * true only between those two calls.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainItemNearAqiBindingImpl extends MainItemNearAqiBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps five view ids to bindings-array slots 1 to 5.
        sViewsWithIds.put(2131297219, 1);
        sViewsWithIds.put(2131297173, 2);
        sViewsWithIds.put(2131297482, 3);
        sViewsWithIds.put(2131297279, 4);
        sViewsWithIds.put(2131297326, 5);
    }

    public MainItemNearAqiBindingImpl(Object bindingComponent, View root, RelativeLayout rootLayout,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View divider) {
        super(bindingComponent, root, rootLayout, firstText, secondText, thirdText, fourthText, divider);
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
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
