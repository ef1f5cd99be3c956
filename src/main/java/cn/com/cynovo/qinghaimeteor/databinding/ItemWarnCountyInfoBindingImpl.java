/*
 * Binds nothing beyond the icon: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings tests that bit, and executeBindings only clears it, all under the same lock.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;

public class ItemWarnCountyInfoBindingImpl extends ItemWarnCountyInfoBinding {

    public ItemWarnCountyInfoBindingImpl(Object bindingComponent, View root, ImageView icon) {
        super(bindingComponent, root, icon);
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
        boolean variableSet = true;
        // Every variable id is reported as set, though nothing is stored.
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

    /**
     * Starts at 0, so a new binding reports no pending work until invalidateAll runs.
     */
    public long mDirtyFlags;
}
