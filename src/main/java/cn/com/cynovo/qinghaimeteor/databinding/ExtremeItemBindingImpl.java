/*
 * Binds a list item layout that has no variables or expressions, so binding work is only
 * dirty-flag bookkeeping. The constructor maps fifteen slots from the inflated tree, keeps slot 14
 * as contentView and queues a first rebind, after which executeBindings just clears the flags.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ExtremeItemBindingImpl extends ExtremeItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are found by id; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131296421, 1);
        sViewsWithIds.put(2131297313, 2);
        sViewsWithIds.put(2131297314, 3);
        sViewsWithIds.put(2131297308, 4);
        sViewsWithIds.put(2131296422, 5);
        sViewsWithIds.put(2131297307, 6);
        sViewsWithIds.put(2131297177, 7);
        sViewsWithIds.put(2131296629, 8);
        sViewsWithIds.put(2131297306, 9);
        sViewsWithIds.put(2131296423, 10);
        sViewsWithIds.put(2131297185, 11);
        sViewsWithIds.put(2131297176, 12);
        sViewsWithIds.put(2131297184, 13);
        sViewsWithIds.put(2131297498, 14);
    }

    public ExtremeItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots and no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ExtremeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[14]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single full-rebind bit; the all-ones start value is narrowed to this by the
            // constructor's call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so every variable is reported as set though none is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else is applied, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
