/*
 * Binding for that pull-to-refresh layout, taking its view ready-made through the constructor and
 * keeping only the dirty-flag bookkeeping, since the layout binds no data. mDirtyFlags starts at
 * zero, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ExtremeNotTodayFragmentBindingImpl extends ExtremeNotTodayFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296958, 1);
    }
    // dirty flag: 0x1 full rebind
    public long mDirtyFlags;

    public ExtremeNotTodayFragmentBindingImpl(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, swipeRefresh);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one flag and queues a rebind whose executeBindings only clears it
                // again.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
