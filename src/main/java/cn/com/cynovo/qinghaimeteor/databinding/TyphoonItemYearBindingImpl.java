/*
 * Binding for a year list item whose two views are passed in directly. The constructor only
 * forwards them to the base binding. Because neither setRootTag nor invalidateAll runs, dirtyFlags
 * stays 0 until invalidateAll is called, and each pass just clears it.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TyphoonItemYearBindingImpl extends TyphoonItemYearBinding {

    /**
     * Holds one view id, for slot 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297171, 1);
    }

    public TyphoonItemYearBindingImpl(Object bindingComponent, View root, FrameLayout rootFrame, TextView yearText) {
        super(bindingComponent, root, rootFrame, yearText);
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
        // requestRebind schedules executeBindings, which resets the bit without touching either
        // view.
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
     * Defaults to 0, so hasPendingBindings is false for a new instance.
     */
    public long dirtyFlags;
}
