/*
 * Binds the dialog layer layout by looking up its views once through mapBindings and casting them
 * into the fields of the base binding. The constructor also clears the tag on the root
 * LinearLayout in slot 0 and records this binding on the root through setRootTag. No variable or
 * observable is bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class ImpendingDialogLayerBindingImpl extends ImpendingDialogLayerBinding {

    /**
     * Maps each listed view id to its slot in the bindings array; slot 0 is the root, so the 13
     * entries fill slots 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296420, 1);
        sViewsWithIds.put(2131297457, 2);
        sViewsWithIds.put(2131297303, 3);
        sViewsWithIds.put(2131296436, 4);
        sViewsWithIds.put(2131296406, 5);
        sViewsWithIds.put(2131296405, 6);
        sViewsWithIds.put(2131296404, 7);
        sViewsWithIds.put(2131297458, 8);
        sViewsWithIds.put(2131297304, 9);
        sViewsWithIds.put(2131296918, 10);
        sViewsWithIds.put(2131296917, 11);
        sViewsWithIds.put(2131296919, 12);
        sViewsWithIds.put(2131296633, 13);
    }

    public ImpendingDialogLayerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 14 is one more than the highest slot in sViewsWithIds, so every slot fits in
        // the returned array; null is passed where a table of included layouts would go.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Runs the view lookup before the superclass constructor receives the bound views
    private ImpendingDialogLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4 and 9 are looked up but not passed on, so the base binding keeps only the
        // nine views cast here.
        super(bindingComponent, root
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[13]
            , (RoundedImageView) bindings[11]
            , (RoundedImageView) bindings[10]
            , (RoundedImageView) bindings[12]
            , (View) bindings[2]
            , (View) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the binding counts as pending until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty flag this binding sets.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push into views, so executing only clears the flags under the same
        // lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
