/*
 * Binds the main activity layout, which has one mapped container and no variables. Construction
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag because
 * there is nothing to apply.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.liveweather.R;

public class LiveweatherActivityMainBindingImpl extends LiveweatherActivityMainBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_container, 1);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public LiveweatherActivityMainBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // Starts with all bits set so a binding counts as pending even before invalidateAll
        // narrows the value to 1.
        this.mDirtyFlags = -1L;
        // Resolves the tree into two slots: slot 0 holds the root, cast to FrameLayout below, and
        // slot 1 holds fl_container from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind schedules executeBindings, which resets the
            // flag to 0.
            this.mDirtyFlags = 1;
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
