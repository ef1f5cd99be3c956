/*
 * Binds an image fragment layout rooted in a ConstraintLayout with eight child views found by id.
 * Six of them are handed to the base class, and two, a ConstraintLayout and a ScrollView, are only
 * cast. There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings merely set, test and clear a single dirty bit. The constructor runs mapBindings,
 * clears the root tag, attaches itself to the root and queues the first pass.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ImgFragmentBindingImpl extends ImgFragmentBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 all come from this table; mapBindings is given 9 so that slot 0 can hold
        // the root.
        sViewsWithIds.put(2131297452, 1);
        sViewsWithIds.put(2131297299, 2);
        sViewsWithIds.put(2131296626, 3);
        sViewsWithIds.put(2131297060, 4);
        sViewsWithIds.put(2131296718, 5);
        sViewsWithIds.put(2131296430, 6);
        sViewsWithIds.put(2131297198, 7);
        sViewsWithIds.put(2131297220, 8);
    }

    public ImgFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ImgFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments are taken out of slot order, for example the ImageView from slot 3 and
        // the trailing View from slot 1.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        // views that have no field of their own are still type-checked
        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
        ScrollView scroll4 = (ScrollView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a first pass; since nothing is bound, that pass only clears the flag.
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is answered with true and nothing is kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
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
