/*
 * Binds the first page layout, whose only dynamic part is an included image-play layout, so each
 * operation is passed on to that child binding. Setters and the child's change callback OR a bit
 * into mDirtyFlags under the object's lock and then request a rebind, while invalidateAll
 * overwrites the mask. executeBindings takes and clears the mask, then runs the child's bindings.
 * No view of this page reads the variable, so a pass refreshes only the include.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynovo.qinghaimeteor.BR;
import cn.com.cynovo.qinghaimeteor.R;

public class AlnotixFragmentPageOneBindingImpl extends AlnotixFragmentPageOneBinding  {

    /**
     * Describes an 8-slot bindings array: the root in slot 0 contains one layout_img_play include,
     * which is kept in slot 1.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_img_play"}
            , new int[] {1}
            , new int[] {R.layout.layout_img_play});
        // Places six views by ID in slots 2 to 7, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131297209, 3);
        sViewsWithIds.put(2131296752, 4);
        sViewsWithIds.put(2131297236, 5);
        sViewsWithIds.put(2131296741, 6);
        sViewsWithIds.put(2131297218, 7);
    }

    public AlnotixFragmentPageOneBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            LayoutImgPlayBinding layoutImgPlay, LinearLayout firstLayout, LinearLayout secondLayout,
            LinearLayout thirdLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        // Stores nothing itself; the mask field has no initializer, so it stays 0 until a setter
        // or invalidateAll marks it.
        super(bindingComponent, root, constraintLayout, layoutImgPlay, firstLayout, secondLayout, thirdLayout,
                firstTextView, secondTextView, thirdTextView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit 0x4 is left before the
                // invalidation cascades to the child.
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
        // A clean page still counts as pending while the include has unapplied changes.
        if (layoutImgPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the include, is the only observed slot; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property id
        // returns false without marking.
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
        // The child gets the same owner, so its observers follow the page's lifecycle.
        layoutImgPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted: it marks 0x2, notifies property 3 and schedules a rebind; any
        // other id returns false.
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
        // Copied and cleared in one locked step, so a change that arrives mid-pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the include's bindings is the only work a pass does.
        executeBindingsOn(layoutImgPlay);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutImgPlay
        flag 1 (0x2L): AlnoTixPageFragmentVM
        flag 2 (0x4L): null
    flag mapping end*/
}
