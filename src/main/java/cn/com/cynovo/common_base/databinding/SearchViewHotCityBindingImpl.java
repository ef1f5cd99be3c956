/*
 * Generated binding that tracks only a dirty bit. The constructor maps just the root,
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the bits without
 * touching any view, so hasPendingBindings turns false after each pass.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchViewHotCityBindingImpl extends SearchViewHotCityBinding {

    public SearchViewHotCityBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table: only the root is mapped, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SearchViewHotCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll means hasPendingBindings on another thread
        // sees either the set value or the cleared one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
