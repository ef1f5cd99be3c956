/*
 * Binds the typhoon history layout without data. The constructor resolves four slots through
 * viewIdMap, passes three of them to the base binding as its view fields, clears the root's tag
 * and schedules one pass. executeBindings only resets dirtyFlags, so the lists' contents must be
 * supplied through the exposed RecyclerView fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TyphoonHistoryBindingImpl extends TyphoonHistoryBinding {

    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296968, 1);
        viewIdMap.put(2131296959, 2);
        viewIdMap.put(2131296633, 3);
    }

    public TyphoonHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 is one more than the highest slot index, 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TyphoonHistoryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order matches the base constructor: slot 3 is the image, slot 2 the history list and
        // slot 1 the year list.
        super(bindingComponent, root, (ImageView) bindings[3],
            (RecyclerView) bindings[2],
            (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ties the binding to root, then schedules a pass with bit 0x1 that only clears the flags.
        invalidateAll();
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
     * Starts with all bits set until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
