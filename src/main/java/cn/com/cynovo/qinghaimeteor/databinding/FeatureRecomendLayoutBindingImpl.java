/*
 * Binds a recommend layout rooted in a FrameLayout that holds a StatefulLayout and a RecyclerView,
 * with no values pushed to any view. mapBindings fills a three-slot array from the root and the id
 * table, and the private constructor hands slots 2 and 1 to the base fields. It then marks the
 * root and requests a first pass, which only clears the dirty flags.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.libs.statelayout.StatefulLayout;
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM;

public class FeatureRecomendLayoutBindingImpl extends FeatureRecomendLayoutBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The StatefulLayout's id goes to slot 1 and the RecyclerView's id to slot 2, matching the
        // casts in the private constructor; a different view type in either slot would make those
        // casts throw ClassCastException.
        sViewsWithIds.put(2131296997, 1);
        sViewsWithIds.put(2131296938, 2);
    }

    public FeatureRecomendLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FeatureRecomendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (StatefulLayout) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Clearing the root's tag and then setting the root tag lets DataBindingUtil find this
        // binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // the view model is accepted and type-checked, but not kept
        if (3 == variableId) {
            RecomPagerFragmentVM viewModel = (RecomPagerFragmentVM) variable;
        }
        else {
            // Any other id is rejected, so a caller can tell that this layout does not take that
            // variable.
            variableSet = false;
        }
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
