/*
 * Search-suggestion row binding that keeps a single dirty bit and binds nothing. The constructor
 * forwards three views to the base class, invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears it.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.widget.NoPaddingTextView;

public class ItemSearchSuggestionBindingImpl extends ItemSearchSuggestionBinding {

    /**
     * Maps the icon, title and description ids to slots 1 to 3, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestion_icon, 1);
        sViewsWithIds.put(R.id.suggestion_title, 2);
        sViewsWithIds.put(R.id.suggestion_desc, 3);
    }

    public ItemSearchSuggestionBindingImpl(Object bindingComponent, View root, TextView suggestionTitle,
            ConstraintLayout suggestionRoot, NoPaddingTextView suggestionDesc) {
        // Argument order follows the base constructor: title, root and then description.
        super(bindingComponent, root, suggestionTitle, suggestionRoot, suggestionDesc);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces earlier flags with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings resets the flags to zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it, since this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the row's text is left to the code that owns the binding.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
