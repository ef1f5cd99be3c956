/*
 * Binds the knowledge layout, whose root includes the common_image_title layout as a nested
 * binding. The ClickHandler given to setViewModel is forwarded as the title's presenter, and
 * invalidation, pending checks, execution and the lifecycle owner are all passed on to the nested
 * binding too. Dirty bits are 0x1 for a title binding change, 0x2 for a new model and 0x4 for
 * invalidateAll.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.presenter.ClickHandler;
import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;
import cn.com.cynovo.common_base.widget.AutoHeightImageView;

public class KnowledgeFragmentBindingImpl extends KnowledgeFragmentBinding {

    /**
     * Declares one include at the root, slot 0: the layout named common_image_title fills slot 1,
     * and the listed image view takes slot 2, giving 3 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_image_title"},
            new int[] {1},
            new int[] {2131492917});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296619, 2);
    }

    public KnowledgeFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 3 must cover the slots above, root 0, title 1 and image 2, or the casts in the
        // private constructor would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Runs the view lookup before the superclass constructor receives the bound views
    private KnowledgeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AutoHeightImageView) bindings[2]
            , (CommonImageTitleBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding to this one, so a rebind the title asks for is run from this
        // binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh re-runs its own bindings
        // instead of only re-sending the presenter.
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
        // Pending work in the included title counts as pending here, since executeBindings runs
        // the title's bindings too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is tested together with 0x4 in executeBindings, so either a new model or
            // invalidateAll re-sends the presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included title binding; its fieldId 0 change sets 0x1 and
                // returns true, so a rebind is scheduled.
                return onChangeTitleBinding((CommonImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonImageTitleBinding TitleBinding, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = mViewModel;
        // Mask 0x6 is the model bit 0x2 plus the invalidate bit 0x4; after construction the flags
        // are 0x4, so the first pass hands the current model, possibly null, to the title.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBinding.setPresenter(viewModel);
        }
        // The title's own bindings run on every pass, after its presenter is set, so it picks up a
        // new presenter in the same pass.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so whatever it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4 and the first pass clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
