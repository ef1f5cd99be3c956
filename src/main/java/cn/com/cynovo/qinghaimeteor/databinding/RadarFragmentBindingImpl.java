/*
 * Binds a layout with a ConstraintLayout root that includes a title-with-share layout and also
 * holds a SmartTabLayout and a NoScrollViewPager. It declares no variables of its own. The
 * constructor maps the view tree into a four-slot array, passes the pieces to the parent class,
 * and links the included binding so that changes there mark this one dirty through onFieldChange.
 * Every read and write of the dirty flags happens under the instance lock. executeBindings only
 * clears the flags and forwards to the included binding, so each rebind here just refreshes the
 * title layout.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

public class RadarFragmentBindingImpl extends RadarFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title binding, 2 the tab layout and 3 the
        // pager. The include is declared inside the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_image_title_with_share"},
            new int[] {1},
            new int[] {cn.com.cynovo.common_base.R.layout.common_image_title_with_share});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.mTabLayout, 2);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.mViewPager, 3);
    }

    public RadarFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns an array indexed as in the static tables, and the private
        // constructor's casts depend on these exact slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RadarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
            , (cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding) bindings[1]
            , (cn.com.cynovo.common_base.widget.NoScrollViewPager) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the container of the included one, so a change there arrives
        // at onFieldChange with local field id 0.
        setContainedBinding(this.titleShareBinding);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is assigned rather than ORed, so a pending title-change bit is dropped. The
        // included binding is invalidated separately below so that both layouts rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleShareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleShareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for any variable id and ignores the value, because this layout declares
            // no variables.
            return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleShareBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title binding registered through setContainedBinding.
            // Any other id is not observed and returns false.
            case 0 :
                return onChangeTitle((cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding TitleRadar, int fieldId) {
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
            // The flags are cleared before the included binding runs, so a change raised during
            // that run sets a new bit that hasPendingBindings will report.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleShareBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
