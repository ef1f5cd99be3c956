/*
 * Binds the map info panel layout with no data. The constructor resolves nine slots through
 * viewIdMap, casts eight of them to their expected types, clears the root's tag and schedules one
 * pass. With no observables and no variables, dirtyFlags only moves between 0x1 after
 * invalidateAll and 0 after executeBindings, which updates no view.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrafficMapInfoPannelBindingImpl extends TrafficMapInfoPannelBinding {

    /**
     * Slots 1 to 8 come from these view ids; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297296, 1);
        viewIdMap.put(2131296420, 2);
        viewIdMap.put(2131296371, 3);
        viewIdMap.put(2131297349, 4);
        viewIdMap.put(2131297334, 5);
        viewIdMap.put(2131297244, 6);
        viewIdMap.put(2131297333, 7);
        viewIdMap.put(2131297252, 8);
    }

    public TrafficMapInfoPannelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is one more than the highest slot index, 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private TrafficMapInfoPannelBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local fields, so no observable is registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // type checks for views the base binding does not keep
        Barrier barrier = (Barrier) bindings[3];
        ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
        TextView boundText6 = (TextView) bindings[6];
        TextView boundText8 = (TextView) bindings[8];
        TextView boundText1 = (TextView) bindings[1];
        TextView boundText7 = (TextView) bindings[7];
        TextView boundText5 = (TextView) bindings[5];
        TextView boundText4 = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to root, then schedules the first pass with bit 0x1.
        setRootTag(root);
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
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass, since no view takes a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
