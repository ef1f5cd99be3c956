/*
 * Implements a binding with 20 slots: the slot 0 root includes the common_title layout, whose
 * binding goes into slot 1, and slots 2 to 19 are filled from the id table. Bit 0x1 marks a change
 * inside titleBinding and 0x2 asks for a full rebind; executeBindings clears both before flushing
 * titleBinding. The constructor receives its views ready-made, and mDirtyFlags starts at 0. Until
 * invalidateAll or a title change sets a bit, hasPendingBindings therefore reflects only the title
 * binding's state.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynovo.common_base.databinding.CommonTitleBinding;

public class MainLayoutTemperatureBindingImpl extends MainLayoutTemperatureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Include entry for slot 0: the common_title binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {2131492921});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297452, 2);
        sViewsWithIds.put(2131297291, 3);
        sViewsWithIds.put(2131296773, 4);
        sViewsWithIds.put(2131297292, 5);
        sViewsWithIds.put(2131297293, 6);
        sViewsWithIds.put(2131297348, 7);
        sViewsWithIds.put(2131297473, 8);
        sViewsWithIds.put(2131296712, 9);
        sViewsWithIds.put(2131297232, 10);
        sViewsWithIds.put(2131297351, 11);
        sViewsWithIds.put(2131297352, 12);
        sViewsWithIds.put(2131297335, 13);
        sViewsWithIds.put(2131297474, 14);
        sViewsWithIds.put(2131296765, 15);
        sViewsWithIds.put(2131297190, 16);
        sViewsWithIds.put(2131297285, 17);
        sViewsWithIds.put(2131297286, 18);
        sViewsWithIds.put(2131297475, 19);
    }

    public MainLayoutTemperatureBindingImpl(Object bindingComponent, View root, RelativeLayout rootLayout,
            CommonTitleBinding titleBinding, View firstView, View secondView, View thirdView, View fourthView) {
        super(bindingComponent, root, rootLayout, titleBinding, firstView, secondView, thirdView, fourthView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 on its own means rebind everything, and any pending 0x1
                // is dropped because the pass handles both bits the same way.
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
        // fieldId 0 stands for the whole title binding changing. Only that sets 0x1; other ids
        // return false.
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
        // The bits are simply cleared under the lock, because no step here depends on which bit
        // was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Called on every pass, so pending bindings inside titleBinding run even when this binding
        // had no bits set.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
