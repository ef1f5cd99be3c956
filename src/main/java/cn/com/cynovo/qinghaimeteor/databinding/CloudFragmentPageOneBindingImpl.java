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

/**
 * Binds the cloud page layout; its only bound work is passing rebinds through to the included
 * imgPlayBinding binding.
 */
public class CloudFragmentPageOneBindingImpl extends CloudFragmentPageOneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all; slot 1 hosts the included layout_img_play, which lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_img_play"},
            new int[] {2},
            new int[] {2131492996});
        // Ids mapped here are exposed by slot only and get no bindings; 3 is the swipe refresh and
        // 4 the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297031, 3);
        sViewsWithIds.put(2131296956, 4);
    }

    public CloudFragmentPageOneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count 5 must match the size used for sIncludes, or the included binding and id
        // slots would not be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudFragmentPageOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutImgPlayBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Registers imgPlayBinding as a child so its rebinds run under this binding.
        setContainedBinding(this.imgPlayBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags are cleared before invalidateAll so the first rebind starts from a complete view
        // map.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces any flags with the full-rebind bit; the included binding is invalidated too,
        // since its state is separate.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        imgPlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding or the included imgPlayBinding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgPlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller can report it
        // as unknown.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImgPlay((LayoutImgPlayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change on the whole included binding and sets the imgPlayBinding bit.
     */
    private boolean onChangeImgPlay(LayoutImgPlayBinding ImgPlay, int fieldId) {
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
        // The included binding gets the same owner so its live data observers follow the same
        // lifecycle.
        imgPlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating, so a change raised while imgPlayBinding rebinds is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imgPlayBinding);
    }
    // dirty flags: 0x1 imgPlayBinding changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
