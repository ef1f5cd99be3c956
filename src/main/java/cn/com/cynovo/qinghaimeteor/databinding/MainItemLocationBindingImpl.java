/*
 * Implements the binding above with a single dirty bit, 0x1, which invalidateAll sets to ask for a
 * full pass. executeBindings writes no view values and only clears that bit. setVariable accepts
 * any id without storing it, and onFieldChange never reports a change.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class MainItemLocationBindingImpl extends MainItemLocationBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps four view ids to bindings-array slots 1 to 4.
        sViewsWithIds.put(2131296647, 1);
        sViewsWithIds.put(2131297455, 2);
        sViewsWithIds.put(2131297213, 3);
        sViewsWithIds.put(2131297212, 4);
    }

    public MainItemLocationBindingImpl(Object bindingComponent, View root, RelativeLayout rootLayout,
            AppCompatTextView firstText, AppCompatTextView secondText, View divider) {
        super(bindingComponent, root, rootLayout, firstText, secondText, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, including unknown ones, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole pass, so hasPendingBindings turns false once this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
