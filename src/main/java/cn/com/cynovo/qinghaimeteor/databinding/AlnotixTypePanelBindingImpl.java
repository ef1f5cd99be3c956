/*
 * Builds a panel binding straight from its root view. mapBindings collects the views into a
 * three-slot array, the frame and the list go to the base class, and the root is then tagged and
 * invalidated. With no variables or expressions, the dirty mask only signals that a pass is due.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class AlnotixTypePanelBindingImpl extends AlnotixTypePanelBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these two IDs fill slots 1 and 2, which are read below as the frame
        // and the list.
        sViewsWithIds.put(2131296559, 1);
        sViewsWithIds.put(2131296938, 2);
    }

    public AlnotixTypePanelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus two ID-mapped views; null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AlnotixTypePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, setRootTag attaches this binding to the
        // root view.
        setRootTag(root);
        // Called last, so the first pass is requested only after both view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; this binding has no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // No views carry expressions, so a pass only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
