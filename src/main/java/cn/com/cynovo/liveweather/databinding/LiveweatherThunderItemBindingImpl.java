/*
 * Binds one thunder list row whose views hold no bound values. The constructor walks the row once
 * and tags it, and dirty bit 0x1 only marks that a rebind was asked for. executeBindings just
 * clears that bit.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

import cn.com.cynovo.liveweather.R;

public class LiveweatherThunderItemBindingImpl extends LiveweatherThunderItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the row's ids to slots 1 to 6; slot 0 is the root FrameLayout, whose tag is
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.tv_3, 3);
        sViewsWithIds.put(R.id.tv_4, 4);
        sViewsWithIds.put(R.id.tv_5, 5);
        sViewsWithIds.put(R.id.tv_6, 6);
    }

    public LiveweatherThunderItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LiveweatherThunderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, since nothing this row shows is watched for changes.
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding so the binding can be looked up from the view, and
        // the first pass is queued.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
