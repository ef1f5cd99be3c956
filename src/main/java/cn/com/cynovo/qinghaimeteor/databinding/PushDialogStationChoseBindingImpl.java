/*
 * Binds a dialog layout with more views than the location dialog but the same shape: no data
 * variables and no observed fields. mapBindings fills a 17-slot array using the static id table.
 * The constructor hands five views to the parent, tags the root with this binding and calls
 * invalidateAll. From then on, the lone dirty bit is set by invalidateAll and cleared by
 * executeBindings, and no view is changed on either call.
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

public class PushDialogStationChoseBindingImpl extends PushDialogStationChoseBinding {

    /**
     * Maps layout view ids to slots 1 to 16 of the bindings array. Slot 0 is the root, so the
     * array length is 17.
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
        sViewsWithIds.put(2131297140, 13);
        sViewsWithIds.put(2131297142, 14);
        sViewsWithIds.put(2131297141, 15);
        sViewsWithIds.put(2131296938, 16);
    }
    /**
     * All bits start set; invalidateAll in the constructor reduces this to the single 0x1 bit.
     */
    public long mDirtyFlags = -1L;

    public PushDialogStationChoseBindingImpl(View view, DataBindingComponent component) {
        // The 17 passed here must stay one more than the highest slot in sViewsWithIds, or
        // mapBindings has no room for slot 16.
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
    }
    private PushDialogStationChoseBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 4, 7, 9, 5 and 10 are passed in the parent constructor's parameter order. Every
        // other slot is cast below but not kept.
        super(component, view, (View) bindings[4], (View) bindings[7], (View) bindings[9], (View) bindings[5],
                (View) bindings[10]);
        // the remaining views are only type-checked
        ConstraintLayout firstLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout secondLayout = (ConstraintLayout) bindings[8];
        ImageView imageView = (ImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[16];
        TextView firstText = (TextView) bindings[13];
        TextView secondText = (TextView) bindings[15];
        TextView thirdText = (TextView) bindings[14];
        TextView fourthText = (TextView) bindings[12];
        TextView fifthText = (TextView) bindings[6];
        TextView sixthText = (TextView) bindings[11];
        TextView seventhText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first pass so hasPendingBindings reports true until it runs.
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
        // Any variable id is accepted and ignored, because the layout binds none.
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
            // Nothing else to apply; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
