/*
 * Binds a type item that has no variables or expressions. The views come in through the
 * constructor, one dirty bit marks a pending pass, and executeBindings only clears it.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class WarnItemTypeBindingImpl extends WarnItemTypeBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297429, 1);
        sViewsWithIds.put(2131297114, 2);
        sViewsWithIds.put(2131297436, 3);
    }


    public WarnItemTypeBindingImpl(View root, View divider, ImageView iconView, TextView titleView, ConstraintLayout rootLayout, Object bindingComponent) {
        // Arguments pass through in the base class's order, root first and binding component last.
        // No invalidateAll runs, so the flags start at 0 and hasPendingBindings is false until
        // invalidateAll is called.
        super(root, divider, iconView, titleView, rootLayout, bindingComponent);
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
        // Accepts every variable id by returning true, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view takes a bound value, so a pass only clears the flags.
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
