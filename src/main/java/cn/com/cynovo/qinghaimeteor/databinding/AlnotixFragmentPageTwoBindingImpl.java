/*
 * Binds the second page, which, like the first, only keeps an included image-play layout in step.
 * A child change, variable id 3 or a full invalidation sets a bit in mDirtyFlags under the lock
 * and asks for a rebind. executeBindings clears the mask and then runs the child's bindings.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynovo.qinghaimeteor.BR;
import cn.com.cynovo.qinghaimeteor.R;

public class AlnotixFragmentPageTwoBindingImpl extends AlnotixFragmentPageTwoBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include at 1, and four views by ID at 2 to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_img_play"}
            , new int[] {1}
            , new int[] {R.layout.layout_img_play});
        // The first two IDs match the ones page one maps to slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131297209, 3);
        sViewsWithIds.put(2131296778, 4);
        sViewsWithIds.put(2131297311, 5);
    }

    public AlnotixFragmentPageTwoBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            LayoutImgPlayBinding layoutImgPlay) {
        super(bindingComponent, root, constraintLayout, layoutImgPlay);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, then passes the invalidation down to the
                // child.
                mDirtyFlags = 0x4L;
        }
        layoutImgPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied child changes also count as pending for the page.
        if (layoutImgPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the include's slot 0 with a whole-object change (BR._all) marks 0x1; anything else
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same owner as the page.
        layoutImgPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 alone is accepted: it marks 0x2, notifies property 3 and schedules a rebind; other
        // ids return false.
        if (3 == variableId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so changes made mid-pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutImgPlay);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutImgPlay
        flag 1 (0x2L): radarPageFragmentVM
        flag 2 (0x4L): null
    flag mapping end*/
}
