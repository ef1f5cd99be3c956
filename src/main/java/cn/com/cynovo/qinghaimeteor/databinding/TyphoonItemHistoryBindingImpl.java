/*
 * Binding for a history list item whose three views are passed in directly rather than found in a
 * view tree. Its constructor forwards them to the base binding and calls neither setRootTag nor
 * invalidateAll. As a result, dirtyFlags stays 0 and hasPendingBindings returns false until
 * invalidateAll is called explicitly.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TyphoonItemHistoryBindingImpl extends TyphoonItemHistoryBinding {

    /**
     * Holds two view id to slot pairs, 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297439, 1);
        viewIdMap.put(2131297171, 2);
    }

    public TyphoonItemHistoryBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout, TextView titleText, View dividerView) {
        super(bindingComponent, root, rootLayout, titleText, dividerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Sets bit 0x1 and schedules a pass; that pass only clears the bit.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Defaults to 0, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;
}
