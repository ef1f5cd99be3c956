/*
 * Binds the gender dialog's layout, which has no variables. It maps seven views from the hierarchy
 * and passes slot 5 up as contentView; apart from that, it only clears the root tag and keeps a
 * single dirty flag. Because executeBindings just clears that flag, a rebind changes nothing on
 * screen.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class AccountGenderDialogBindingImpl extends AccountGenderDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297299, 1);
        sViewsWithIds.put(2131296912, 2);
        sViewsWithIds.put(2131296906, 3);
        sViewsWithIds.put(2131296907, 4);
        sViewsWithIds.put(2131297429, 5);
        sViewsWithIds.put(2131297151, 6);
    }

    public AccountGenderDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 is the array size: the root at slot 0 plus six views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AccountGenderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.view.View) bindings[5]
        );
        RadioButton firstRadioButton = (RadioButton) bindings[3];
        RadioButton secondRadioButton = (RadioButton) bindings[4];
        RadioGroup radioGroup = (RadioGroup) bindings[2];
        TextView firstTextView = (TextView) bindings[6];
        TextView secondTextView = (TextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and any nonzero value makes hasPendingBindings report true.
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
        // Returns true for every id without storing anything; the flag mapping has no variable
        // flags.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the dirty flag. No view depends on a bound value, so hasPendingBindings
        // turns false after one pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
