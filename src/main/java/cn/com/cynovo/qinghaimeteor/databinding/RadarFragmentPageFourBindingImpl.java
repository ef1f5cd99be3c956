/*
 * Binds a page whose FrameLayout root holds a LinearLayout that includes the image-player layout,
 * alongside a swipe-refresh layout and a RecyclerView. The constructor maps the view tree into
 * five slots, clears the tags of the two unexposed containers, links the included binding and
 * schedules a first bind. setVariable recognises only variable id 3: it raises the view-model bit,
 * notifies listeners and requests a rebind. Each rebind clears the flags and refreshes the
 * included layout, and all flag access happens under the instance lock.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.viewmodel.radar.RadarPageFragmentVM;

public class RadarFragmentPageFourBindingImpl extends RadarFragmentPageFourBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 the LinearLayout holding the include, 2 the
        // included binding, 3 the swipe-refresh layout and 4 the RecyclerView. The include sits in
        // slot 1, not in the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_img_play"},
            new int[] {2},
            new int[] {cn.com.cynovo.qinghaimeteor.R.layout.layout_img_play});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.swipe_refresh, 3);
        // The numeric id fills slot 4, which the constructor casts to RecyclerView, so the view
        // carrying that id must be a RecyclerView or the cast fails.
        sViewsWithIds.put(2131296956, 4);
    }

    public RadarFragmentPageFourBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 5 must exceed the highest slot index, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RadarFragmentPageFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (cn.com.cynovo.qinghaimeteor.databinding.LayoutImgPlayBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Links the included binding so its changes return through onFieldChange with local field
        // id 0.
        setContainedBinding(this.imgPlayLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, so the view-model and image-player bits
                // are dropped. The included layout is invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        imgPlayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgPlayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(3, vm) ORs in 0x2, notifies observers of property 3, schedules a
        // rebind and returns true. Any other id leaves the flags unchanged and returns false.
        if (3 == variableId) {
            // A value that is neither null nor a RadarPageFragmentVM throws ClassCastException
            // here.
            RadarPageFragmentVM viewModel = (RadarPageFragmentVM) variable;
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        imgPlayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included image-player binding. Unknown ids return false and
            // change nothing.
            case 0 :
                return onChangeImgPlay((cn.com.cynovo.qinghaimeteor.databinding.LayoutImgPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgPlay(cn.com.cynovo.qinghaimeteor.databinding.LayoutImgPlayBinding ImgPlay, int fieldId) {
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
            // The flags are reset before the included layout runs its bindings, so a change raised
            // during that run leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imgPlayLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgPlay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
