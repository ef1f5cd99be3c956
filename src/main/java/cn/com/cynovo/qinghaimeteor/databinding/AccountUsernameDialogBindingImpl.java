/*
 * Binds the username dialog's layout, which has no variables. It maps six views through
 * sViewsWithIds, hands slot 4 to the base as contentView, clears the root tag, and keeps one dirty
 * flag. executeBindings does nothing but clear that flag, so binding never alters the views.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class AccountUsernameDialogBindingImpl extends AccountUsernameDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297299, 1);
        sViewsWithIds.put(2131296545, 2);
        sViewsWithIds.put(2131297137, 3);
        sViewsWithIds.put(2131297498, 4);
        sViewsWithIds.put(2131297151, 5);
    }

    public AccountUsernameDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 is the array size: the root at slot 0 plus five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AccountUsernameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.view.View) bindings[4]
        );
        EditText editText = (EditText) bindings[2];
        TextView firstTextView = (TextView) bindings[3];
        TextView secondTextView = (TextView) bindings[5];
        TextView thirdTextView = (TextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the one flag dirty and schedules a pass, which then only resets the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing; the flag mapping lists no variable.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
