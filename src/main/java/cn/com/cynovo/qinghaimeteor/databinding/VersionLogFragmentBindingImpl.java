/*
 * Binds the version log layout without data. The constructor resolves five slots through viewIdMap
 * and passes the divider and version text to the base binding. It casts slots 2 and 3 to their
 * expected types, clears the root's tag and schedules one pass that only resets dirtyFlags.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VersionLogFragmentBindingImpl extends VersionLogFragmentBinding {

    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297452, 1);
        viewIdMap.put(2131296420, 2);
        viewIdMap.put(2131296626, 3);
        viewIdMap.put(2131297114, 4);
    }

    public VersionLogFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 is one more than the highest slot index, 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private VersionLogFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the divider and slot 4 the version text; the component goes last to match the
        // base constructor's order.
        super(root, (View) bindings[1],
            (TextView) bindings[4],
             bindingComponent);
        // type checks for views the base binding does not keep
        ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
        ImageView boundImage3 = (ImageView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is set, scheduling a pass with bit 0x1.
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
