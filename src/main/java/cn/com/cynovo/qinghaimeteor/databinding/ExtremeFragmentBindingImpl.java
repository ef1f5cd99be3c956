/*
 * Binds the extreme-weather screen layout, whose only bound part is an included title bar with a
 * share action. The constructor only hands the views to the base class; no first rebind is queued
 * there and mDirtyFlags starts at zero. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to titleBinding, and a change signalled by that child sets bit 0x1.
 * setVariable accepts the view model under id 3 but neither stores it nor requests a rebind.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeFragmentVM;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ExtremeFragmentBindingImpl extends ExtremeFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the title include sits in slot 1 directly under root slot 0, and slots 2 to
        // 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"common_image_title_with_share"},
            new int[] {1},
            new int[] {2131492918});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296440, 2);
        sViewsWithIds.put(2131297480, 3);
        sViewsWithIds.put(2131297209, 4);
        sViewsWithIds.put(2131297045, 5);
        sViewsWithIds.put(2131297532, 6);
    }
    // dirty flags: 0x1 titleBinding changed, 0x4 full rebind
    public long mDirtyFlags;

    public ExtremeFragmentBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            SmartTabLayout tabLayout, CommonImageTitleWithShareBinding titleBinding, TextView textView,
            View view, ViewPager viewPager) {
        super(bindingComponent, root, layout, tabLayout, titleBinding, textView, view, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so a change raised while the title rebinds stays recorded
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 replaces pending bits, and the title binding is
                // invalidated too so its own expressions are re-evaluated.
                mDirtyFlags = 0x4L;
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
        // Also pending when only the title binding has work left.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 returns true, but the cast is the only work: null passes, while a value of another
        // type throws ClassCastException.
        if (3 == variableId) {
            // the view model is accepted but not bound
            ExtremeFragmentVM viewModel = (ExtremeFragmentVM) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; any other local id reports no change.
                return onChangeCommonImageTitle((CommonImageTitleWithShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonImageTitle(CommonImageTitleWithShareBinding CommonImageTitle, int fieldId) {
        // Only field id 0 sets the titleBinding bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding's LiveData expressions follow the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
