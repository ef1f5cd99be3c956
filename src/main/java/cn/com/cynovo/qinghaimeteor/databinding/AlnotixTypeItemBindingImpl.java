/*
 * Concrete binding for the type item row; it has no variables and no expressions, so mDirtyFlags
 * only records that a pass is due. invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings just clears the mask.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class AlnotixTypeItemBindingImpl extends AlnotixTypeItemBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four view IDs take slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297114, 1);
        sViewsWithIds.put(2131297438, 2);
        sViewsWithIds.put(2131297465, 3);
        sViewsWithIds.put(2131297494, 4);
    }

    public AlnotixTypeItemBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            TextView tvTitle, View firstView, View secondView, View thirdView) {
        super(bindingComponent, root, constraintLayout, tvTitle, firstView, secondView, thirdView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing; no expression here reads a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }
    @Override
    public void executeBindings() {
        // A pass has no views to write, so it only clears the mask under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
