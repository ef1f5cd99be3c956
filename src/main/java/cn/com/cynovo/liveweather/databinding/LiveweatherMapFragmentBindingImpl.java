/*
 * Binds the map screen's layout without any variables or observed fields. Construction resolves
 * the refresh layout and web view into slots, hands them to the parent and schedules a rebind.
 * executeBindings only clears the dirty flag, and setVariable reports success without storing
 * anything.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.liveweather.R;

public class LiveweatherMapFragmentBindingImpl extends LiveweatherMapFragmentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id even though nothing is kept, so callers never see a variable
        // rejected.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, so the two mapped ids take slots 1 and 2.
        sparseIntArray.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.wv, 2);
    }

    public LiveweatherMapFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Three slots cover the root plus the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private LiveweatherMapFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SwipeRefreshLayout) bindings[1], (WebView) bindings[2]);
        // All bits start set until invalidateAll, two lines down, resets the flag to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No view depends on data, so the flag only signals that requestRebind has a pass to
            // run; that pass then clears it.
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
