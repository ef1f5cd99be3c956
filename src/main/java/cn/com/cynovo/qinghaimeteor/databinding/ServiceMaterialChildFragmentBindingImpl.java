/*
 * Binds a FrameLayout page holding a swipe-refresh layout and a RecyclerView, with no includes,
 * variables or observed fields. The views are located by id into a three-slot array. The dirty
 * flags only record whether a bind is pending, and executeBindings clears them without applying
 * anything else.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

public class ServiceMaterialChildFragmentBindingImpl extends ServiceMaterialChildFragmentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.swipe_refresh, 1);
        // The numeric id fills slot 2, which the constructor casts to RecyclerView, so that id
        // must belong to a RecyclerView in the layout.
        sViewsWithIds.put(2131296938, 2);
    }

    public ServiceMaterialChildFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There is no includes table. Size 3 covers the root in slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ServiceMaterialChildFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a pending bind.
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
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id and ignores the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can mark this binding dirty from outside.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
