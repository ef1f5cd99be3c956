/*
 * Binds a ConstraintLayout screen holding an included image title, a CardView, an ImageView and
 * two TextViews, and passes its ClickHandler variable to the title as its presenter. setViewModel
 * stores the handler and raises a dirty bit. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then calls setPresenter on the title only when the handler bit or
 * the full-invalidate bit is set. A change inside the included title sets its own bit, which
 * reruns the title's bindings without pushing the presenter again.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import app.presenter.ClickHandler;

public class SolarFragmentBindingImpl extends SolarFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included title, 2 the CardView, 3 the ImageView, and 4
        // and 5 the TextViews. The include is declared in the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_image_title"},
            new int[] {1},
            new int[] {cn.com.cynovo.common_base.R.layout.common_image_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These numeric ids fill slots 2 and 3, which the constructor casts to CardView and
        // ImageView, so the views carrying them must have those types.
        sViewsWithIds.put(2131296488, 2);
        sViewsWithIds.put(2131296664, 3);
        // txt7 goes to slot 4 and txt6 to slot 5. The super call passes slot 5 before slot 4, so
        // each field still gets the view with its own id.
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.txt7, 4);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.txt6, 5);
    }

    public SolarFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SolarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (cn.com.cynovo.common_base.databinding.CommonImageTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        androidx.cardview.widget.CardView container = (androidx.cardview.widget.CardView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.commonImageTitle);
        setRootTag(root);
        // Sets flags to 0x4. mViewModel is still null here, so the first bind passes a null
        // presenter unless setViewModel runs before bindings execute.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 2 is recognised. It delegates to setViewModel so both entry points leave the
        // same state.
        if (2 == variableId) {
            // A non-null value that is not a ClickHandler throws ClassCastException.
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ClickHandler ViewModel) {
        // The handler is stored before the bit is raised, so the rebind that follows reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
                return onChangeTitle((cn.com.cynovo.common_base.databinding.CommonImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.com.cynovo.common_base.databinding.CommonImageTitleBinding commonImageTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change arriving after
            // the lock is released sets a new bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the presenter is
        // pushed. After only a title change the flags are 0x1, and 0x1 & 0x6 = 0, so it is
        // skipped. After invalidateAll the value 0x4 pushes it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonImageTitle.setPresenter(viewModel);
        }
        // Runs the title's own pending bindings on every pass, whether or not the presenter
        // changed.
        executeBindingsOn(commonImageTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonImageTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
