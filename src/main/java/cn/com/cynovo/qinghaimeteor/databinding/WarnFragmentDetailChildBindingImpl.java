/*
 * Binds a detail child layout rooted at a ConstraintLayout. It hands two ImageViews, five
 * TextViews and a plain View to the base class and binds no expressions. setVariable recognises a
 * ClickHandler variable id, while the single dirty bit 0x2 only tracks whether a pass is pending,
 * and executeBindings clears it.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.presenter.ClickHandler;

public class WarnFragmentDetailChildBindingImpl extends WarnFragmentDetailChildBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven view ids map to slots 1 to 11 of the twelve-slot array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296627, 1);
        sViewsWithIds.put(2131297452, 2);
        sViewsWithIds.put(2131296851, 3);
        sViewsWithIds.put(2131296420, 4);
        sViewsWithIds.put(2131296674, 5);
        sViewsWithIds.put(2131297344, 6);
        sViewsWithIds.put(2131297296, 7);
        sViewsWithIds.put(2131297339, 8);
        sViewsWithIds.put(2131296722, 9);
        sViewsWithIds.put(2131297197, 10);
        sViewsWithIds.put(2131297338, 11);
    }

    public WarnFragmentDetailChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private WarnFragmentDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 10 comes before slot 7, for example, and
        // slot 2 is passed last as a plain View.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here; no method in this class sets any other bit.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 2 and false for every other id, so callers can tell whether this
        // layout knows the variable.
        if (2 == variableId) {
            // the variable is accepted but not bound to any view
            ClickHandler clickListener = (ClickHandler) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a pass does, since no view takes a value from a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
