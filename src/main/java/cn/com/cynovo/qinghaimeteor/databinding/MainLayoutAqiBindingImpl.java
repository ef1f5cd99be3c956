/*
 * Builds the binding by letting mapBindings walk the root view into a 21-slot array, then keeps
 * four slots in fields and only type-checks the rest. Slot 0 holds a FrameLayout and slot 1 the
 * LinearLayout that includes common_title, whose binding lands in slot 2. Slots 3 to 20 come from
 * the id table. Dirty tracking uses bit 0x1 for changes in the title binding and 0x2 for a full
 * rebind. executeBindings clears both bits, and its only work is flushing the title binding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.databinding.CommonTitleBinding;
import cn.com.cynovo.qinghaimeteor.widget.main.AqiBar;

public class MainLayoutAqiBindingImpl extends MainLayoutAqiBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Include entry for the view in slot 1: the binding of the common_title layout is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {2131492921});
        // Keys are view ids and values are bindings-array slots 3 through 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296851, 3);
        sViewsWithIds.put(2131297452, 4);
        sViewsWithIds.put(2131296276, 5);
        sViewsWithIds.put(2131297154, 6);
        sViewsWithIds.put(2131297127, 7);
        sViewsWithIds.put(2131297435, 8);
        sViewsWithIds.put(2131297239, 9);
        sViewsWithIds.put(2131297126, 10);
        sViewsWithIds.put(2131297249, 11);
        sViewsWithIds.put(2131297248, 12);
        sViewsWithIds.put(2131296751, 13);
        sViewsWithIds.put(2131297229, 14);
        sViewsWithIds.put(2131297228, 15);
        sViewsWithIds.put(2131297265, 16);
        sViewsWithIds.put(2131297221, 17);
        sViewsWithIds.put(2131297222, 18);
        sViewsWithIds.put(2131297150, 19);
        sViewsWithIds.put(2131296943, 20);
    }

    public MainLayoutAqiBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count 21 is the highest slot used, 20, plus one; a smaller count would make the
        // casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainLayoutAqiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes topDivider and slot 4 becomes bottomDivider, so these arguments are not
        // in slot order.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (CommonTitleBinding) bindings[2]
            , (View) bindings[8]
            , (View) bindings[4]
            );
        // views that are not kept in fields; the casts still check their types
        AqiBar aqiBar = (AqiBar) bindings[5];
        LinearLayout innerLayout = (LinearLayout) bindings[13];
        NestedScrollView scrollView = (NestedScrollView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[20];
        TextView text10 = (TextView) bindings[10];
        TextView text7 = (TextView) bindings[7];
        TextView text19 = (TextView) bindings[19];
        TextView text6 = (TextView) bindings[6];
        TextView text17 = (TextView) bindings[17];
        TextView text18 = (TextView) bindings[18];
        TextView text15 = (TextView) bindings[15];
        TextView text14 = (TextView) bindings[14];
        TextView text9 = (TextView) bindings[9];
        TextView text12 = (TextView) bindings[12];
        TextView text11 = (TextView) bindings[11];
        TextView text16 = (TextView) bindings[16];
        // The tags on the slot 1 and slot 0 layouts are reset to null now that mapping has placed
        // those views.
        this.rootLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Links titleBinding to this binding as its container before the root tag is set and the
        // first invalidation is requested.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x2 bit and
        // invalidates titleBinding, so the first pass rebinds both.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and nothing is stored; this class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0, a change to the whole title binding, sets 0x1. Any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs even when the flags were already zero, so the title binding's pending work is
        // flushed on every pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
