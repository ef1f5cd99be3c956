/*
 * Connects the second cloud page layout to its views and keeps the included image-play binding in
 * step with it. The private constructor receives the inflated tree already mapped into five slots,
 * registers the included binding as a child and forces a first full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that child, while
 * mDirtyFlags records what changed as a bit mask. The only bound work is rebinding the child, so
 * the view model given to setVariable is cast but never stored.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.viewmodel.cloud.CloudPageFragmentVM;

public class CloudFragmentPageTwoBindingImpl extends CloudFragmentPageTwoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root FrameLayout, 1 the LinearLayout that holds the include, 2 the
        // included binding, and 3 and 4 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"layout_img_play"},
                new int[] {2},
                new int[] {2131492996});
        sViewsWithIds = new SparseIntArray();
        // The pull-to-refresh view lands in slot 3 and the list in slot 4, matching the casts in
        // the private constructor.
        sViewsWithIds.put(2131297031, 3);
        sViewsWithIds.put(2131296956, 4);
    }

    public CloudFragmentPageTwoBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CloudFragmentPageTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LayoutImgPlayBinding) bindings[2]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        // Registers imgPlay as a contained binding so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.imgPlay);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidate so the first frame binds everything, the child
        // included.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: the full-rebind bit 0x4 replaces any pending bits
            // because a full rebind covers them.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own expressions are re-evaluated rather than
        // only re-executed.
        imgPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's flags or the child's are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; any other local id returns false, meaning
                // no rebind is needed.
                return onChangeImgPlay((LayoutImgPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgPlay(LayoutImgPlayBinding ImgPlay, int fieldId) {
        // Field id 0 signals that the child changed as a whole; this sets bit 0x1 and returns true
        // to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData expressions in the included layout follow the same
        // lifecycle.
        imgPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating, so a change raised while the child rebinds
            // stays recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imgPlay);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            // the view model is not kept; setting it only requests a rebind
            CloudPageFragmentVM viewModel = (CloudPageFragmentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flags: 0x1 imgPlay changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
