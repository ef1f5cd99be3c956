/*
 * Binds a city item that has no variables or expressions. The views arrive through the
 * constructor, one dirty bit records a pending pass, and executeBindings only clears it.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class WarnItemCityBindingImpl extends WarnItemCityBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296631, 1);
    }


    /**
     * This constructor neither maps views nor calls invalidateAll, and mDirtyFlags starts at the
     * default 0. hasPendingBindings therefore returns false until invalidateAll sets bit 0x1.
     */
    public WarnItemCityBindingImpl(Object bindingComponent, View root, FrameLayout frameLayout, ImageView imageView) {
        super(bindingComponent, root, frameLayout, imageView);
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
        // Every variable id is reported as accepted, and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
