/*
 * Binds a page whose FrameLayout root wraps a SwipeRefreshLayout that includes the image-player
 * layout. No views are looked up by id, so the three slots are filled from binding tags and the
 * include alone. setVariable accepts only variable id 3, raising the view-model bit and requesting
 * a rebind. executeBindings clears the flags and refreshes the included layout, whose changes come
 * back as a dirty bit through onFieldChange.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.viewmodel.radar.RadarPageFragmentVM;

public class RadarFragmentPageOneBindingImpl extends RadarFragmentPageOneBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: 0 is the root FrameLayout, 1 the swipe-refresh layout and 2 the included
        // binding. The include is declared inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_img_play"},
            new int[] {2},
            new int[] {cn.com.cynovo.qinghaimeteor.R.layout.layout_img_play});
    }

    public RadarFragmentPageOneBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing null for the id table means only tagged views and the include fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private RadarFragmentPageOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (cn.com.cynovo.qinghaimeteor.databinding.LayoutImgPlayBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The swipe-refresh layout is located by binding tag, not by id, so its tag is cleared as
        // well as the root's.
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.imgPlayLayout);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, discarding pending image-player and
                // view-model bits, so a full rebind follows.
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
        // Example: setVariable(3, vm) sets bit 0x2, notifies property 3 and returns true.
        // setVariable(5, x) returns false and leaves the flags unchanged.
        if (3 == variableId) {
            // A non-null value of any type other than RadarPageFragmentVM throws
            // ClassCastException.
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
        // The included layout receives the same lifecycle owner as this binding.
        imgPlayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the image-player binding linked in the constructor.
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
            // The flags are cleared first, so a change raised while the included layout rebinds
            // sets a new bit.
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
