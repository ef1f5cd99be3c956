/*
 * Binds a ConstraintLayout screen that contains an included image title and an ImageView, and
 * declares no variables. The constructor maps three slots, links the include and schedules a first
 * bind. A change in the title sets a dirty bit through onFieldChange. executeBindings clears the
 * flags under the instance lock and forwards to the title.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

public class SpecialobserveFragmentBindingImpl extends SpecialobserveFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title, declared inside the root, and 2 an
        // ImageView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_image_title"},
            new int[] {1},
            new int[] {cn.com.cynovo.common_base.R.layout.common_image_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is cast to ImageView in the constructor, so the view with this numeric id must be
        // an ImageView.
        sViewsWithIds.put(2131296619, 2);
    }

    public SpecialobserveFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecialobserveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (cn.com.cynovo.common_base.databinding.CommonImageTitleBinding) bindings[1]
            );
        android.widget.ImageView image = (android.widget.ImageView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.commonImageTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, clearing any pending title bit, and the
                // title is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        commonImageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonImageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id and ignores the value, because no variables are declared.
            return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonImageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title. Other ids return false.
                return onChangeCommonImageTitle((cn.com.cynovo.common_base.databinding.CommonImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonImageTitle(cn.com.cynovo.common_base.databinding.CommonImageTitleBinding CommonImageTitle, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title rebinds, so changes raised during that run
            // stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonImageTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonImageTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
