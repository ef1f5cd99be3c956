/*
 * Concrete binding for the material-fragment layout that tracks pending work in the mDirtyFlags
 * bit mask and passes the click handler on to the included title binding. setVariable and the
 * title's change callback set bits under the instance lock. executeBindings takes and clears the
 * mask, sends the handler to the title when bit 0x2 or 0x4 is set, then runs the title's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * title binding, so parent and child stay in step.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;
import cn.com.cynovo.qinghaimeteor.R;

import app.presenter.ClickHandler;

public class ActivityMaterialFragmentBindingImpl extends ActivityMaterialFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view array has four slots: the root at 0, the include inside the root at 1, and the
        // two id-mapped views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_image_title"},
            new int[] {1},
            new int[] {2131492917});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * Passes the given views straight to the base class; this constructor does no view lookup,
     * tagging or first invalidation of its own.
     */
    public ActivityMaterialFragmentBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, CommonImageTitleBinding titleBinding) {
        super(bindingComponent, root, rootLayout, recyclerView, refreshLayout, titleBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough because the everything bit falls
                // inside the 0x6 mask that executeBindings tests, so the next pass resends the
                // handler whatever else was pending.
                mDirtyFlags = 0x4L;
        }
        // The title keeps its own flags, so it has to be invalidated separately or it would skip
        // its next bind.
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
        // A pass is pending when this mask is non-zero or when the child title has work of its
        // own.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; for any other id nothing is stored and false is
        // returned, so the caller can tell the variable was not handled.
        if (2 == variableId) {
            this.mViewModel = (ClickHandler) variable;
            synchronized(this) {
                // OR keeps any bits already pending, for example 0x1 from a title change, so they
                // still count for the next pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; changes reported for any other local id are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((CommonImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonImageTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1. That bit is outside the 0x6 mask in executeBindings,
            // so it does not resend the handler, but it does make hasPendingBindings report true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding sets a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModelClick = mViewModel;
        // Example: after setVariable the flags are 0x2, and 0x2 & 0x6 is non-zero, so the handler
        // is sent; if only the title changed (0x1), the test fails and the handler is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // hand the click handler on to the included title
            titleBinding.setPresenter(viewModelClick);
        }
        // The title binds after it has received the handler, so its pass sees the current
        // presenter.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1L title binding, 0x2L view model, 0x4L everything
    public long mDirtyFlags;
}
