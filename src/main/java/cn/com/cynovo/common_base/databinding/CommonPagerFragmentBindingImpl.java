/*
 * Binds the paged fragment layout and forwards its presenter into the included title bar. Dirty
 * bits are 0x1 for a title-binding change, 0x2 for a new presenter and 0x4 for a full rebind.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the title binding.
 * executeBindings takes the flags under a lock, pushes the presenter when bit 0x2 or 0x4 is set,
 * then always runs the title binding's pending work.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.presenter.ClickHandler;

public class CommonPagerFragmentBindingImpl extends CommonPagerFragmentBinding {

    /**
     * Describes the included title layout so that mapBindings creates its binding in the right
     * slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root at 0, the LinearLayout at 1, the included title binding at
        // 2, and the tab layout and pager at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_image_title"},
            new int[] {2},
            new int[] { R.layout.common_image_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stl, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }

    public CommonPagerFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Both the include table and the id map are passed, so slot 2 holds a
        // CommonImageTitleBinding instead of a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (SmartTabLayout) bindings[3]
            , (CommonImageTitleBinding) bindings[2]
            , (ViewPager) bindings[4]
            );
        // Clears the layout tags that mapBindings read from these two views.
        this.container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers the title binding as local field 0, which is how its changes reach
        // onFieldChange.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Sets bit 0x4 and invalidates the title binding, so both are bound on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, which the 0x6 mask in executeBindings picks up.
                mDirtyFlags = 0x4L;
        }
        // Without this the included title bar would keep stale state after a full invalidate of
        // this binding.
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
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Stores the presenter and sets bit 0x2; the handler reaches the back icon only when
            // executeBindings calls titleBinding.setPresenter.
            this.mPresenter = (ClickHandler) variable;
            synchronized(this) {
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same owner, so both are tied to one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding registered by setContainedBinding; any other id
            // reports no change.
            case 0 :
                return onChangeTitleBinding((CommonImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonImageTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 marks bit 0x1; other field ids of the title binding are ignored.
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
        ClickHandler presenter = mPresenter;
        // 0x6 selects the presenter and full-rebind bits: with flags 0x2, 0x2&0x6 is 0x2 and the
        // presenter is pushed, while with only 0x1, 0x1&0x6 is 0 and it is not.
        if ((dirtyFlags & 0x6L) != 0) {
                titleBinding.setPresenter(presenter);
        }
        // Runs on every pass, including when no bits matched above, so work queued on the title
        // binding is flushed here.
        executeBindingsOn(titleBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
