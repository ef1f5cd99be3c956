/*
 * Binding for the same list item with no variables or observables, so every call only sets or
 * clears a one-bit dirty flag and executeBindings writes to no view. invalidateAll marks the flag
 * and asks for a rebind, the next executeBindings clears it, and hasPendingBindings reports it in
 * between.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.com.cynovo.qinghaimeteor.R;

public class ExtremeTop10ItemBindingImpl extends ExtremeTop10ItemBinding{


    /**
     * Maps layout view ids to slots 1 to 6 of the binding's view array; slot 0 is not assigned
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_001 , 1);
        sViewsWithIds.put(R.id.tv_title , 2);
        sViewsWithIds.put(R.id.iv_value , 3);
        sViewsWithIds.put(R.id.tv_province , 4);
        sViewsWithIds.put(R.id.tv_percent , 5);
        sViewsWithIds.put(R.id.tv_num , 6);
    }

    /**
     * 1 after invalidateAll, 0 after executeBindings; every method that touches it locks on this.
     */
    public long mDirtyFlags;

    public ExtremeTop10ItemBindingImpl(Object _bindingComponent, View _root, LinearLayout containerLayout) {
        super(_bindingComponent, _root, containerLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, so a caller sees success for every id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
