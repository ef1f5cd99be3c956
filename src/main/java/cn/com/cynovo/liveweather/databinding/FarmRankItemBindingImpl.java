/*
 * Binds the rank row layout, which has no variables or observed fields. Its dirty flag only
 * records that a rebind was requested, and executeBindings clears that flag.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.cynovo.liveweather.R;

public class FarmRankItemBindingImpl extends FarmRankItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value, so a caller never sees a
        // variable rejected.
        return true;
    }

    static {
        // Six layout view ids get binding slots 1 through 6; the map is built once when the class
        // loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.tv_county, 3);
        sViewsWithIds.put(R.id.tv_township, 4);
        sViewsWithIds.put(R.id.cl_3, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
    }

    /**
     * Only forwards to the base and never calls invalidateAll, so mDirtyFlags stays 0 and
     * hasPendingBindings is false until something invalidates.
     */
    public FarmRankItemBindingImpl(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, linearLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
