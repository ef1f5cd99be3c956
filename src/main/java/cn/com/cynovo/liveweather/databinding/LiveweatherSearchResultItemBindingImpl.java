/*
 * Concrete binding for the search-result row, with no variables and nothing observed. Its only
 * state is mDirtyFlags: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears
 * it. Since the constructor skips invalidateAll, hasPendingBindings returns false right after
 * construction.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.cynovo.liveweather.R;

public class LiveweatherSearchResultItemBindingImpl extends LiveweatherSearchResultItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_2, 1);
        sViewsWithIds.put(R.id.tv_county, 2);
        sViewsWithIds.put(R.id.tv_township, 3);
        sViewsWithIds.put(R.id.cl_3, 4);
        sViewsWithIds.put(R.id.tv_3, 5);
    }

    /**
     * The container comes from the caller rather than from mapBindings, so the id table above
     * plays no part in construction.
     */
    public LiveweatherSearchResultItemBindingImpl(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment of 0x1, the single flag, whatever was pending before.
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
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work of a pass is resetting the flag, which turns hasPendingBindings back to
        // false.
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
