/*
 * Binds a second list item layout that carries no variables or expressions. The constructor maps
 * eighteen slots, passes slots 2, 13 and 7 to the base as firstView, secondView and thirdView, and
 * queues a first rebind. The flags start with every bit set, the constructor narrows them to 0x1,
 * and executeBindings clears them without touching any view.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ExtremeSecondItemBindingImpl extends ExtremeSecondItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 are found by id; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131297299, 1);
        sViewsWithIds.put(2131297429, 2);
        sViewsWithIds.put(2131296421, 3);
        sViewsWithIds.put(2131297300, 4);
        sViewsWithIds.put(2131297327, 5);
        sViewsWithIds.put(2131297165, 6);
        sViewsWithIds.put(2131297432, 7);
        sViewsWithIds.put(2131296422, 8);
        sViewsWithIds.put(2131297301, 9);
        sViewsWithIds.put(2131297328, 10);
        sViewsWithIds.put(2131297166, 11);
        sViewsWithIds.put(2131297246, 12);
        sViewsWithIds.put(2131297431, 13);
        sViewsWithIds.put(2131297302, 14);
        sViewsWithIds.put(2131297305, 15);
        sViewsWithIds.put(2131297318, 16);
        sViewsWithIds.put(2131296373, 17);
    }
    // dirty flag: 0x1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ExtremeSecondItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eighteen slots and no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ExtremeSecondItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: 2 becomes firstView, 13 secondView and 7 thirdView,
        // so a change to the id map must keep these indices in step.
        super(bindingComponent, root
            , (View) bindings[2]
            , (View) bindings[13]
            , (View) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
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
            // Only clears the flags; no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
