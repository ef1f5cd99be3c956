/*
 * Binds a dialog layout that declares no data variables and observes no fields. The static table
 * tells mapBindings where to place each view in the bindings array. The constructor passes five of
 * those views to the parent binding, sets this binding as the root's tag and requests a first
 * pass. After that, the methods only track one dirty bit: invalidateAll sets it and
 * executeBindings clears it without changing any view, so hasPendingBindings turns false after the
 * first pass.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PushDialogLocChoseBindingImpl extends PushDialogLocChoseBinding {

    /**
     * Each entry maps a layout view id to its slot in the bindings array. Slots 1 to 13 are used
     * and slot 0 holds the root, which is why 14 is passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297299, 1);
        sViewsWithIds.put(2131296633, 2);
        sViewsWithIds.put(2131296427, 3);
        sViewsWithIds.put(2131297441, 4);
        sViewsWithIds.put(2131297471, 5);
        sViewsWithIds.put(2131297145, 6);
        sViewsWithIds.put(2131297442, 7);
        sViewsWithIds.put(2131296429, 8);
        sViewsWithIds.put(2131297446, 9);
        sViewsWithIds.put(2131297472, 10);
        sViewsWithIds.put(2131297153, 11);
        sViewsWithIds.put(2131297144, 12);
        sViewsWithIds.put(2131296938, 13);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit
     * this binding uses.
     */
    public long mDirtyFlags = -1L;

    public PushDialogLocChoseBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns a 14-slot array laid out by
        // sViewsWithIds, which the private constructor unpacks.
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }
    private PushDialogLocChoseBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 4, 7, 9, 5 and 10 become the parent's fields in that order. A change here must
        // keep the parent constructor's parameter order.
        super(component, view, (View) bindings[4], (View) bindings[7], (View) bindings[9], (View) bindings[5],
                (View) bindings[10]);
        // the remaining views are only type-checked
        ConstraintLayout firstLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout secondLayout = (ConstraintLayout) bindings[8];
        ImageView imageView = (ImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[13];
        TextView firstText = (TextView) bindings[12];
        TextView secondText = (TextView) bindings[6];
        TextView thirdText = (TextView) bindings[11];
        TextView fourthText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Queues the first binding pass, which only clears the dirty bit.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so any id is reported as set and nothing is stored.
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
            // Clearing the bit is the whole pass, since no view depends on a variable or an
            // observable.
            mDirtyFlags = 0;
        }
    }
}
