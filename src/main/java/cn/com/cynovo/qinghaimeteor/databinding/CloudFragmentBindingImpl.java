/*
 * Concrete binding for the cloud screen. It maps a four-slot view array into the tab strip, pager
 * and title fields and has no variables. Its mask marks a title change with 0x1 and a full refresh
 * with 0x2. Invalidation, pending checks, lifecycle and each pass all extend to the contained
 * title binding, and its own pass does nothing beyond clearing the mask.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.common_base.widget.NoScrollViewPager;
import cn.com.cynovo.qinghaimeteor.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CloudFragmentBindingImpl extends CloudFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the include at 1, the tab strip at 2 and the pager at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_image_title_with_share"},
            new int[] {1},
            new int[] {2131492918});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public CloudFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills the array using the include table and id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the base constructor's order; a mismatched view type fails at
        // construction.
        super(bindingComponent, root
            , (SmartTabLayout) bindings[2]
            , (CommonImageTitleWithShareBinding) bindings[1]
            , (NoScrollViewPager) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the title as a child, so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Sets the everything bit and asks for the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 covers everything; the title is invalidated on its own because it
                // keeps separate flags.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this mask or the title still has work to do.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so any id reports true without anything being stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is observed.
                return onChangeTitleBinding((CommonImageTitleWithShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonImageTitleWithShareBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1; any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to set on this binding's views, so clearing the mask comes first and
        // then the title binds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1L title binding, 0x2L everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
