/*
 * Binds an item layout that has no variables or expressions, with seven views handed to the base
 * class through the constructor. invalidateAll sets the one dirty bit and asks for a rebind, and
 * executeBindings only clears it.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class WarnItemPrevBindingImpl extends WarnItemPrevBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296571, 1);
        sViewsWithIds.put(2131297325, 2);
        sViewsWithIds.put(2131296675, 3);
        sViewsWithIds.put(2131297171, 4);
        sViewsWithIds.put(2131297296, 5);
        sViewsWithIds.put(2131297342, 6);
    }


    /**
     * The views arrive ready-made, in the order constraintStatus, flLine, imgStatus, then the four
     * TextViews, and nothing is looked up here. No initial invalidateAll runs, so the dirty flags
     * start at 0 and hasPendingBindings is false until invalidateAll is called.
     */
    public WarnItemPrevBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintStatus, FrameLayout flLine, ImageView imgStatus, TextView tvContent, TextView tvNext, TextView tvStatus, TextView tvTime) {
        super(bindingComponent, root, constraintStatus, flLine, imgStatus, tvContent, tvNext, tvStatus, tvTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class defines.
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
        // Any variable id returns true; no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because no view takes a bound value.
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
