/*
 * Binds a video screen layout: a root ConstraintLayout that holds an included title binding and a
 * VideoView, with a ClickHandler variable passed on to the title as its presenter. setViewModel,
 * invalidateAll and onChangeTitleBinding record changes as bits in mDirtyFlags under the object
 * lock. requestRebind later leads to executeBindings, which reads and clears the bits in one
 * locked step and applies only the parts they mark. The included title binding shares the
 * lifecycle owner and is invalidated, checked for pending work and rebound together with this one.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;
import app.presenter.ClickHandler;

public class VideoFragmentBindingImpl extends VideoFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot table for four bound views: slot 0 is the root, and the common_image_title layout
        // goes into slot 1, which the constructor casts to CommonImageTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_image_title"}, new int[] {1}, new int[] {2131492917});
        // Maps view ids to slots 2 and 3 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297542, 2);
        sViewsWithIds.put(2131296672, 3);
    }

    public VideoFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and fills a four-slot array, which the private
        // constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonImageTitleBinding) bindings[1]
            , (VideoView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the title as a contained binding, so the title's rebind requests are forwarded
        // to this binding and run from its executeBindings.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the current view model into the title
        // even when it is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Assigning it instead of OR-ing drops other
                // pending bits, because this bit alone already makes executeBindings push the
                // presenter.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so a full refresh also covers the included layout.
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
        // Pending work in the included title also counts, so callers see true even when only the
        // title is dirty.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and stores nothing.
        if (2 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ClickHandler ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id 2 that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((CommonImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonImageTitleBinding TitleBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records bit 0x1. Returning true makes the base class schedule a rebind; any
                    // other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Hands the same owner to the title so that its observed data follows this binding's
        // lifecycle.
        titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = mViewModel;

        // Mask 0x6 covers the view model bit and the full-refresh bit. The title therefore gets
        // the presenter after setViewModel (0x2 & 0x6 = 0x2) or after invalidateAll (0x4), but not
        // when only the title changed (0x1 & 0x6 = 0).
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBinding.setPresenter(viewModel);
        }
        // The title is rebound on every pass whatever the bits say, because its own dirty state
        // decides what it updates.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
