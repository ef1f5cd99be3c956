/*
 * Binds a layout that has no variables and no observed fields. invalidateAll sets the single dirty
 * bit and requests a rebind, and executeBindings only clears that bit, so hasPendingBindings stays
 * true from invalidateAll until the pass runs.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TorvanorTabPageBindingImpl extends TorvanorTabPageBinding {

    public long mDirtyFlags;

    /**
     * Forwards the view to the parent. mDirtyFlags starts at 0, so nothing is pending until
     * invalidateAll is called.
     */
    public TorvanorTabPageBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
        // Any variable id is reported as set, and nothing is stored.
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
}
