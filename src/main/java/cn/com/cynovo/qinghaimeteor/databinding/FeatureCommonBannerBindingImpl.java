/*
 * Binding for a banner layout with no variables: construction maps a two-slot view array, clears
 * the root's tag, links the root and invalidates, after which each pass only clears the flag.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.com.cynovo.qinghaimeteor.R;

public class FeatureCommonBannerBindingImpl extends FeatureCommonBannerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is found by id; slot 0 is the root ConstraintLayout read in the constructor.
        sViewsWithIds.put(R.id.weather_warning_iv, 1);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 and executeBindings returns
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public FeatureCommonBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FeatureCommonBannerBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Zero observable slots, which matches onFieldChange reporting no field as handled.
        super(bindingComponent, root, 0);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
