/*
 * Binding for the ranking header row that binds no data: invalidateAll sets the flag to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, with no view
 * written on any path.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.qinghaimeteor.R;

public class FcstweatherFirstItemRankBindingImpl extends FcstweatherFirstItemRankBinding{

    /**
     * Title views take the odd slots 1, 3, 5 and 7, and divider1 to divider3 take the even slots
     * 2, 4 and 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_degree , 1);
        sViewsWithIds.put(R.id.divider1 , 2);
        sViewsWithIds.put(R.id.title_pressure , 3);
        sViewsWithIds.put(R.id.divider2 , 4);
        sViewsWithIds.put(R.id.title_wind , 5);
        sViewsWithIds.put(R.id.divider3 , 6);
        sViewsWithIds.put(R.id.title_wv , 7);
    }

    /**
     * Nonzero means a rebind is pending; only invalidateAll sets it to a nonzero value here.
     */
    public long mDirtyFlags;

    public FcstweatherFirstItemRankBindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout , View divider1 , View divider2 , View divider3) {
        super(_bindingComponent, _root, rootLayout , divider1 , divider2 , divider3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
