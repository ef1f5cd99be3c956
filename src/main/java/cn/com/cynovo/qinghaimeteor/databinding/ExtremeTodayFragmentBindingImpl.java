/*
 * Binding for the list-with-refresh fragment layout, taking both views ready-made and keeping only
 * dirty-flag bookkeeping, since nothing is bound to data. mDirtyFlags starts at zero rather than
 * all ones, so pending work exists only after invalidateAll.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ExtremeTodayFragmentBindingImpl extends ExtremeTodayFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296958, 1);
    }
    // dirty flag: 0x1 full rebind
    public long mDirtyFlags;

    public ExtremeTodayFragmentBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, recyclerView, swipeRefresh);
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
                // Sets the single full-rebind bit and queues a rebind, whose executeBindings
                // simply clears it.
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
        boolean variableSet = true;
            // Every variable id is accepted and ignored, so callers always see true.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
